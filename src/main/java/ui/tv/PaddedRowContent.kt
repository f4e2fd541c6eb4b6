/*
 * Fills one lazy-list item with the continue-watching row for the given movies, adding 10 dp of
 * space below it. content skips when the composer allows it, and otherwise passes the list,
 * navController and padding modifier straight to continueWatchingRow.
 */
package ui.tv

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.database.WatchHistory

internal class PaddedRowContent(
    private val movies: List<WatchHistory>,
    private val navController: NavHostController
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        content(p1, p2, p3)
    }

    public fun content(item: LazyItemScope, composer: Composer, changed: Int) {
        // Skips only when changed masked by 0x11 is exactly 16, as with changed = 16; changed = 17
        // runs the body.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -253057300,
                    changed,
                    -1,
                    "ui.tv.TvHomeScreenContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TvHomeScreen.kt:192)"
                )
            }
            // Built fresh on each run, not remembered; only the bottom edge is padded.
            val modifier = Modifier.padding(
                start = 0.dp,
                top = 0.dp,
                end = 0.dp,
                bottom = 10.dp
            )
            continueWatchingRow(
                movies,
                navController,
                modifier,
                composer,
                384,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
