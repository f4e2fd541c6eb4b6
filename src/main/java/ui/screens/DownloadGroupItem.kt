package ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.common.MovieStorage
import app.download.DownloadProgress
import app.navigation.Route
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// List item for a group of local videos.
internal class DownloadGroupItem(private val title: String, private val episodes: List<DownloadProgress>, private val navController: NavController, private val scope: CoroutineScope, private val movieStorage: MovieStorage, private val videos: MutableState<List<DownloadProgress>>) {
    @Composable
    operator fun invoke(p1: LazyItemScope) {
        renderItem()
    }

    @Composable
    private fun renderItem() {
        DownloadedGroupItem(
            title,
            episodes,
            // A series group or a group of several episodes can be expanded
            episodes.first().seriesGroup?.let { true } ?: (episodes.size > 1),
            { episode -> openDownload(navController, episode) },
            { downloadId -> launchLoad(scope, videos, downloadId) },
            movieStorage
        ) // end DownloadedGroupItem
    }

    // Remembers the second downloads tab and opens the details of the video.
    private fun openDownload(navController: NavController, episode: DownloadProgress) {
        // Tab 1 is stored, where the season groups store tab 0, so returning reopens this tab.
        navController.previousBackStackEntry?.savedStateHandle?.set("downloadsTab", 1)

        navController.navigate(Route.LocalVideoDetailsScreen(episode.downloadId)) {
            launchSingleTop = true
        }
    }

    // Deletes the video, then reloads the list.
    private fun launchLoad(scope: CoroutineScope, videos: MutableState<List<DownloadProgress>>, downloadId: Long) {
        // Deletion and reload run in order in one coroutine, so the reloaded list no longer holds
        // the deleted video.
        scope.launch {
            deleteLocalVideo(downloadId)
            // Replacing the whole list recomposes the screen with it.
            videos.value = listLocalVideos()
        }
    }
}
