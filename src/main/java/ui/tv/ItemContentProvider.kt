/*
 * Maps an index to itemContent applied to that index and its item; an out-of-range index throws.
 */
package ui.tv

class ItemContentProvider(
    private val itemContent: (Int, Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(p1: Int): Any {
        return itemAt(p1)
    }

    fun itemAt(index: Int): Any {
        return itemContent(index, items[index])
    }
}
