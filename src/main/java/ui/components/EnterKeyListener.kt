/*
 * Key handler that, on key-down of Enter or numpad Enter, calls onEnter with true and returns true
 * to consume the event. Every other key and every key-up returns false and passes on.
 */
package ui.components

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

class EnterKeyListener(
        private val onEnter: (Boolean) -> Unit
) : (KeyEvent) -> Boolean {
    /** Reports an Enter key press and consumes the event. */
    override fun invoke(event: KeyEvent): Boolean {
        return if (event.type == KeyEventType.KeyDown) {
            if (event.key == Key.Enter || event.key == Key.NumPadEnter) {
                onEnter(true)
                true
            } else {
                false
            }
        } else {
            false
        }
    }
}
