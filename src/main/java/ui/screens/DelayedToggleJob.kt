/*
 * Waits 250 ms and then acts on what getDigitCount reports for mutableDigitState. A value of 1
 * toggles playback through the player, and 2 or more leaves fullscreen on both the player and
 * mutableFullscreenState. The count is then reset to 0 in every case, including when it was 0.
 */
package ui.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import video.player.VideoPlayer

/**
 * Delay job to handle double click detection
 */
suspend fun delayedToggleJob(
    player: VideoPlayer?,
    mutableDigitState: MutableState<Int>,
    mutablePlayingState: MutableState<Boolean>,
    mutableFullscreenState: MutableState<Boolean>
) {
    // The pause gives a second tap time to register before the count is checked; if the coroutine
    // is cancelled here, nothing below runs.
    delay(250)

    if (getDigitCount(mutableDigitState) == 1) {
        setPlayingFlag(mutablePlayingState, !isPlaying(mutablePlayingState))

        if (isPlaying(mutablePlayingState)) {
            player?.play()
        } else {
            player?.pause()
        }
    } else if (getDigitCount(mutableDigitState) >= 2) {
        // exit fullscreen
        player?.updateFullscreen(false)
        updateFlag(mutableFullscreenState, false)
    }

    // This runs after either branch, so no count carries over into the next delayed check.
    updateDigitCount(mutableDigitState, 0)
}
