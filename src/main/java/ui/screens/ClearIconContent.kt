/*
 * Wraps one Material Icon call so callers pass the theme colours once and draw the icon through
 * renderClearIcon; screen readers announce it by its "Clear" content description.
 */
package ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.theme.ThemeColors

/**
 * Clear icon tinted with the secondary text colour.
 */
internal class ClearIconContent(private val colors: ThemeColors) {
    @Composable
    fun renderClearIcon() {
        Icon(
            imageVector = Icons.Default.Clear,
            contentDescription = "Clear",
            tint = colors.textSecondary,
        )
    }
}
