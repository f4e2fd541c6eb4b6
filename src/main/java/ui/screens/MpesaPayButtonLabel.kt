/*
 * Row-scoped button label that reads "Processing..." while the processing flag given at
 * construction is true, and "Pay Now" otherwise.
 */
package ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class MpesaPayButtonLabel(private val processing: Boolean) :
    @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(if (processing) "Processing..." else "Pay Now")
    }
}
