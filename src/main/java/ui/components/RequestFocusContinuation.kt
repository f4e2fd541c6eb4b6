/*
 * Requests focus for the item at index only when it matches the shared selectedSeasonIndex value.
 */
package ui.components

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.focus.FocusRequester

private fun RequestFocusContinuation(index: Int, focusRequester: FocusRequester, selectedSeasonIndex: MutableIntState) {
    if (index == selectedSeasonIndex.intValue) {
        focusRequester.requestFocus()
    }
}
