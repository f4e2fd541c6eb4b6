package ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import model.Channel

/**
 * Channel card for the grid item at the given index, labelled with the
 * channel's first category or "General".
 */
class CategoryGridItem(
    private val channels: List<Channel>,
    private val spacing: Float,
    private val navController: NavHostController,
) {
    @Composable
    fun LazyGridItemScope.renderCategory(index: Int) {
        // The grid index must be valid for channels, or this throws IndexOutOfBoundsException.
        val channel = channels[index]
        // Channels without any category fall back to the "General" label.
        sportsChannelCard(
            channel = channel,
            category = channel.categories.firstOrNull() ?: "General",
            spacing = spacing,
            onClick = NavigateToChannelAction(navController, channel),
        )
    }
}
