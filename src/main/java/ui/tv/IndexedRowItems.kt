/*
 * Renders one channel of a row with showHomeLayout, using an ItemDetailsAction built from the
 * navigation controller and that channel as the click handler.
 */
package ui.tv

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import model.Channel2

/**
 * Renders an indexed item of a home row with [showHomeLayout].
 */
internal class IndexedRowItems(
    private val items: List<Channel2>,
    private val navController: NavController
) {
    @Composable
    fun renderIndexedItem(item: LazyItemScope, index: Int) {
        val channel = items[index]
        // Keyed on controller and channel, so recompositions reuse one action object, and a
        // different channel at this index gets a new one.
        val action = remember(navController, channel) {
            ItemDetailsAction(navController, channel)
        }

        showHomeLayout(
            channel = channel,
            onItemClick = action
        )
    }
}
