/*
 * Moves focus between neighbouring entries of itemFocusRequesters and sends focus to
 * focusRequester for a third key. Handled keys return true and all other keys return false.
 */
package ui.components

import M0.a_2
import M0.b_2
import M0.c_2
import M0.d_2
import android.view.KeyEvent
import androidx.compose.ui.focus.FocusRequester

private class KeyNavigationHandler(
    private val index: Int,
    private val itemFocusRequesters: List<FocusRequester>,
    private val lastIndex: Int,
    private val focusRequester: FocusRequester
) : (b_2) -> Boolean {
    override fun invoke(keyEvent: b_2): Boolean {
        return handleKeyEvent(keyEvent.f())
    }

    private fun handleKeyEvent(keyEvent: KeyEvent): Boolean {
        // Events whose d_2.b value is not c_2.a.a() are not consumed.
        if (!c_2.e(d_2.b(keyEvent), c_2.a.a())) return false
        return when (d_2.a(keyEvent)) {
            a_2.a.d() -> {
                // At index 0 or lastIndex the key is still consumed with no focus change, so focus
                // stays on the edge item.
                if (index > 0) {
                    itemFocusRequesters[index - 1].requestFocus()
                }
                true
            }
            a_2.a.e() -> {
                if (index < lastIndex) {
                    itemFocusRequesters[index + 1].requestFocus()
                }
                true
            }
            a_2.a.c() -> {
                focusRequester.requestFocus()
                true
            }
            else -> false
        }
    }
}
