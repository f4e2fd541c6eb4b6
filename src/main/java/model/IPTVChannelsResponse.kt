package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One page of /api/iptv/channels: the channels and the total count over all pages. */
@Serializable
data class IPTVChannelsResponse(
    @SerialName("success") val isSuccess: Boolean,
    val data: List<Channel2> = emptyList(),
    val count: Int = 0,
)
