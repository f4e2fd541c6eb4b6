/*
 * Marks a download id as selected, then asks the DownloadManager to remove that download in a
 * coroutine on the given scope.
 */
package ui.screens

import app.download.DownloadManager
import i0.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DownloadSeekAndLaunch(
    private val scope: CoroutineScope,
    private val selectedIds: MutableState<Set<Long>>,
    private val manager: DownloadManager,
) : Function1<Long, Unit> {

    override fun invoke(downloadId: Long) {
        seekAndLaunch(downloadId)
    }

    private fun seekAndLaunch(downloadId: Long) {
        // Adding an id to a set gives a new set, so the state receives a new value. An id that is
        // already present leaves the contents unchanged. This runs before the coroutine starts.
        selectedIds.value = selectedIds.value + downloadId
        scope.launch {
            manager.removeDownload(downloadId)
        }
    }
}
