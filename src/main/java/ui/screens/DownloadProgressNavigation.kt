/*
 * Takes a DownloadProgress and sends the app to the local video details screen for that download.
 */
package ui.screens

import F3.l0_2
import F3.o0_2
import app.navigation.Route
import app.download.DownloadProgress

internal class DownloadProgressNavigation(
    private val navController: l0_2,
) : Function1<DownloadProgress, Unit> {

    override fun invoke(progress: DownloadProgress) {
        onDownloadProgress(progress)
    }

    private fun onDownloadProgress(downloadProgress: DownloadProgress) {
        // Only downloadId is used to build the route. The lambda calls e(true) on the builder that
        // navController.D passes to it.
        navController.D(Route.LocalVideoDetailsScreen(downloadProgress.downloadId)) { popUpToBuilder: o0_2 ->
            popUpToBuilder.e(true)
        }
    }
}
