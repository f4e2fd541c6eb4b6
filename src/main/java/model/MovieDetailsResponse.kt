package model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** The plain /api/movie/details reply: code 0 and the title's details. */
@Serializable
data class MovieDetailsResponse(
    val code: Int,
    val message: String? = null,
    @Serializable(with = DataSerializer::class) val data: Data,
) {
    /** The name MovieDetailsDecryptedResponse.java reads this serializer by. */
    object Serializer : KSerializer<MovieDetailsResponse> by MovieDetailsResponse.serializer()
}

@Suppress("UNCHECKED_CAST")
private object DataSerializer : KSerializer<Data> by (Data.DataSerializer.INSTANCE as KSerializer<Data>)
