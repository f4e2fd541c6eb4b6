package m3u8

/** A subtitle rendition of an HLS master playlist (#EXT-X-MEDIA TYPE=SUBTITLES). */
data class SubtitleTrack(
    val groupId: String,
    val name: String,
    val language: String?,
    val url: String?,
    val isDefault: Boolean,
)
