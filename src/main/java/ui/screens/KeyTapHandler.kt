/*
 * Handles key events by counting taps of three keys in counterState and letting a coroutine on
 * scope act on the total after a delay. Two other keys call setPlayerMuted with false, but only
 * while the fullscreen flag is set. The tap count is shared state: handleKey raises it, and the
 * coroutine reads it once and sets it back to 0, which starts the next burst.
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

internal class KeyTapHandler(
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
        // Any event whose d_2.b value fails c_2.e against c_2.a.a() is rejected with false.
        if (!c_2.e(d_2.b(keyEvent),
                c_2.a.a())) {
            return false
        }

        when (d_2.a(keyEvent)) {
            a_2.a.h(), a_2.a.A(), a_2.a.b() -> {
                setCurrentIndex(counterState, readCurrentIndex(counterState) + 1)
                // The coroutine starts only on the 0-to-1 step, so later taps in the same burst
                // just raise the count. Two taps leave one coroutine that sees 2.
                if (readCurrentIndex(counterState) == 1) {
                    scope.launch { launchInvoke() }
                }
                return true
            }

            a_2.a.a(), a_2.a.i() -> {
                // Outside fullscreen these keys are not consumed and return false.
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
        // The count returns to 0 on every path, including a null player, so the next tap launches
        // a new coroutine.
        setCurrentIndex(counterState, 0)
    }
}
