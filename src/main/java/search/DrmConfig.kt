package search

import dto.SearchResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The decrypted /api/search reply: a success flag around the plain reply (under "data", as in every encrypted reply). */
@Serializable
data class DrmConfig(
    val success: Boolean,
    @SerialName("data") val payload: SearchResponse? = null,
)
