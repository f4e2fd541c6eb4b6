/*
 * Renders one lazy-list row by index: it looks up the Channel at that position, builds a
 * SelectChannelAction bound to the shared slug state, and hands both to RelatedChannelItem.
 */
package ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import model.Channel

class ChannelItemContent(
    private val channels: List<Channel>,
    private val selectedSlugState: MutableState<String?>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
    ) {
        val entity: Channel = channels[index]
        // Because remember is keyed on the channel, the same action instance survives
        // recompositions and is rebuilt only when a different channel lands at this index.
        val searchedWord = remember(entity) { SelectChannelAction(entity, selectedSlugState) }
        RelatedChannelItem(entity, searchedWord)
    }
}
