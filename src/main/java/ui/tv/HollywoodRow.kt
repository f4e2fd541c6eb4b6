/*
 * Shows the Hollywood movie section as a single lazy-list item, with its movies read from the
 * hollywood list of the model derived from homeState. content either skips or runs; when it runs,
 * it first ensures two navigation lambdas exist in the composer's remembered slots, then hands the
 * title, list and both lambdas to movieSection.
 */
package ui.tv

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavHostController
import app.navigation.Route
import model.Subject

/**
 * Lazy-list item content for the Hollywood section, read from homeModel rather than homeModel.
 */
internal class HollywoodRow(
    private val navController: NavHostController,
    private val homeState: State<*>
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        content(p1, p2, p3)
    }

    public fun content(item: LazyItemScope, composer: Composer, changed: Int) {
        // Mask 0x11 keeps bits 0 and 4; only the pattern 16, with bit 4 set and bit 0 clear, lets
        // the composer consider skipping, so changed = 0 or 1 passes true.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -786546310,
                    changed,
                    -1,
                    "ui.tv.TvHomeScreenContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TvHomeScreen.kt:676)"
                )
            }
            // The list is looked up on each run rather than stored, so the class holds only
            // navController and homeState.
            val homeModel = homeModel(homeState)
            val list = homeModel.hollywood
            val movieClickChanged = composer.changedInstance(navController)
            var movieClick = composer.rememberedValue()
            if (movieClickChanged || movieClick === Composer.Empty) {
                movieClick = { subject: Subject ->
                    openMovie(navController, subject)
                }
                composer.updateRememberedValue(movieClick)
            }
            val seeAllChanged = composer.changedInstance(navController)
            var seeAll = composer.rememberedValue()
            if (seeAllChanged || seeAll === Composer.Empty) {
                seeAll = {
                    openCategory(navController)
                }
                composer.updateRememberedValue(seeAll)
            }
            movieSection(
                "Hollywood",
                list,
                movieClick as (Subject) -> Unit,
                seeAll as () -> Unit,
                null,
                composer,
                6,
                16
            )
            // Guarded by the same check as the start call, so each traced start gets a matching
            // end.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun openMovie(navController: NavHostController, movie: Subject) {
        navController.navigate(Route.MovieDetailsScreen(movie.detailPath, ""))
    }

    private fun openCategory(navController: NavHostController) {
        navController.navigate(Route.CategoryMoviesScreen("Hollywood"))
    }
}
