package app.model.subtitle

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** The caption list reply: code 0 on success, with the captions of one stream. */
@Serializable
data class CaptionsResponse(
    val code: Int,
    val message: String? = null,
    @Serializable(with = CaptionsDataSerializer::class) val data: CaptionsData? = null,
)

@Suppress("UNCHECKED_CAST")
private object CaptionsDataSerializer : KSerializer<CaptionsData> by (CaptionsData.CaptionsDataSerializer.INSTANCE as KSerializer<CaptionsData>)
