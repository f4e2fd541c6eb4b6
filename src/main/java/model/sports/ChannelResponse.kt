package model.sports

import kotlinx.serialization.Serializable

/** The decrypted play-url reply of one live sports channel. */
@Serializable
data class ChannelResponse(
    val success: Boolean = false,
    val channelId: String? = null,
    val premiumOnly: Boolean = false,
    val hasAccess: Boolean = false,
    val message: String? = null,
    val checkPlayable: Boolean = false,
    val data: PlayData? = null,
) {
    /** The stream to play, with a plain URL to fall back on. */
    @Serializable
    data class PlayData(
        val stream: Stream? = null,
        val fallbackUrl: String? = null,
        val fallbackStreamType: String? = null,
    )

    @Serializable
    data class Stream(
        val url: String? = null,
        val streamType: String? = null,
        val drmKey: String? = null,
        val headers: Map<String, String>? = null,
    )
}
