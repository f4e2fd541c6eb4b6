/*
 * Does the same lookup as ItemKeyMapper: mapper is applied to itemList at the index, which must
 * lie within the list.
 */
package ui.tv

class ItemTypeMapper(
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
