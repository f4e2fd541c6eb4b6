package fetch.util

import O0.r_2
import O0.v_2
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

// Suspends until a pointer event passes the type check and all of its changes pass the change check,
// then returns the first change of that event.
private suspend fun AwaitPointerEventScope.fetchFirstValid(): PointerInputChange {
    while (true) {
        val batch = awaitPointerEvent()

        // Events failing either check are skipped and the loop keeps waiting.
        if (!v_2.f(batch.type)) continue

        val valid = batch.changes.all { r_2.a(it) }

        if (!valid) continue

        return batch.changes[0]
    }
}


suspend fun PointerInputScope.collectInto(
    collector: (Offset) -> Unit
) {
    awaitEachGesture {
        val entry = fetchFirstValid()
        // The down and its matching up are consumed, so handlers that respect consumption ignore
        // this gesture.
        entry.consume()
        collector(entry.position)
        // On cancellation this returns null, so nothing is consumed.
        waitForUpOrCancellation()?.consume()
    }
}
