package ui.screens

/**
 * Converts an index into a data item via the provided mapper.
 */
class ListItemMapper(
    private val mapper: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int) = mapItemAt(index)

    /**
     * An index outside items throws IndexOutOfBoundsException before the mapper runs.
     */
    fun mapItemAt(index: Int) = mapper(items[index])
}
