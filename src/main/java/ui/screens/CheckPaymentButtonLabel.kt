/*
 * Draws the text of the payment-check button: the shared Boolean state goes to isMpesaSheetOpen,
 * and a true result shows "Checking...", otherwise the card-payment prompt; invoke only delegates
 * to drawButtonLabel.
 */
package ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class CheckPaymentButtonLabel(
    private val state: MutableState<Boolean>,
) {
    @Composable
    fun drawButtonLabel(buttonScope: RowScope) {
        Text(text = if (isMpesaSheetOpen(state)) "Checking..." else "I've Completed Card Payment")
    }

    @Composable
    operator fun invoke(
        buttonScope: RowScope,
    ) {
        drawButtonLabel(buttonScope)
        return Unit
    }
}
