/*
 * Settles a tap gesture after a 250 ms wait. One counted tap toggles between play and pause, two
 * or more taps leave fullscreen, and the counter returns to zero either way.
 */
package ui.components

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import video.player.VideoPlayer

class DelayedDismissAction(
        private val player: VideoPlayer?,
        private val isFullscreen: Boolean,
        private val onFullscreenChange: (Boolean) -> Unit,
        private val tapCountState: MutableState<Int>,
        private val isPlayingState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    // Waits so that a second tap can be told apart from a single one
    override suspend fun invoke(scope: CoroutineScope) {
        delay(250L)
        if (tapCountState.value == 1) {
            if (isPlayingState.value) {
                // With a null player the safe calls do nothing, but the counter is still reset.
                player?.pause()
            } else {
                player?.play()
            }
        } else if (tapCountState.value >= 2) {
            // In fullscreen the player is told to leave it; otherwise the change goes to the
            // caller through onFullscreenChange.
            if (isFullscreen) {
                player?.updateFullscreen(false)
            } else {
                onFullscreenChange(false)
            }
        }
        // This runs after every branch, including a count of zero, so the next tap starts a fresh
        // count.
        tapCountState.value = 0
    }
}
