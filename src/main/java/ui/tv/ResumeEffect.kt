/*
 * When the effect is disposed, reports the last position and duration, for example
 * onProgress(12.5, 300.0). A position of 0.0 or less reports nothing.
 */
package ui.tv

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

private class ResumeEffect(
    private val onProgress: (Double, Double) -> Unit,
    private val position: MutableState<Double>,
    private val duration: MutableState<Double>
) : DisposableEffectResult {

    override fun dispose() {
        if (position.value > 0.0) {
            onProgress.invoke(position.value, duration.value)
        }
    }
}
