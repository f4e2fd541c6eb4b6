/*
 * Forwards a download id to the DownloadManager so that it starts that download.
 */
package ui.screens

import app.download.DownloadManager

internal class DownloadPositionReleaseCallback(
    private val manager: DownloadManager,
) : Function1<Long, Unit> {

    override fun invoke(downloadId: Long) {
        manager.startDownload(downloadId)
    }
}
