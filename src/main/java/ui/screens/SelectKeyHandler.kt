/*
 * Maps two keys to actions. In fullscreen they call setPlayerMuted with false; otherwise they run
 * onSelect. Either way they return true. Other keys, and events that fail the c_2.e check, return
 * false.
 */
package ui.screens

import M0.a_2
import M0.b_2
import M0.c_2
import M0.d_2
import android.view.KeyEvent
import i0.C0_2
import video.player.VideoPlayer

internal class SelectKeyHandler(
    private val onSelect: () -> Unit,
    private val fullscreenState: C0_2<Boolean>,
    private val player: VideoPlayer?
) : (b_2) -> Boolean {
    override fun invoke(event: b_2): Boolean {
        return handleKey(event.f())
    }

    private fun handleKey(keyEvent: KeyEvent): Boolean {
        if (!c_2.e(d_2.b(keyEvent),
                c_2.a.a())) {
            return false
        }

        when (d_2.a(keyEvent)) {
            a_2.a.a(), a_2.a.i() -> {
                if (getFlagState(fullscreenState)) {
                    setPlayerMuted(player, fullscreenState, false)
                } else {
                    onSelect()
                }
                return true
            }
            else -> return false
        }
    }
}
