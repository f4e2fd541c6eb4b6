/*
 * Runs the size fetch for one stream under an eight-second limit, ignoring any failure or timeout,
 * and in every case removes the stream URL from the set of sizes being calculated.
 */
package ui.components

import app.download.DownloadManager
import app.movies.StreamInfo
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.withTimeout

internal suspend fun SizeTimeoutCoroutine(
    stream: StreamInfo,
    downloadManager: DownloadManager,
    streamSizesState: MutableState<Map<String, Long>>,
    calculatingSizesState: MutableState<Set<String>>
) {
    try {
        withTimeout(8_000L) {
            FetchSizeCoroutine(downloadManager, stream, streamSizesState)
        }
    } catch (e: Exception) {
        // Skip on error or timeout - size stays unknown
    } finally {
        writeSelectedSet(calculatingSizesState, readSelectedSet(calculatingSizesState) - stream.url)
    }
}
