/*
 * Turns a per-item content-type function into the index-based lookup that lazy lists call.
 */
package ui.screens

class ListItemContentTypeMapper<T>(
    private val contentTypeFunction: (T) -> Any?,
    private val items: List<T>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentTypeFunction(items[index])
    }
}
