/*
 * Manages a persistent download queue of video files, each tracked as a database row and mirrored
 * in an in-memory StateFlow keyed by download id for observers. enqueueDownload inserts a QUEUED
 * row, optionally fetches or reuses a thumbnail, and calls processQueue, which starts queued rows
 * through startDownload while fewer than maxConcurrent jobs are active. Each job streams the file
 * via the backend playback endpoint with HTTP range resume, pushes progress into the StateFlow and
 * database about every 500 ms, then fetches any subtitle. When a job ends, its finally block frees
 * its slot and calls processQueue again. pauseDownload and removeDownload cancel jobs and rely on
 * the database status to tell a pause from a cancel.
 */
package app.download

import analytics.AnalyticsLogger
import app.common.MovieStorage
import app.database.CacheDatabase
import app.network.ApiConfig
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.timeout
import io.ktor.client.request.get
import io.ktor.client.request.head
import io.ktor.client.request.header
import io.ktor.client.request.prepareGet
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.HttpHeaders
import io.ktor.http.encodeURLParameter
import io.ktor.http.isSuccess
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.readAvailable
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DownloadManager(
    private val httpClient: HttpClient,
    private val database: CacheDatabase,
    private val storageUtils: MovieStorage,
    private val scope: CoroutineScope
) {
    /**
     * Holds one DownloadProgress per known id; entries are replaced wholesale with copies, never
     * mutated, so each update emits a new map to collectors.
     */
    private val _downloadState = MutableStateFlow<Map<Long, DownloadProgress>>(emptyMap())
    val downloadState = _downloadState.asStateFlow()

    /**
     * Sets only the status of an entry, keeping its byte counts and speed; if the id has no entry
     * yet, it builds one from the database row, and if the row is gone too, the map is returned
     * unchanged.
     */
    private fun updateState(id: Long, status: DownloadStatus) {
        _downloadState.update { current ->
            val existing = current[id]
            if (existing != null) {
                current + (id to existing.copy(status = status))
            } else {
                // Entry not in state yet — read it from the DB
                val q = database.downloadQueueQueries.selectById(id).executeAsOneOrNull()
                if (q != null) {
                    // Integer percentage truncated toward zero, e.g. 250 of 1000 bytes gives 25; a
                    // zero or unknown total yields 0 instead of dividing by zero.
                    val progress = if (q.totalSize > 0) ((q.downloadedSize.toDouble() / q.totalSize) * 100).toInt() else 0
                    val dp = DownloadProgress(
                        downloadId = q.id,
                        title = q.title,
                        downloadedBytes = q.downloadedSize,
                        totalBytes = q.totalSize,
                        progress = progress,
                        status = status,
                        speed = "",
                        remainingTime = "",
                        localFilePath = q.localFilePath,
                        thumbnailPath = q.thumbnailPath,
                        seriesGroup = q.seriesGroup,
                        episodeNumber = q.episodeNumber?.toInt(),
                        seasonNumber = q.seasonNumber?.toInt(),
                        watchProgress = q.watchProgress.toFloat(),
                        lastWatchedTime = q.lastWatchedTime,
                        detailPath = q.detailPath,
                        subtitlePath = q.subtitlePath
                    )
                    current + (id to dp)
                } else current
            }
        }
    }

    /**
     * Replaces the whole entry with fresh byte, progress and speed values while carrying over
     * metadata fields from the previous entry; a null filePath keeps the earlier local path.
     */
    private fun setDownloading(id: Long, title: String, downloaded: Long, total: Long, progress: Int, speed: String, filePath: String?) {
        // A download's first update finds no entry to copy from: its metadata comes from the DB row.
        if (_downloadState.value[id] == null) updateState(id, DownloadStatus.DOWNLOADING)
        // remainingTime is not passed here, so each call resets it to the DownloadProgress
        // default.
        _downloadState.update { current ->
            val existing = current[id]
            current + (id to DownloadProgress(
                downloadId = id,
                title = title,
                downloadedBytes = downloaded,
                totalBytes = total,
                progress = progress,
                status = DownloadStatus.DOWNLOADING,
                speed = speed,
                localFilePath = filePath ?: existing?.localFilePath,
                thumbnailPath = existing?.thumbnailPath,
                seriesGroup = existing?.seriesGroup,
                episodeNumber = existing?.episodeNumber,
                seasonNumber = existing?.seasonNumber,
                watchProgress = existing?.watchProgress ?: 0f,
                lastWatchedTime = existing?.lastWatchedTime,
                detailPath = existing?.detailPath,
                subtitlePath = existing?.subtitlePath
            ))
        }
    }

    /**
     * Only patches an existing entry; an id without a state entry is left absent rather than
     * created.
     */
    private fun setSubtitlePath(id: Long, path: String) {
        _downloadState.update { current ->
            current[id]?.let { current + (id to it.copy(subtitlePath = path)) } ?: current
        }
    }

    private fun setThumbnailPath(id: Long, path: String) {
        _downloadState.update { current ->
            current[id]?.let { current + (id to it.copy(thumbnailPath = path)) } ?: current
        }
    }

    /**
     * Maps download id to its running job; startDownload checks and fills it under
     * synchronized(activeJobs) so a second start for the same id is skipped.
     */
    private val activeJobs = mutableMapOf<Long, Job>()
    private val maxConcurrent = 2
    /**
     * Memoizes byte sizes returned by getFileSize per stream URL for the lifetime of this manager.
     */
    private val durationCache = mutableMapOf<String, Long>()

    /**
     * 1,800,000 ms is 30 minutes for both the whole request and socket inactivity; only the main
     * video request applies these, subtitle and thumbnail fetches use the client defaults.
     */
    private fun HttpTimeoutConfig.applyDownloadTimeouts() {
        requestTimeoutMillis = 1_800_000
        socketTimeoutMillis = 1_800_000
    }

    /**
     * Best-effort: any failure is printed and swallowed, so a missing subtitle never fails the
     * video download that precedes it.
     */
    private suspend fun downloadSubtitle(id: Long, url: String) {
        try {
            val response: HttpResponse = httpClient.get(url)
            if (!response.status.isSuccess()) return

            // Determine a safe filename:
            // e.g., "subtitle_123.srt"
            val fileName = "subtitle_$id.srt"

            // Ensure directory exists — use platform-specific storage path
            val baseDirStr = storageUtils.getDirectoryPath()
            val baseDir = File(baseDirStr)

            if (!baseDir.exists()) {
                baseDir.mkdirs()
            }

            val file = File(baseDir, fileName)

            // Read all bytes from the response subtitle and write
            val byteArray: ByteArray = response.body()
            file.writeBytes(byteArray)

            // Update download database locally
            database.downloadQueueQueries.updateSubtitlePath(file.absolutePath, id)

            // Update reactive state
            setSubtitlePath(id, file.absolutePath)
        } catch (e: Exception) {
            println("Failed to download subtitle: ${e.message}")
        }
    }

    /**
     * The thumbnail is saved under the download id with an extension taken from the URL, then
     * recorded in both the database and the state entry.
     */
    private suspend fun downloadThumbnail(id: Long, url: String) {
        try {
            val response: HttpResponse = httpClient.get(url)
            if (!response.status.isSuccess()) return

            val urlWithoutQuery = url.substringBefore("?").substringBefore("#")
            val rawExtension = urlWithoutQuery.substringAfterLast(".", "jpg").lowercase()
            val ext = if (rawExtension.matches(Regex("[a-z0-9]{1,5}"))) rawExtension else "jpg"
            val fileName = "thumbnail_$id.$ext"

            val baseDirStr = storageUtils.getDirectoryPath()
            val baseDir = File(baseDirStr)

            if (!baseDir.exists()) {
                baseDir.mkdirs()
            }

            val file = File(baseDir, fileName)
            val byteArray: ByteArray = response.body()
            file.writeBytes(byteArray)

            database.downloadQueueQueries.updateThumbnailPath(file.absolutePath, id)
            setThumbnailPath(id, file.absolutePath)
        } catch (e: Exception) {
            println("Failed to download thumbnail: ${e.message}")
        }
    }

    /**
     * Streams one video to disk, resuming from the bytes already present in the target file, and
     * marks the row COMPLETED or FAILED; exceptions propagate to the job in startDownload.
     */
    private suspend fun performDownload(id: Long, streamUrl: String, title: String, expectedTotalSize: Long) {
        println("[DownloadManager] performDownload start id=$id title='$title' totalSize=$expectedTotalSize")
        // Every non-alphanumeric character becomes an underscore and the id is appended, so "My
        // Movie: 2" with id 7 becomes "My_Movie__2_7.mp4"; the id keeps equal titles from sharing
        // a file.
        val safeTitle = title.replace("[^A-Za-z0-9]".toRegex(), "_")
        val fileName = "${safeTitle}_${id}.mp4"

        val baseDirStr = storageUtils.getDirectoryPath()
        val baseDir = File(baseDirStr)

        if (!baseDir.exists()) {
            baseDir.mkdirs()
        }

        val file = File(baseDir, fileName)
        val existingSize = if (file.exists()) file.length() else 0L

        var downloadedSize = existingSize
        var lastUpdateTime = System.currentTimeMillis()
        var lastDownloadedSize = existingSize
        val speedUpdateIntervalMs = 500L

        // A file already at least the expected size is treated as finished without any network
        // request; with an unknown total (0) this shortcut never applies.
        if (existingSize >= expectedTotalSize && expectedTotalSize > 0) {
            database.downloadQueueQueries.markCompleted(file.absolutePath, System.currentTimeMillis(), id)
            updateState(id, DownloadStatus.COMPLETED)
            return
        }

        // The local path and DOWNLOADING status are stored before the request, so an interrupted
        // run leaves a row pointing at the partial file for a later resume.
        database.downloadQueueQueries.updateLocalFilePath(file.absolutePath, id)
        database.downloadQueueQueries.updateStatus(existingSize, "DOWNLOADING", id)

        val playbackUrl = "${ApiConfig.baseUrl}/api/video/playback?url=${streamUrl.encodeURLParameter()}"

        val statement = httpClient.prepareGet {
            url(playbackUrl)
            // Long timeouts are needed because the whole body is read inside execute; the default
            // request timeout would abort large files mid-stream.
            timeout { applyDownloadTimeouts() }

            // Resume asks for everything from the first missing byte, e.g. 5,000 bytes on disk
            // sends "bytes=5000-".
            if (existingSize > 0) {
                header(HttpHeaders.Range, "bytes=${existingSize}-")
            }
        }

        statement.execute { response ->
            if (!response.status.isSuccess()) {
                throw Exception("Download failed with status ${response.status}")
            }

            val statusCode = response.status.value
            // Only a 206 Partial Content reply proves the server honoured the range; a 200 reply
            // carries the full file, so the count restarts at 0 and the file is opened in
            // overwrite mode instead of append.
            val isResumed = existingSize > 0 && statusCode == 206
            downloadedSize = if (existingSize > 0 && !isResumed) 0L else existingSize

            val channel: ByteReadChannel = response.bodyAsChannel()
            val outputStream = FileOutputStream(file, isResumed)
            
            outputStream.use { output ->
                val buffer = ByteArray(8192)
                var bytesRead: Int
                
                // readAvailable returns -1 at end of stream, which ends the loop; bytes are
                // written and counted per 8 KiB chunk.
                while (channel.readAvailable(buffer).also { bytesRead = it } > 0) {
                    output.write(buffer, 0, bytesRead)
                    downloadedSize += bytesRead
                    
                    val currentTime = System.currentTimeMillis()
                    val timeDiff = currentTime - lastUpdateTime
                    // Throttles state and database writes to at most one per 500 ms instead of one
                    // per chunk.
                    if (timeDiff >= speedUpdateIntervalMs) {
                        val bytesDiff = downloadedSize - lastDownloadedSize
                        // Bytes per second over the interval, e.g. 1,048,576 bytes in 512 ms gives
                        // 2,048,000 B/s; a zero speed shows an empty string rather than "0 B/s".
                        val speed = if (timeDiff > 0) (bytesDiff * 1000) / timeDiff else 0L

                        val speedString = if (speed > 0) {
                            "${storageUtils.formatSize(speed)}/s"
                        } else ""

                        // coerceIn keeps the percentage within 0..100 even if the server sends
                        // more bytes than the expected total.
                        val progress = if (expectedTotalSize > 0) {
                            ((downloadedSize.toDouble() / expectedTotalSize.toDouble()) * 100).toInt().coerceIn(0, 100)
                        } else 0

                        setDownloading(id, title, downloadedSize, expectedTotalSize, progress, speedString, file.absolutePath)
                        database.downloadQueueQueries.updateStatus(downloadedSize, "DOWNLOADING", id)

                        lastUpdateTime = currentTime
                        lastDownloadedSize = downloadedSize
                    }
                }
                output.flush()
                // Forces the written bytes to the storage device before the row can be marked
                // completed.
                output.fd.sync()
            }
        }

        // A stream that ended early with a known total is recorded as FAILED and thrown, so the
        // job's catch block in startDownload also runs markFailed.
        if (expectedTotalSize > 0 && downloadedSize < expectedTotalSize) {
            database.downloadQueueQueries.updateStatus(downloadedSize, "FAILED", id)
            updateState(id, DownloadStatus.FAILED)
            throw Exception("Incomplete download: ${storageUtils.formatSize(downloadedSize)} of ${storageUtils.formatSize(expectedTotalSize)}")
        }

        // Progress is shown as 100 only when a total was known; with total 0 the completed entry
        // keeps progress 0.
        val progress100 = if (expectedTotalSize > 0) 100 else 0
        setDownloading(id, title, downloadedSize, expectedTotalSize, progress100, "", file.absolutePath)
        database.downloadQueueQueries.updateStatus(downloadedSize, "DOWNLOADING", id)
        database.downloadQueueQueries.markCompleted(file.absolutePath, System.currentTimeMillis(), id)
        updateState(id, DownloadStatus.COMPLETED)
    }

    /**
     * Runs asynchronously on IO, fills free slots from QUEUED rows in the order selectQueued
     * returns them, and returns without starting anything when all maxConcurrent slots are taken.
     */
    private fun processQueue() {
        scope.launch(Dispatchers.IO) {
            val queued = database.downloadQueueQueries.selectQueued().executeAsList()
            // With maxConcurrent 2 and one active job, one slot is free, so only the first queued
            // row is started.
            val slotsAvailable = maxConcurrent - activeJobs.size
            if (slotsAvailable <= 0) {
                println("[DownloadManager] Queue full: active=${activeJobs.size}, max=$maxConcurrent, queued=${queued.size}")
                return@launch
            }
            println("[DownloadManager] Processing queue: active=${activeJobs.size}, queued=${queued.size}, availableSlots=$slotsAvailable")
            queued.take(slotsAvailable).forEach { q ->
                if (q.status == "QUEUED") {
                    println("[DownloadManager] Auto-starting queued download id=${q.id} title='${q.title}'")
                    startDownload(q.id)
                }
            }
        }
    }

    /**
     * Loads the row, then under the activeJobs lock either skips an already active id, re-queues
     * when the limit is reached, or starts a new job.
     */
    fun startDownload(id: Long) {
        scope.launch(Dispatchers.IO) {
            val q = database.downloadQueueQueries.selectById(id).executeAsOneOrNull()
            if (q == null) {
                println("[DownloadManager] startDownload: download $id not found in DB")
                return@launch
            }

            synchronized(activeJobs) {
                if (activeJobs.containsKey(id)) {
                    println("[DownloadManager] startDownload: download $id already active, skipping")
                    return@launch
                }

                if (activeJobs.size >= maxConcurrent) {
                    println("[DownloadManager] startDownload: max concurrent downloads reached ($maxConcurrent), re-queuing $id")
                    // Re-queuing keeps the downloaded byte count so a later start can resume from
                    // it.
                    database.downloadQueueQueries.updateStatus(q.downloadedSize, "QUEUED", id)
                    updateState(id, DownloadStatus.QUEUED)
                    return@launch
                }

                println("[DownloadManager] Starting download id=${q.id} title='${q.title}' status=${q.status}")
                // The job is created lazily and stored in activeJobs before it starts, so its
                // finally block cannot remove the id before it has been added.
                val job = launch(start = CoroutineStart.LAZY) {
                    try {
                        performDownload(q.id, q.streamUrl, q.title, q.totalSize)
                        q.subtitleUrl?.let { downloadSubtitle(q.id, it) }
                    } catch (e: CancellationException) {
                        // pauseDownload writes PAUSED to the database before cancelling, so
                        // checking the stored status separates a pause from a cancel and keeps a
                        // paused entry from being shown as CANCELLED.
                        val currentRecord = database.downloadQueueQueries.selectById(id).executeAsOneOrNull()
                        if (currentRecord?.status != "PAUSED") {
                            updateState(id, DownloadStatus.CANCELLED)
                        }
                        println("[DownloadManager] Download $id cancelled")
                        // Rethrowing keeps the coroutine in the cancelled state instead of letting
                        // it complete normally.
                        throw e
                    } catch (e: Exception) {
                        e.printStackTrace()
                        println("[DownloadManager] Download $id failed: ${e.message}")
                        database.downloadQueueQueries.markFailed(id)
                        updateState(id, DownloadStatus.FAILED)
                    } finally {
                        // Runs after success, failure or cancellation, freeing the slot and
                        // letting processQueue start the next queued download.
                        synchronized(activeJobs) { activeJobs.remove(id) }
                        println("[DownloadManager] Download $id finished, activeDownloads=${activeJobs.size}")
                        processQueue()
                    }
                }
                activeJobs[id] = job
                job.start()
            }
        }
    }

    /**
     * Records watch progress and the current time only in the database; the StateFlow entry is not
     * changed.
     */
    fun updateProgress(id: Long, progress: Float) {
        scope.launch(Dispatchers.IO) {
            database.downloadQueueQueries.updateWatchProgress(
                progress.toDouble(),
                System.currentTimeMillis(),
                id
            )
        }
    }

    /**
     * Returns the new row id on success; an insufficient-space check or any exception is reported
     * as a failed Result instead of being thrown.
     */
    suspend fun enqueueDownload(
        subjectId: String,
        title: String,
        detailPath: String,
        streamUrl: String,
        resolution: String,
        totalSize: Long,
        subtitleUrl: String?,
        seriesGroup: String?,
        episodeNumber: Int?,
        seasonNumber: Int?,
        thumbnailUrl: String?
    ): Result<Long> {
        return try {
            if (!storageUtils.hasSpaceFor(totalSize)) {
                val msg = "Insufficient storage space. Need ${storageUtils.formatSize(totalSize)} free."
                println("[DownloadManager] Not enough space for '$title' ($resolution), required=${storageUtils.formatSize(totalSize)}")
                return Result.failure(Exception(msg))
            }

            println("[DownloadManager] Queuing download '$title' ($resolution) url=$streamUrl size=${storageUtils.formatSize(totalSize)}")
            // The id returned is the first row from selectAllDownloads, read in the same
            // transaction as the insert.
            val newDownloadId = database.downloadQueueQueries.transactionWithResult {
                database.downloadQueueQueries.insert(
                    subjectId,
                    title,
                    detailPath,
                    streamUrl,
                    resolution,
                    totalSize,
                    "QUEUED",
                    System.currentTimeMillis(),
                    subtitleUrl,
                    seriesGroup,
                    episodeNumber?.toLong(),
                    seasonNumber?.toLong()
                )

                val allQ = database.downloadQueueQueries.selectAllDownloads().executeAsList()
                allQ.first().id
            }
            println("[DownloadManager] Queued download id=$newDownloadId title='$title'")

            if (thumbnailUrl != null) {
                // The thumbnail is handled in a separate coroutine so enqueueing does not wait on
                // a network fetch.
                scope.launch {
                    // Check if another download of the same subject already has a thumbnail
                    val existingDownloads = database.downloadQueueQueries.selectBySubjectId(subjectId).executeAsList()
                    // Downloads of the same subject share one thumbnail file, which is why
                    // removeDownload deletes thumbnails only when no other row still references
                    // them.
                    val existingThumbPath = existingDownloads.firstNotNullOfOrNull { it.thumbnailPath }

                    if (existingThumbPath != null) {
                        database.downloadQueueQueries.updateThumbnailPath(existingThumbPath, newDownloadId)
                        setThumbnailPath(newDownloadId, existingThumbPath)
                    } else {
                        downloadThumbnail(newDownloadId, thumbnailUrl)
                    }
                }
            }

            processQueue()
            Result.success(newDownloadId)
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure(e)
        }
    }

    /**
     * Cancels any job, deletes the files, watch history and the row, then frees the slot for
     * queued downloads.
     */
    suspend fun removeDownload(id: Long) {
        activeJobs[id]?.cancel()
        activeJobs.remove(id)
        _downloadState.update { it - id }

        val q = database.downloadQueueQueries.selectById(id).executeAsOneOrNull()
        // The video file is always deleted, while subtitle and thumbnail files are kept if another
        // row still points at the same path.
        deleteFileIfUnused(id, q?.localFilePath, force = true)
        deleteFileIfUnused(id, q?.subtitlePath, force = false)
        deleteFileIfUnused(id, q?.thumbnailPath, force = false)

        try {
            // Clean up watch history associated with this local virtual ID
            AnalyticsLogger(database).deleteWatchHistory("local_$id")
        } catch (e: Exception) {
            println("[DownloadManager] Failed to delete watch history for local_$id: ${e.message}")
        }

        database.downloadQueueQueries.deleteById(id)

        // A cancelled job's updateState could re-add the entry from the row before deleteById;
        // once the row is gone, updateState finds nothing to rebuild, and this removal leaves the
        // id absent.
        _downloadState.update { current ->
            current - id
        }

        // Start a queued download now that a slot has opened
        processQueue()
    }

    /**
     * With force false the file is kept when any other row uses the same path as its video,
     * subtitle or thumbnail; any error while deleting is ignored.
     */
    private fun deleteFileIfUnused(id: Long, path: String?, force: Boolean) {
        if (path == null) return
        try {
            if (!force) {
                val all = database.downloadQueueQueries.selectAllDownloads().executeAsList()
                val inUse = all.any { other ->
                    other.id != id && (
                        other.localFilePath == path ||
                        other.subtitlePath == path ||
                        other.thumbnailPath == path
                    )
                }
                if (inUse) return
            }
            val f = File(path)
            if (f.exists()) {
                f.delete()
            }
        } catch (_: Exception) {}
    }

    /**
     * Builds progress entries straight from the database, with empty speed; DownloadStatus.valueOf
     * throws IllegalArgumentException if a stored status has no matching constant.
     */
    fun getDownloads(): List<DownloadProgress> {
        return database.downloadQueueQueries.selectAllDownloads().executeAsList().map { q ->
            DownloadProgress(
                downloadId = q.id,
                title = q.title,
                downloadedBytes = q.downloadedSize,
                totalBytes = q.totalSize,
                progress = if (q.totalSize > 0) ((q.downloadedSize.toDouble() / q.totalSize.toDouble()) * 100).toInt() else 0,
                status = DownloadStatus.valueOf(q.status),
                speed = "",
                localFilePath = q.localFilePath,
                thumbnailPath = q.thumbnailPath,
                seriesGroup = q.seriesGroup,
                episodeNumber = q.episodeNumber?.toInt(),
                seasonNumber = q.seasonNumber?.toInt(),
                watchProgress = q.watchProgress.toFloat(),
                lastWatchedTime = q.lastWatchedTime,
                detailPath = q.detailPath,
                subtitlePath = q.subtitlePath
            )
        }
    }

    /**
     * Returns a cached size when present; otherwise a HEAD request's Content-Length is used, and
     * if that is missing or not positive, a one-byte range GET is made.
     */
    suspend fun getFileSize(url: String): Long {
        return durationCache.getOrPut(url) {
            val playbackUrl = "${ApiConfig.baseUrl}/api/video/playback?url=${url.encodeURLParameter()}"

            withContext(Dispatchers.IO) {
                val headResponse = httpClient.head(playbackUrl)

                val headSize = headResponse.headers[HttpHeaders.ContentLength]?.toLongOrNull()
                if (headSize != null && headSize > 0) {
                    return@withContext headSize
                }

                val rangeResponse = httpClient.get(playbackUrl) {
                    header(HttpHeaders.Range, "bytes=0-0")
                }

                val contentRange = rangeResponse.headers[HttpHeaders.ContentRange]
                // The total follows the last slash of Content-Range, e.g. "bytes 0-0/73400320"
                // gives 73400320; a "*" or missing header leaves null and the method throws, so
                // nothing is cached for that URL.
                val rangeSize = contentRange?.substringAfterLast("/")?.toLongOrNull()

                rangeSize
                    ?: throw Exception("Unable to determine file size - no Content-Length or Content-Range")
            }
        }
    }

    /**
     * The PAUSED status is written before the job is cancelled, because the job's cancellation
     * handler reads it to avoid marking the entry CANCELLED.
     */
    fun pauseDownload(id: Long) {
        scope.launch(Dispatchers.IO) {
            database.downloadQueueQueries.selectById(id).executeAsOneOrNull()?.let { q ->
                database.downloadQueueQueries.updateStatus(
                    q.downloadedSize,
                    "PAUSED",
                    id
                )
            }
            activeJobs[id]?.cancel()
            activeJobs.remove(id)
            updateState(id, DownloadStatus.PAUSED)
        }
    }
}
