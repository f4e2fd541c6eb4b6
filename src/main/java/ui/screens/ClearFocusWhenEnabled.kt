/*
 * A suspend block meant to run in a coroutine. When its enabled flag is false it gives focus to
 * the supplied FocusRequester; otherwise it does nothing.
 */
package ui.screens

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

private class ClearFocusWhenEnabled(
    private val enabled: Boolean,
    private val focusRequester: FocusRequester,
) : suspend (CoroutineScope) -> Unit {
    // Requests focus only while [enabled] is false.
    override suspend fun invoke(scope: CoroutineScope) {
        if (!enabled) {
            focusRequester.requestFocus()
        }
    }
}
