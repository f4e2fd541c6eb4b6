package ui.tv

class EmptyItemProvider(private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The item is read, but no value is provided for it
        items[index]
        // An out-of-range index still throws before null is returned.
        return null
    }
}
