/*
 * Shows a quality label as a small caption in the theme's primary color, padded 10 dp horizontally
 * and 4 dp vertically.
 */
package ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

@Composable
internal fun QualityLabelContent(label: String) {
    Text(
        text = label,
        color = AppTheme.colors.primary,
        modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
        style = AppTheme.typography.caption,
    )
}
