/*
 * Builds the account screen's three TV action tiles: open downloads, clear cached data, and clear
 * watch history. Two of the caller-owned MutableState flags drive the tile titles, so setting a
 * flag recomposes that tile with its done label.
 */
package ui.screens

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.navigation.Route.DownloadsScreen.INSTANCE as DownloadsScreen
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import b0.l_2
import b0.s_2
import b0.y_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import repository.app.CacheStore
import repository.app.UserRepository
import search.SearchHistoryRepository
import analytics.AnalyticsLogger

class AccountActionsRow(
    private val navController: NavController,
    private val scope: CoroutineScope,
    private val cache: CacheStore,
    private val searchHistory: SearchHistoryRepository,
    private val analytics: AnalyticsLogger,
    private val userRepository: UserRepository,
    private val cacheCleared: MutableState<Boolean>,
    private val searchQueryState: MutableState<String?>,
    private val historyClearedState: MutableState<Boolean>
) {
    @Composable
    fun FlowRowScope.renderActions() {
        // launchSingleTop keeps repeated presses from stacking another copy of the downloads
        // destination on top of the back stack.
        TvActionTile(
            icon = s_2.a(Icons.Default),
            title = "Downloads",
            subtitle = "Manage offline downloads",
            onClick = { navController.navigate(DownloadsScreen.path) { launchSingleTop = true } }
        )
        TvActionTile(
            icon = l_2.a(Icons.Default),
            title = if (cacheCleared.value) "Cache Cleared" else "Clear Cache",
            subtitle = "Remove cached movies and search cache",
            onClick = {
                scope.launch {
                    cache.clear()
                    searchHistory.clearAll()
                    // This flag is set only after both clears return, so if either one throws, the
                    // title stays Clear Cache.
                    cacheCleared.value = true
                }
            }
        )
        // analytics.clear runs on the click itself. The search entry is removed in the background
        // only when a query is present, and the cleared flag is set right away without waiting for
        // that removal.
        TvActionTile(
            icon = y_2.a(Icons.Default),
            title = if (historyClearedState.value) "History Cleared" else "Clear Watch History",
            subtitle = "Reset continue watching and history",
            onClick = {
                analytics.clear()
                searchQueryState.value?.let { query ->
                    scope.launch {
                        // runCatching discards any failure, so the tile still reads History
                        // Cleared.
                        runCatching { userRepository.clearSearchEntry(query) }
                    }
                }
                historyClearedState.value = true
            }
        )
    }
}
