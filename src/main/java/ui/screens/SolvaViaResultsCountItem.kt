/*
 * Shows, as body text in a lazy grid item, the size of the channel list that resolveChannelState
 * derives from the held State.
 */
package ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.theme.AppTheme
import app.theme.ThemeColors

/**
 * Grid item that shows how many channels the current state lists.
 */
internal class SolvaViaResultsCountItem(
    private val colors: ThemeColors,
    private val state: State<*>,
) {
    @Composable
    fun LazyGridItemScope.renderResultCount() {
        // An empty list yields "0 results", and three channels give "3 results".
        Text(
            text = "${resolveChannelState(state).channels.size} results",
            color = colors.textSecondary,
            style = AppTheme.typography.body,
        )
    }
}
