package app.model.search

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** One entry of the search reply's "counts" list; nothing reads its fields, so none are kept. */
@Serializable
class SearchCount {
    object SearchCountSerializer : KSerializer<SearchCount> by serializer()
}
