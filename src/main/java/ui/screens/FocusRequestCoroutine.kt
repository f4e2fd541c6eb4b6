/*
 * Shaped as a suspend block over a CoroutineScope, the form LaunchedEffect takes, it moves focus
 * to the given requester once the screen is out of fullscreen and has both something to play and a
 * title.
 */
package ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import video.player.VideoPlayer
import kotlinx.coroutines.CoroutineScope

class FocusRequestCoroutine(
    private val player: VideoPlayer?,
    private val mediaUrl: String,
    private val title: String,
    private val focusRequester: FocusRequester,
    private val fullscreenState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Needs a player or a non-empty URL, plus a non-empty title; any exception from
        // requestFocus is swallowed so the coroutine still completes.
        if (!fullscreenState.value && (player != null || mediaUrl.length > 0) && title.length > 0) {
            try {
                focusRequester.requestFocus()
            } catch (_: Exception) {
            }
        }
    }
}
