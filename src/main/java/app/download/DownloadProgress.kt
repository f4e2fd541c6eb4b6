package app.download

/**
 * Immutable snapshot of one download. Changes are made by building a new instance through copy.
 * Only title, status, speed and remainingTime are non-null; speed and remainingTime fall back to
 * empty text, watchProgress to 0 and the other nullable fields to null.
 */
data class DownloadProgress(
    val downloadId: Long,
    val title: String,
    val downloadedBytes: Long,
    val totalBytes: Long,
    val progress: Int,
    val status: DownloadStatus,
    val speed: String = "",
    val remainingTime: String = "",
    val localFilePath: String? = null,
    val thumbnailPath: String? = null,
    val seriesGroup: String? = null,
    val episodeNumber: Int? = null,
    val seasonNumber: Int? = null,
    val watchProgress: Float = 0.0f,
    val lastWatchedTime: Long? = null,
    val detailPath: String? = null,
    val subtitlePath: String? = null
)
