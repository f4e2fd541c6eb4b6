/*
 * Checks the index against items, then returns null as the key for every in-range index.
 */
package ui.tv

class ItemKeyProvider(
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        return key(p1)
    }

    fun key(index: Int): Any? {
        items[index]
        return null
    }
}
