package ui.tv

class ItemAccessor(private val items: List<Any>) : kotlin.Function1<Int, Any?> {
    // Reads the item at the index; the content type itself is always null
    override fun invoke(index: Int): Any? {
        // Indexing still throws IndexOutOfBoundsException when index falls outside items.
        items[index]
        return null
    }
}
