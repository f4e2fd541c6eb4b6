/*
 * Maps one channel of the live TV reply, where fields missing from the JSON fall back to empty
 * text, an empty list, false or null; TvChannel is a second name for it.
 */
package model

import kotlinx.serialization.Serializable

/** A live TV channel from /api/tv/channels. */
@Serializable
data class Channel(
    val id: String,
    val name: String,
    val slug: String = "",
    val url: String = "",
    val logo: String? = null,
    val categories: List<String> = emptyList(),
    val isLive: Boolean = false,
    val isPremium: Boolean = false,
    val streamUrl: String? = null,
    val description: String? = null,
)

typealias TvChannel = Channel
