/*
 * Handles keys for the Allow button, acting only on key-down and returning true for the keys it
 * consumes so they are not handled further.
 */
package app.navigation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import app.common.SimpleAutoUpdate

internal class KeyHandler(
    private val focusRequester: FocusRequester,
    private val autoUpdate: SimpleAutoUpdate,
    private val dialogOpen: MutableState<Boolean>,
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean = event.onKey()

    /**
     * Left or right moves focus to the button behind focusRequester; Enter or NumPadEnter requests
     * file access and closes the dialog; key-up and other keys return false.
     */
    private fun KeyEvent.onKey(): Boolean = when {
        type != KeyEventType.KeyDown -> false
        key.let { it == Key.DirectionLeft || it == Key.DirectionRight } -> {
            focusRequester.requestFocus()
            true
        }
        key.let { it == Key.Enter || it == Key.NumPadEnter } -> {
            autoUpdate.requestFileAccess()
            dialogOpen.value = false
            true
        }
        else -> false
    }
}
