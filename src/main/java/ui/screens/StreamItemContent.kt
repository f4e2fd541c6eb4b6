/*
 * Renders one lazy-list row by index for Channel2 streams: it looks up the entry, builds a
 * SelectStreamAction bound to the shared slug state and passes both to IPTVRelatedChannelItem.
 */
package ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import model.Channel2

class StreamItemContent(
    private val channels: List<Channel2>,
    private val selectedSlugState: MutableState<String?>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
    ) {
        val entity: Channel2 = channels[index]
        // Keyed on the entry, so recomposition reuses the action and rebuilds it only when the
        // entry at this index changes.
        val searchedWord = remember(entity) { SelectStreamAction(entity, selectedSlugState) }
        IPTVRelatedChannelItem(entity, searchedWord)
    }
}
