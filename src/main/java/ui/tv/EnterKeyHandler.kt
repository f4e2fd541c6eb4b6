/*
 * Turns a key event into a click: invoke unwraps the b_2 event through f(), and handleKeyEvent
 * calls onClick and returns true for a matching key, returning false for every other event.
 */
package ui.tv

import M0.b_2
import M0.d_2
import M0.c_2
import M0.a_2
import android.view.KeyEvent

internal class EnterKeyHandler(private val onClick: (() -> Unit)) :
        kotlin.Function1<b_2, Boolean> {
    override fun invoke(event: b_2): Boolean {
        return handleKeyEvent(event.f())
    }

    fun handleKeyEvent(event: KeyEvent): Boolean {
        // Only key-down events of the two accepted keys trigger the click
        if (c_2.e(d_2.b(event), c_2.a.a())) {
            val key = d_2.a(event)
            val keys = a_2.a
            if (a_2.M(key, keys.a()) || a_2.M(d_2.a(event), keys.i())) {
                onClick()
                return true
            }
        }
        return false
    }
}
