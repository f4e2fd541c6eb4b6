package ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.common.MovieStorage
import app.download.DownloadManager
import app.download.DownloadProgress
import app.navigation.Route
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// List item for a group of downloads, titled by season when one is known.
internal class SeasonHeaderItem(private val season: Int?, private val title: String, private val episodes: List<DownloadProgress>, private val navController: NavController, private val scope: CoroutineScope, private val downloads: DownloadManager, private val movieStorage: MovieStorage, private val selectedIds: MutableState<Set<Long>>) {
    @Composable
    operator fun invoke(p1: LazyItemScope) {
        renderItem()
    }

    @Composable
    private fun renderItem() {
        // A null, zero or negative season shows the title alone; title "Show" with season 2 gives
        // "Show - Season 2".
        val headerTitle = if ((season != null) && (season > 0)) {
            "$title - Season $season"
        } else {
            title
        }
        // A season group or a group of several episodes can be expanded
        val expandable = if ((season != null) && (season > 0)) {
            true
        } else {
            episodes.size > 1
        }

        DownloadedGroupItem(
            headerTitle,
            episodes,
            expandable,
            { download -> openDownload(navController, download) },
            { id -> deleteDownload(scope, selectedIds, downloads, id) },
            movieStorage
        ) // end DownloadedGroupItem
    }

    // Remembers the first downloads tab and opens the details of the download.
    private fun openDownload(navController: NavController, downloadStateValue: DownloadProgress) {
        // This is set before navigating because the previous entry changes once the details screen
        // is pushed. With no previous entry, nothing is stored.
        navController.previousBackStackEntry?.savedStateHandle?.set("downloadsTab", 0)

        navController.navigate(Route.LocalVideoDetailsScreen(downloadStateValue.downloadId)) {
            // Does not push a second copy when the details screen is already on top.
            launchSingleTop = true
        }
    }

    // Marks the download and removes it in the background.
    private fun deleteDownload(scope: CoroutineScope, selectedIds: MutableState<Set<Long>>, downloads: DownloadManager, downloadId: Long) {
        // The id is marked at once, before removal finishes; adding an id already in the set
        // leaves it unchanged.
        selectedIds.value = selectedIds.value + downloadId

        // Removal runs in the given scope, so it stops if that scope is cancelled.
        scope.launch {
            downloads.removeDownload(downloadId)
        }
    }
}
