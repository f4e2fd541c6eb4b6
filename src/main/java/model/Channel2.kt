package model

import kotlinx.serialization.Serializable

/** An IPTV channel from /api/iptv/channels. */
@Serializable
data class Channel2(
    val id: String,
    val name: String,
    val url: String,
    val categories: List<String> = emptyList(),
    val country: String? = null,
    val languages: List<String> = emptyList(),
    val logo: String? = null,
    val isFree: Boolean = true,
    val requestHeaders: Map<String, String>? = null,
    val isHidden: Boolean = false,
    val priority: Int = 0,
) {
    val logoUrl: String? get() = logo
    val streamUrl: String get() = url
    val imageUrl: String? get() = logo
    val groups: List<String> get() = categories
    /** IPTV channels are opened by their id, which their stream page takes as the slug. */
    val slug: String get() = id
}

typealias IptvChannel = Channel2
