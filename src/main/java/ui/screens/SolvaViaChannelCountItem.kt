/*
 * Shows, as body text in a lazy grid item, the liveCount that resolveChannelState derives from the
 * held State.
 */
package ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.theme.AppTheme
import app.theme.ThemeColors

/**
 * Grid item that shows the number of live channels.
 */
internal class SolvaViaChannelCountItem(
    private val colors: ThemeColors,
    private val state: State<*>,
) {
    @Composable
    fun LazyGridItemScope.renderChannelCount() {
        // A liveCount of 12 reads "12 Live Channels"; a count of 1 still reads "1 Live Channels",
        // since the noun is not made singular.
        Text(
            text = "${resolveChannelState(state).liveCount} Live Channels",
            color = colors.textSecondary,
            style = AppTheme.typography.body,
        )
    }
}
