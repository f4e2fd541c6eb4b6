package model

import kotlinx.serialization.Serializable

/** The /api/tv/channels reply. */
@Serializable
data class TVChannelsResponse(
    val success: Boolean,
    val channels: List<Channel> = emptyList(),
)
