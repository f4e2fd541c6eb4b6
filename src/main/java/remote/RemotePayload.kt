package remote

import kotlinx.serialization.Serializable

/** The /proxy reply for one title or episode: the playable streams, one per quality. */
@Serializable
data class RemotePayload(
    val code: Int? = null,
    val message: String? = null,
    val data: Payload? = null,
) {
    @Serializable
    data class Payload(val streams: List<Stream> = emptyList())

    @Serializable
    data class Stream(
        val id: String = "",
        val url: String = "",
        val title: String? = null,
    )
}
