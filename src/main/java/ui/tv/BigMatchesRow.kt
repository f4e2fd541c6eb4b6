/*
 * Shows one row on the home screen. If the given match list has entries, it is drawn as "Big
 * Matches". Otherwise the trending channel list is shown. If both are empty, nothing is drawn.
 */
package ui.tv

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class BigMatchesRow(
    private val list: List<model.sports.Match>,
    private val navController: androidx.navigation.NavHostController,
    private val composeScope: i0.h2_2<*>,
) {
    /**
     * Calling the instance as a function runs render with the same scope.
     */
    @Composable operator fun invoke(scope: D.e_2) = render(scope)
    @Composable private fun render(scope: D.e_2) {
        if (list.isNotEmpty()) {
            // Both branches use the same 10 dp bottom padding, so the space below this row is the
            // same whichever list is shown.
            homeMovieRow(list, navController, "Big Matches", Modifier.padding(bottom = 10.dp))
        } else if (trendingModel(composeScope).items().isNotEmpty()) {
            // Without big matches, the channel row takes this slot
            showIptvChannelsRow(trendingModel(composeScope).items(), navController, Modifier.padding(bottom = 10.dp))
        }
    }
}
