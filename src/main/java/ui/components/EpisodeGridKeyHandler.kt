/*
 * Turns a key event into a grid move by writing selectedSeasonIndex, the state shared by every
 * cell's handler. Each instance fixes its own cell index when it is built, and every move is
 * computed from that captured value.
 */
package ui.components

import J7.j_2
import M0.a_2
import M0.b_2
import M0.c_2
import M0.d_2
import android.view.KeyEvent
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.focus.FocusRequester

// Moves the selection through a grid laid out in rows of [columns] items.
private class EpisodeGridKeyHandler(
    private val index: Int,
    private val columns: Int,
    private val count: Int,
    private val onTopEdge: () -> Unit,
    private val focusRequester: FocusRequester,
    private val selectedSeasonIndex: MutableIntState
) : (b_2) -> Boolean {
    override fun invoke(keyEvent: b_2): Boolean {
        return handleKeyEvent(keyEvent.f())
    }

    private fun handleKeyEvent(keyEvent: KeyEvent): Boolean {
        // Any event whose d_2.b value is not c_2.a.a() returns false before row or column is
        // worked out.
        if (!c_2.e(d_2.b(keyEvent), c_2.a.a())) return false

        // With columns = 4 and index = 5, row is 1 and col is 1, so the a_2.a.c() key selects 9 if
        // count exceeds 9 and the a_2.a.f() key selects 1.
        val row = index / columns
        val col = index % columns

        return when (d_2.a(keyEvent)) {
            a_2.a.e() -> {
                // The value from j_2.i is written only when it differs from index, yet the key is
                // consumed either way.
                val next = j_2.i(index + 1, count - 1)
                if (next != index) selectedSeasonIndex.intValue = next
                true
            }
            a_2.a.d() -> {
                // In the first column this key calls onTopEdge instead of stepping back into the
                // previous row's last cell.
                if (col == 0) {
                    onTopEdge()
                    true
                } else {
                    val prev = index - 1
                    if (prev >= 0) selectedSeasonIndex.intValue = prev
                    true
                }
            }
            a_2.a.c() -> {
                val next = index + columns
                if (next < count) selectedSeasonIndex.intValue = next
                true
            }
            a_2.a.f() -> {
                // On row 0 focus leaves the grid through focusRequester and the selection is left
                // unchanged.
                if (row == 0) {
                    focusRequester.requestFocus()
                } else {
                    val prev = index - columns
                    if (prev >= 0) selectedSeasonIndex.intValue = prev
                }
                true
            }
            else -> false
        }
    }
}
