package app.pointer

import kotlinx.coroutines.delay
import kotlin.coroutines.resumeWithException

private const val DELAY_MILLIS = 8L

/**
 * Waits [position] milliseconds in total, then fails the pending continuation of [seekJob], if any,
 * with a [WatchHistoryResponse] carrying [position].
 */
private class DelayedSeekLambda(
        private val position: Long,
        private val seekJob: SeekJob,
) {
    suspend operator fun invoke() {
        // The wait is split into two delays; the continuation is taken only after both finish.
        delay(position - DELAY_MILLIS)
        delay(DELAY_MILLIS)
        // If no continuation is pending, nothing is resumed.
        SeekJob.takeContinuation(seekJob)?.resumeWithException(WatchHistoryResponse(position))
    }
}
