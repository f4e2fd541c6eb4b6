/*
 * Shows a continue-watching row built from the watch history that AnalyticsLogger returns, or
 * nothing when that history is empty. An entry whose subject id starts with local_ and carries a
 * numeric id opens the local video screen. Any other entry with a detail path opens the movie
 * details screen. Entries lacking either do nothing when clicked.
 */
package unnamed

import analytics.AnalyticsLogger
import androidx.compose.foundation.layout.w_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.cache
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.database.WatchHistory
import app.navigation.Route
import ui.components.ContinueWatchingKt.continueWatchingSection

internal class HistoryItemContent(
    private val navController: NavHostController,
    private val analyticsLogger: AnalyticsLogger
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // When the composer allows skipping, skipToGroupEnd keeps the previous output and none of
        // the body runs.
        if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -2015817375, changed, -1,
                    "HomeScreenContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:356)"
                )
            }
            // cache with key false creates the derivedStateOf once and keeps it across
            // recompositions. The derived value is recomputed only when snapshot state read inside
            // it changes.
            val historyState = composer.cache(false) { derivedStateOf { analyticsLogger.watchHistory() } }
            val list = historyState.value
            if (list.isNotEmpty()) {
                composer.startReplaceGroup(-982413554)
                continueWatchingSection(
                    list,
                    ({ history: WatchHistory ->
                        // Locally stored videos carry their numeric id behind the "local_" prefix.
                        if (history.subjectId.startsWith("local_")) {
                            // A non-numeric tail such as local_abc makes toLongOrNull return null,
                            // so the click is ignored.
                            val videoId = history.subjectId.removePrefix("local_").toLongOrNull()
                            if (videoId != null) {
                                navController.navigate(
                                    Route.LocalVideoDetailsScreen(videoId)
                                ) { launchSingleTop = true }
                            }
                        } else {
                            val detailPath = history.detailPath
                            if (detailPath != null) {
                                navController.navigate(
                                    Route.MovieDetailsScreen(detailPath, "")
                                ) { launchSingleTop = true }
                            }
                        }
                    } as C7.Function1<Any?, Any?>),
                    w_2.p(Modifier, 0.0F, 8.dp.value, 1, null),
                    composer as i0.Composer, 384, 0
                )
            } else {
                // Each branch opens a replace group with its own key, and both share the single
                // endReplaceGroup below.
                composer.startReplaceGroup(-999417023)
            }
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
