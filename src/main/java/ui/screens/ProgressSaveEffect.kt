package ui.screens

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

internal class ProgressSaveEffect(
    private val onSave: (Double, Any?) -> Unit,
    private val progress: MutableState<Double>,
    private val position: MutableState<Any?>,
) : DisposableEffectResult {

    // Reports the playback progress when the effect leaves the composition, if any was made.
    override fun dispose() {
        // Zero or negative progress is skipped, so leaving before any playback stores nothing and
        // onSave never fires.
        if (progress.readProgress() > 0.0) {
            onSave(
                progress.readProgress(), position.readPlaybackPosition(),
            )
        }
    }

}
