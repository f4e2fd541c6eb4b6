package ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import video.player.VideoPlayer

internal class KeyEventHandler(
    private val player: VideoPlayer?,
    private val onBack: () -> Unit,
    private val retryFlag: MutableState<Boolean>,
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean = onKeyEvent(event)

    /**
     * Returns true only when Back or Escape arrives as a key down.
     */
    fun onKeyEvent(event: KeyEvent): Boolean {
        var handled = false
        // Other event types are reported unhandled so they keep propagating.
        if (event.type != KeyEventType.KeyDown) {
            return false
        }
        // Leave fullscreen first if it is active, otherwise navigate back.
        if (event.key == Key.Back || event.key == Key.Escape) {
            if (retryFlag.value) {
                // With a null player the flag is still cleared, so the next press navigates back.
                player?.updateFullscreen(false)
                retryFlag.value = false
            } else {
                onBack()
            }
            handled = true
        }
        return handled
    }
}
