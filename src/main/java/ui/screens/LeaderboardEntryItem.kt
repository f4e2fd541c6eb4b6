/*
 * Renders one advertisement from a list as a leaderboard-placement ad container inside a lazy grid
 * item. Its click and close callbacks do nothing.
 */
package ui.screens

import ui.components.AdPlacement
import ads.renderAdContainer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import model.Advertisement

/**
 * Leaderboard ad item for the ad at [index] in [items].
 */
internal class LeaderboardEntryItem(private val items: List<Advertisement>, private val index: Int) {
    @Composable
    fun LazyGridItemScope.renderLeaderboardEntry() {
        // items[index] is read on each composition, and an index outside the list throws
        // IndexOutOfBoundsException.
        renderAdContainer(
            ad = items[index],
            placement = AdPlacement.LEADERBOARD,
            onAdClicked = {},
            onAdClose = {},
            contentPaddingValues = Modifier.padding(horizontal = 8.dp, vertical = 6.dp),
        )
    }
}
