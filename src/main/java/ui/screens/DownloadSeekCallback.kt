/*
 * Forwards a download id to the DownloadManager's pauseDownload.
 */
package ui.screens

import app.download.DownloadManager

internal class DownloadSeekCallback(
    private val manager: DownloadManager,
) : Function1<Long, Unit> {

    override fun invoke(downloadId: Long) {
        manager.pauseDownload(downloadId)
    }
}
