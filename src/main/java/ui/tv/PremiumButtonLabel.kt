/*
 * Draws the single-line, bold white label inside the premium action button. It takes RowScope so
 * it fits a Button content slot, but it does not use that scope.
 */
package ui.tv

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

internal class PremiumButtonLabel(
    private val buttonLabel: String
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(
        scope: RowScope
    ) {
        Text(
            buttonLabel,
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1
        )

    }
}
