/*
 * Wraps a focus requester in a suspend extension on CoroutineScope that requests focus when
 * invoked.
 */
package ui.screens

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

internal class RequestFocusContinuation(
    private val focusRequester: FocusRequester,
) {

    suspend fun CoroutineScope.invoke() {
        focusRequester.requestFocus()
    }

}
