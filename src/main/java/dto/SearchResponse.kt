package dto

import app.model.search.SearchData
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** The plain /api/search reply: code 0 and one page of results. */
@Serializable
data class SearchResponse(
    val code: Int,
    val message: String? = null,
    @Serializable(with = SearchDataSerializer::class) val data: SearchData? = null,
)

@Suppress("UNCHECKED_CAST")
private object SearchDataSerializer : KSerializer<SearchData> by (SearchData.SearchDataSerializer.INSTANCE as KSerializer<SearchData>)
