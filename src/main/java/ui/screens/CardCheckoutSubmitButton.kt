/*
 * Draws a full-width tappable bar whose label and enabled state follow the submitting flag fixed
 * at construction. The caller owns onClick and must compose a new instance to change the flag.
 */
package ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

internal class CardCheckoutSubmitButton(
    private val submitting: Boolean,
    private val onClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Clicks are disabled while submitting, so onClick cannot fire again until an instance
        // with submitting false is composed. Padding comes after clickable, so the 14 dp vertical
        // band is also part of the touch area.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(enabled = !submitting, onClick = onClick)
                .padding(vertical = 14.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                if (submitting) "Checking..." else "I've Completed Card Payment",
                color = Color.White,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }
}
