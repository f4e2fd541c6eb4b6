package app.movies.repository

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** The decrypted related-titles reply: a success flag around the plain reply. */
@Serializable
internal data class ResponseWrapper(
    val success: Boolean,
    @Serializable(with = RelatedMoviesResponseSerializer::class) val data: RelatedMoviesResponse? = null,
)

/** RelatedMoviesResponse.java's own serializer, typed for Kotlin callers. */
@Suppress("UNCHECKED_CAST")
internal object RelatedMoviesResponseSerializer :
    KSerializer<RelatedMoviesResponse> by (RelatedMoviesResponse.Serializer.INSTANCE as KSerializer<RelatedMoviesResponse>)
