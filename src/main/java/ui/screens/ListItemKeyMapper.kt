/*
 * Turns a per-item key function into the index-based lookup lazy lists call.
 */
package ui.screens

class ListItemKeyMapper<T>(
    private val keyFunction: (T) -> Any?,
    private val items: List<T>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return keyFunction(items[index])
    }
}
