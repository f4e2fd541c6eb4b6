/*
 * Click action that writes this Channel2's slug into the shared selected-slug state when invoked.
 */
package ui.screens

import androidx.compose.runtime.MutableState
import model.Channel2

class SelectStreamAction(
    private val channel: Channel2,
    private val selectedSlugState: MutableState<String?>,
) : Function0<Unit> {
    override fun invoke() {
        selectedSlugState.value = channel.slug
    }
}
