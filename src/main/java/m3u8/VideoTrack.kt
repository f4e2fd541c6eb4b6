package m3u8

/** One variant stream of an HLS master playlist (#EXT-X-STREAM-INF). */
data class VideoTrack(
    val url: String,
    val bandwidth: Long,
    val width: Int?,
    val height: Int?,
    val codecs: String?,
)
