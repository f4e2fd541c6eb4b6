/*
 * Returns itemContent applied to an index and the item there.
 */
package ui.tv

class IndexedItemProvider(
    private val itemContent: (Int, Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = itemContent(index, items[index])
}
