package m3u8

/** An alternative audio rendition of an HLS master playlist (#EXT-X-MEDIA TYPE=AUDIO). */
data class AudioTrack(
    val groupId: String,
    val name: String,
    val language: String?,
    val url: String?,
    val isDefault: Boolean,
)
