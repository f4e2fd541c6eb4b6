/*
 * Requests focus through focusRequester only when autoFocus is on, isLandscape holds false and url
 * is not blank; otherwise it does nothing.
 */
package ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

fun focusRequestJob(
    autoFocus: Boolean,
    url: String,
    focusRequester: FocusRequester,
    isLandscape: MutableState<Boolean>
): Unit {
    if (autoFocus) {
        if (!isLandscapeMode(isLandscape)) {
            if (url.isNotBlank()) {
                // Any exception thrown by requestFocus is swallowed, so the caller never sees it.
                try {
                    focusRequester.requestFocus()
                } catch (e: Exception) {
                }
            }
        }
    }
}

private fun isLandscapeMode(isLandscape: MutableState<Boolean>): Boolean = isLandscape.value
