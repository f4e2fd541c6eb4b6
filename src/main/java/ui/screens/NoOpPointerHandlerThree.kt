/*
 * Provides a pointer-input handler that reads no events and finishes as soon as it starts.
 */
package ui.screens

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal object NoOpPointerHandlerThree : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        /* no-op */
    }
}
