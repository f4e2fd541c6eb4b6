/*
 * Turns key events into player actions. Presses of three keys are counted in counterState, and one
 * coroutine per burst, launched on scope, decides what to do after a delay. Two other keys call
 * setPlayerMuted with false while the fullscreen flag is set. counterState is shared between the
 * two paths: handleKey only increments it, and the delayed coroutine reads it and then resets it
 * to 0.
 */
package ui.screens

import M0.a_2
import M0.b_2
import M0.c_2
import M0.d_2
import android.view.KeyEvent
import i0.C0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import video.player.VideoPlayer

internal class CounterKeyHandler(
    private val scope: CoroutineScope,
    private val counterState: C0_2<Int>,
    private val player: VideoPlayer?,
    private val playingState: C0_2<Boolean>,
    private val fullscreenState: C0_2<Boolean>
) : (b_2) -> Boolean {
    override fun invoke(event: b_2): Boolean {
        return handleKey(event.f())
    }

    private fun handleKey(keyEvent: KeyEvent): Boolean {
        // Events that fail the c_2.e check against c_2.a.a() return false before any key code is
        // examined.
        if (!c_2.e(d_2.b(keyEvent),
                c_2.a.a())) {
            return false
        }

        when (d_2.a(keyEvent)) {
            a_2.a.h(), a_2.a.A(), a_2.a.b() -> {
                setCurrentIndex(counterState, readCurrentIndex(counterState) + 1)
                // Only the press that lifts the counter from 0 to 1 launches a coroutine. For
                // example, three quick presses give 1, 2, 3 but leave one pending coroutine, which
                // later reads 3 and takes the two-or-more branch.
                if (readCurrentIndex(counterState) == 1) {
                    scope.launch { launchInvoke() }
                }
                return true
            }
            a_2.a.a(), a_2.a.i() -> {
                // With the fullscreen flag clear, these keys return false and change no state.
                if (getFlagState(fullscreenState)) {
                    setPlayerMuted(player, fullscreenState, false)
                    return true
                }
                return false
            }
            else -> return false
        }
    }

    // Presses within 250 ms are counted: one toggles playback, two or more toggle the fullscreen state.
    private suspend fun launchInvoke() {
        delay(250L)
        when {
            readCurrentIndex(counterState) == 1 -> {
                if (player != null) {
                    if (getPlayingState(playingState)) player.pause() else player.play()
                    setFlagValue(playingState, !getPlayingState(playingState))
                }
            }
            readCurrentIndex(counterState) >= 2 -> {
                setPlayerMuted(player, fullscreenState, !getFlagState(fullscreenState))
            }
        }
        // The reset runs even when player is null, so a single press then does nothing but still
        // ends the burst.
        setCurrentIndex(counterState, 0)
    }
}
