/*
 * Maps the item at a given index through mapper; an out-of-range index throws
 * IndexOutOfBoundsException.
 */
package ui.screens

import C7.l_2

class MappedListLookup(
    private val mapper: l_2<Any?, Any?>,
    private val items: List<Any?>
) : l_2< Int , Any? >
{
    override fun b(
        p1: Int
    ): Any?
    {
        return mapItem(
            p1
        )
    }

    fun mapItem(
        index: Int
    ): Any? = mapper.b(
        items[index]
    )
}
