package ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import app.theme.ThemeColors

/**
 * Bold "OK" label in the primary colour.
 */
internal class OkButtonContent(private val colors: ThemeColors) {
    @Composable
    fun RowScope.renderOkButton() {
        Text(
            text = "OK",
            color = colors.primary,
            fontWeight = FontWeight.Bold,
        )
    }
}
