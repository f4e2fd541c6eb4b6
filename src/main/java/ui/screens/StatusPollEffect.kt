/*
 * Waits 250 ms, then acts on the number of presses counted into retryCount and clears it, so
 * presses that arrive during the wait are handled as one batch.
 */
package ui.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import video.player.VideoPlayer

internal class StatusPollEffect(
    private val player: VideoPlayer,
    private val retryCount: MutableState<Int>,
    private val retryPending: MutableState<Boolean>,
    private val retryFlag: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(250)
        // One press toggles playback, two or more presses leave fullscreen.
        if (retryCount.value == 1) {
            if (retryPending.value) player.pause() else player.play()
        } else if (retryCount.value >= 2) {
            player.updateFullscreen(false)
            retryFlag.value = false
        }
        // A count of zero or less does nothing but is still reset. Cancellation during the delay
        // skips every step, including this reset.
        retryCount.value = 0
    }
}
