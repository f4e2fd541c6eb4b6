/*
 * Renders a close icon button labelled "Dismiss" whose click calls J() on the navController passed
 * to the constructor.
 */
package ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

class DismissErrorIcon(private val navController: F3.l0_2) {
    @Composable
    fun content() {
        IconButton(
            onClick = { navController.J() }
        ) {
            Icon(Icons.Default.Close, "Dismiss")
        }
    }
}
