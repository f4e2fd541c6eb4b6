/*
 * Press handler for a tap-gesture detector. On each press it calls onScreenPressed, which makes
 * the controls visible unless controlsEnabled is false. It then suspends until the pointer is
 * released or the gesture is cancelled, so the detector does not treat the press as finished
 * early.
 */
package ui.components

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

class ScopeSetupAction(
        private val controlsEnabled: Boolean,
        private val isTv: Boolean,
        private val streams: List<*>,
        private val controlsVisibleState: MutableState<*>,
        private val menuState: MutableState<*>,
        private val selectedStreamState: MutableState<*>,
        private val focusState: MutableState<*>
) : suspend (PressGestureScope, Offset) -> Unit {
    // Handles the press, then waits until the pointer is released
    override suspend fun invoke(scope: PressGestureScope, offset: Offset) {
        // The state changes at press time, before release, so the controls appear while the
        // pointer is still down.
        onScreenPressed(
                controlsEnabled,
                isTv,
                streams,
                controlsVisibleState,
                menuState,
                selectedStreamState,
                focusState
        )
        // The Boolean that tells release apart from cancellation is discarded, so both outcomes
        // end the handler the same way.
        scope.tryAwaitRelease()
    }
}

/** A press on the picture shows the controls (where the player has them). */
@Suppress("UNCHECKED_CAST")
internal fun onScreenPressed(
        controlsEnabled: Boolean,
        isTv: Boolean,
        streams: List<*>,
        controlsVisibleState: MutableState<*>,
        menuState: MutableState<*>,
        selectedStreamState: MutableState<*>,
        focusState: MutableState<*>
) {
    // With controls disabled the press changes nothing. Otherwise visibility is set to true rather
    // than toggled, so repeated presses keep the controls shown.
    if (!controlsEnabled) return
    (controlsVisibleState as MutableState<Boolean>).value = true
}
