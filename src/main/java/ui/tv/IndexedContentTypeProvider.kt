package ui.tv

import model.Channel2

/**
 * Provides content types for indexed row items; every item has a null content type.
 */
internal class IndexedContentTypeProvider(
    private val items: List<Channel2>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentTypeAt(index)

    fun contentTypeAt(index: Int): Any? {
        // The read still enforces bounds: an index outside items throws instead of yielding null.
        items[index] // The item is read, but the content type does not depend on it.
        return null
    }
}
