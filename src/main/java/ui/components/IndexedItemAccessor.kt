package ui.components

class IndexedItemAccessor(
    private val items: List<Any>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return getItem(
            index
        )
    }

    // The item is only looked up; no content type is given for it.
    fun getItem(index: Int): Any? {
        // An index outside items still throws IndexOutOfBoundsException here.
        items[index]
        return null
    }
}
