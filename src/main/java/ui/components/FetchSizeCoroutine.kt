/*
 * Probes a stream's byte size and, when it is positive, stores it in the shared size map keyed by
 * URL; zero or negative results are dropped.
 */
package ui.components

import app.download.DownloadManager
import app.movies.StreamInfo
import androidx.compose.runtime.MutableState

internal suspend fun FetchSizeCoroutine(
    downloadManager: DownloadManager,
    stream: StreamInfo,
    streamSizesState: MutableState<Map<String, Long>>
) {
    val size = downloadManager.getFileSize(stream.url)
    if (size > 0) {
        writeSizeMap(streamSizesState, readSizeMap(streamSizesState) + (stream.url to size))
    }
}
