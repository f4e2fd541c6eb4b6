/*
 * Renders a single given advertisement as a leaderboard-placement ad container inside a lazy grid
 * item.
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
 * Leaderboard ad item with no-op ad callbacks.
 */
internal class LeaderboardItem2(private val advertisement: Advertisement) {
    @Composable
    fun LazyGridItemScope.renderLeaderboard() {
        // Unlike LeaderboardEntryItem, this takes the ad directly rather than by list index, and
        // its padding is vertical only, with none horizontally.
        renderAdContainer(
            ad = advertisement,
            placement = AdPlacement.LEADERBOARD,
            onAdClicked = {},
            onAdClose = {},
            contentPaddingValues = Modifier.padding(vertical = 6.dp),
        )
    }
}
