/*
 * Renders the continue-watching card for the entry at a given index of movies, acting as the
 * per-index content lambda of a lazy list. content works out which of item and index changed,
 * skips when both are unchanged, and otherwise builds the card with a cached OpenDetailAction for
 * that entry.
 */
package ui.tv

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavHostController
import app.database.WatchHistory

class IndexedMovieCardContent(
    private val movies: List<WatchHistory>,
    private val navController: NavHostController
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Int, p3: Composer, p4: Int) {
        content(p1, p2, p3, p4)
    }

    public fun content(
        item: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // Mark which parameters changed since the last composition
        var i: Int
        if ((changed and 6) == 0) {
            i = changed or if (composer.changed(item)) 4 else 2
        } else {
            i = changed
        }
        if ((changed and 0x30) == 0) {
            i = i or if (composer.changed(index)) 32 else 16
        }
        // Mask 147 keeps bits 0, 1, 4 and 7; for example, changed = 128 with item and index
        // unchanged gives i = 146 and allows a skip, but a changed index gives i = 162, masked to
        // 130, so the body runs.
        if (composer.shouldExecute((i and 147) != 146, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    2039820996,
                    i,
                    -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)"
                )
            }
            val watchHistory = movies[index]
            composer.startReplaceableGroup(-1279339607)
            // Uses the non-short-circuit or, so both checks always run and their slots stay in
            // step.
            val invalid = composer.changed(watchHistory) or composer.changedInstance(navController)
            var value: Any? = composer.rememberedValue()
            if (invalid || value === Composer.Empty) {
                value = OpenDetailAction(watchHistory, navController)
                composer.updateRememberedValue(value)
            }
            continueWatchingCard(watchHistory, value as () -> Unit, null, composer, 0, 4)
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
