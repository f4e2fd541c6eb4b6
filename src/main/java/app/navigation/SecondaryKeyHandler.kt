/*
 * Handles keys for the Not now button, acting only on key-down and returning true for consumed
 * keys.
 */
package app.navigation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

internal class SecondaryKeyHandler(
    private val focusRequester: FocusRequester,
    private val dialogOpen: MutableState<Boolean>,
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean = event.onKey()

    /**
     * Up or down moves focus to the button behind focusRequester; Enter or NumPadEnter closes the
     * dialog without requesting access; key-up and other keys return false.
     */
    private fun KeyEvent.onKey(): Boolean = when {
        type != KeyEventType.KeyDown -> false
        key.let { it == Key.DirectionUp || it == Key.DirectionDown } -> {
            focusRequester.requestFocus()
            true
        }
        key.let { it == Key.Enter || it == Key.NumPadEnter } -> {
            dialogOpen.value = false
            true
        }
        else -> false
    }
}
