/*
 * Runs as a suspend block that turns the list's layoutInfo into a snapshotFlow and collects it
 * with a CountBadgeCollector, so each layout change reruns the paging checks. The collect call
 * suspends until the calling coroutine is cancelled.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import app.movies.KidsViewModel

internal class SessionLoadLambda(
    private val listState: LazyListState,
    private val kidsViewModel: KidsViewModel,
    private val composeScope: State<HomeContentState>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { resolveSessionOwner(listState) }.collect(
            CountBadgeCollector(listState, kidsViewModel, composeScope)
        )
    }

    private companion object {
        private fun resolveSessionOwner(listState: LazyListState): LazyListLayoutInfo = listState.layoutInfo
    }
}
