/*
 * Builds a lazy-list item lambda that shows the channel at the given index as a RelatedChannelRow
 * with its normalized category, and whose click handler passes the channel id to
 * selectedChannelId.
 */
package ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import model.sports.SolvaViaChannel

/**
 * Item renderer
 */
fun itemRenderer(
    channels: List<SolvaViaChannel>,
    selectedChannelId: MutableState<String?>
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val channel = channels[index]
    val category = SolvaViaChannelStreamContent.normalizeCategory(channel.name)
    RelatedChannelRow(channel, category) {
        val id = channel.id
        // Null or blank ids are skipped, so a click on such a row leaves the selection as it was.
        if (!id.isNullOrBlank()) {
            updateSelectedChannelId(selectedChannelId, id)
        }
    }
}
