/*
 * Opens the detail screen for a watch-history entry and does nothing when its detailPath is null;
 * launchSingleTop stops a second copy from being pushed when that destination is already on top.
 */
package ui.tv

import androidx.navigation.NavHostController
import app.database.WatchHistory
import app.navigation.Route

internal class OpenDetailAction(
    private val watchHistory: WatchHistory,
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        openDetail()
    }

    fun openDetail() {
        val detailPath = watchHistory.detailPath ?: return
        navController.navigate(Route.MovieDetailsScreen(detailPath, "")) {
            launchSingleTop = true
        }
    }
}
