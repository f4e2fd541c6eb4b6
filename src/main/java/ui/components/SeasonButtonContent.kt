/*
 * Renders a label as centred text in AppTheme's label typography. The invoke operator takes a
 * RowScope, so an instance can be called as row content.
 */
package ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.AppTheme

internal class SeasonButtonContent(
    private val label: String
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        renderButtonContent()
    }

    @Composable
    private fun renderButtonContent() {
        // Filling the full width lets Center alignment place the text in the middle of the row.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = label,
                style = AppTheme.typography.label
            )
        }
    }
}
