/*
 * Maps a position to a value by applying mapper to itemList at that index; an index outside the
 * list makes the lookup throw.
 */
package ui.tv

class ItemKeyMapper(
    private val mapper: (Any?) -> Any?,
    private val itemList: List<*>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return mapIndex(index)
    }

    fun mapIndex(index: Int): Any? {
        return mapper(itemList[index])
    }
}
