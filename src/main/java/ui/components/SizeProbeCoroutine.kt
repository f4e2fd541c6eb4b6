/*
 * Asks the download manager for a URL's size, caches only positive answers in the shared map, and
 * returns that size or a 100 MB fallback.
 */
package ui.components

import app.download.DownloadManager
import androidx.compose.runtime.MutableState

internal suspend fun SizeProbeCoroutine(
    downloadManager: DownloadManager,
    option: DownloadOption,
    downloadSizes: MutableState<Map<String, Long>>
): Long {
    val probed = downloadManager.getFileSize(option.url)
    val resolved = if (probed > 0) probed else 100L * 1024 * 1024
    if (probed > 0) {
        writeSizeMap(downloadSizes, readSizeMap(downloadSizes) + (option.url to probed))
    }
    return resolved
}
