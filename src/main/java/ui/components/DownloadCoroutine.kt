/*
 * Starts a download for one chosen option: it raises a busy flag, settles on a byte size (given,
 * probed within ten seconds, or a fallback), checks free storage, then passes the request to the
 * download manager and reports the result through callbacks. The flag is lowered in finally, so it
 * clears after success, error or cancellation.
 */
package ui.components

import app.download.DownloadManager
import app.common.MovieStorage
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

internal suspend fun DownloadCoroutine(
    option: DownloadOption,
    storage: MovieStorage,
    onError: (String) -> Unit,
    downloadManager: DownloadManager,
    movieId: String,
    movieTitle: String,
    posterUrl: String,
    originalQuality: String,
    seasonNumber: Int?,
    episodeNumber: Int?,
    episodeTitle: String,
    isStartingDownload: MutableState<Boolean>,
    downloadSizes: MutableState<Map<String, Long>>,
    selectedLanguageState: MutableState<String>,
    onDownloadStarted: (() -> Unit)?,
    onDownloadQueued: () -> Unit
) {
    writeBoolFlag(isStartingDownload, true)
    try {
        // Unknown size that can't be probed is assumed to be 100 MB
        val fileSize = try {
            option.sizeBytes
                ?: withTimeout(10_000L) {
                    SizeProbeCoroutine(downloadManager, option, downloadSizes)
                }
        } catch (e: Exception) {
            // Rethrows if the calling coroutine itself was cancelled, so only a failed or
            // timed-out probe falls back to the default size.
            currentCoroutineContext().ensureActive()
            100L * 1024 * 1024
        }

        // Files of at most 100 KB (102,400 bytes) skip the space check; e.g. a 50,000-byte file is
        // queued even when storage lacks room.
        if (fileSize <= 100 * 1024 || storage.hasSpaceFor(fileSize)) {
            val qualityLabel = readStatusLabel(selectedLanguageState)
            val result = downloadManager.enqueueDownload(
                movieId = movieId,
                movieTitle = movieTitle,
                moviePosterUrl = posterUrl,
                url = option.url,
                quality = option.title ?: option.format,
                sizeBytes = fileSize,
                language = qualityLabel,
                originalQuality = originalQuality,
                seasonNumber = seasonNumber,
                episodeNumber = episodeNumber,
                episodeTitle = episodeTitle
            )
            // The started callback, if any, runs before the queued one, and both run only on
            // success.
            result.onSuccess {
                onDownloadStarted?.invoke()
                onDownloadQueued()
            }.onFailure {
                onError(it.message ?: "Download failed")
            }
        } else {
            onError(
                "Need ${storage.formatSize(fileSize)} free space. " +
                        "Available: ${storage.formatSize(storage.getAvailableBytes())}"
            )
        }
    } finally {
        writeBoolFlag(isStartingDownload, false)
    }
}
