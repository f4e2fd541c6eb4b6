/*
 * Click action that writes this channel's slug into the shared selected-slug state when invoked.
 */
package ui.screens

import androidx.compose.runtime.MutableState
import model.Channel

class SelectChannelAction(
    private val channel: Channel,
    private val selectedSlugState: MutableState<String?>,
) : Function0<Unit> {
    override fun invoke() {
        selectedSlugState.value = channel.slug
    }
}
