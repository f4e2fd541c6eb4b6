/*
 * Renders a match card as a lazy grid item whose click opens the match detail screen for that
 * match's id.
 */
package ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.navigation.Route
import model.sports.Match

/**
 * Match card item; a click opens the match detail screen when
 * [isMatchingItem] allows it.
 */
internal class ChannelSelectItem(private val match: Match, private val navController: NavHostController) {
    @Composable
    fun LazyGridItemScope.renderChannelSelect() {
        MatchCard(
            match = match,
            onClick = { navigateIfAvailable(match, navController) },
        )
    }

    private fun navigateIfAvailable(match: Match, navController: NavHostController) {
        // When isMatchingItem returns false the card still shows and accepts clicks, but the click
        // does nothing.
        if (isMatchingItem(match)) {
            navController.navigate(Route.MatchDetailScreen(match.id))
        }
    }
}
