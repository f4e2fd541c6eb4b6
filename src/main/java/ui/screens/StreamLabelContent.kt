/*
 * Shows a stream's title as themed label text, in the highlight colour when selected and in the
 * normal text colour otherwise.
 */
package ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.movies.StreamInfo
import app.theme.AppTheme

internal class StreamLabelContent(
    private val stream: StreamInfo,
    private val selected: Boolean,
) {

    @Composable
    fun renderContent() {
        Text(
            text = stream.title,
            color = if (selected) AppTheme.colors.highlight else AppTheme.colors.text,
            style = AppTheme.typography.label,
        )
    }

}
