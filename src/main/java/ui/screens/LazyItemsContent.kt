/*
 * Renders one row of the running-downloads list for a given index by fetching that index's
 * DownloadProgress and passing it to DownloadingItem. It also passes callback objects built from
 * the download manager, the coroutine scope, the shared selectedIds set and the navigator. The
 * class keeps no state of its own.
 */
package ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.common.MovieStorage
import app.download.DownloadManager
import app.download.DownloadProgress
import kotlinx.coroutines.CoroutineScope

// Content of each item of the list of running downloads.
class LazyItemsContent(private val episodes: List<DownloadProgress>, private val downloads: DownloadManager, private val scope: CoroutineScope, private val movieStorage: MovieStorage, private val navController: NavController, private val selectedIds: MutableState<Set<Long>>) {
    @Composable
    operator fun invoke(p1: LazyItemScope, p2: Int) {
        renderItems(p1, p2)
    }

    @Composable
    private fun renderItems(lazyItemScope: LazyItemScope, index: Int) {
        // The index comes from the lazy list and must be within episodes, otherwise the list
        // lookup throws.
        val state = episodes[index]

        // New callback objects are created each time this item recomposes.
        DownloadingItem(
            state = state,
            episodeList = DownloadSeekCallback(downloads),
            folderList = DownloadPositionReleaseCallback(downloads),
            downloadProgress = DownloadSeekAndLaunch(scope, selectedIds, downloads),
            fileMetadata = movieStorage,
            getTitle = DownloadProgressNavigation(navController)
        ) // end DownloadingItem
    }
}
