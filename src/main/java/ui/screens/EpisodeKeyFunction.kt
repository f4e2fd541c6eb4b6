package ui.screens

// Maps a list index to the value derived from the item at that index.
class EpisodeKeyFunction(private val keyOf: (Any?) -> Any?, private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? { return keyAt(index) }

    /**
     * Throws IndexOutOfBoundsException when index is outside items.
     */
    private fun keyAt(index: Int): Any? { return keyOf(items[index]) }
}
