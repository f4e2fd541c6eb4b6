/*
 * Maps a row index to a lazy-list key built by the supplied factory from that index and its item.
 */
package ui.tv

import model.Channel2

/**
 * Computes keys for indexed row items.
 */
internal class IndexedKeyProvider(
    private val keyFactory: (Int, Channel2) -> Any,
    private val items: List<Channel2>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = keyAt(index)

    /**
     * An index outside items throws before the factory is called.
     */
    fun keyAt(index: Int): Any = keyFactory(index, items[index])
}
