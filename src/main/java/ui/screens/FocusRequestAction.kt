/*
 * Runs as a suspend action that calls m_2.g on the focus requester only when enabled is true, the
 * fullscreen flag is set and text is not blank; if any of these checks fails, it returns at once.
 */
package ui.screens

import androidx.compose.ui.focus.m_2
import i0.C0_2
import kotlinx.coroutines.CoroutineScope

internal class FocusRequestAction(
    private val enabled: Boolean,
    private val text: String,
    private val focusRequester: m_2,
    private val fullscreenState: C0_2<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!enabled) return
        if (!getFlagState(fullscreenState)) return
        if (text.isBlank()) return
        try {
            m_2.g(focusRequester, 0, 1, null)
        } catch (e: Exception) {
            // A failed focus request is ignored.
        }
    }
}
