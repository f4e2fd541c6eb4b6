/*
 * Handles a confirm key press. On key-down of Enter, numpad Enter or the D-pad centre, it sets two
 * Boolean states to false, marks the stream confirmed and passes the stream's URL to the callback.
 */
package ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import app.movies.StreamInfo

class ConfirmKeyListener(
        private val onConfirm: (String) -> Unit,
        private val stream: StreamInfo,
        private val optionsState: MutableState<*>,
        private val highlightState: MutableState<*>,
        private val confirmedState: MutableState<Boolean>
) : (KeyEvent) -> Boolean {
    /** Handle Enter/OK key press to trigger confirm */
    override fun invoke(event: KeyEvent): Boolean {
        // Only key-down is acted on, so the matching key-up returns false and stays free for other
        // handlers.
        return if (event.type == KeyEventType.KeyDown) {
            if (event.key == Key.Enter ||
                            event.key == Key.NumPadEnter ||
                            event.key == Key.DirectionCenter
            ) {
                // Both states are cleared and the confirmed flag is set before onConfirm runs, so
                // the callback already sees the updated values.
                resetSelection(optionsState, highlightState)
                confirmedState.value = true
                onConfirm(stream.url)
                true
            } else {
                false
            }
        } else {
            false
        }
    }
}

/** Closes the open option list and the settings panel it was opened from. */
@Suppress("UNCHECKED_CAST")
internal fun resetSelection(optionsState: MutableState<*>, highlightState: MutableState<*>) {
    (optionsState as MutableState<Boolean>).value = false
    (highlightState as MutableState<Boolean>).value = false
}
