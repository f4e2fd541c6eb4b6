/*
 * Presents the Trending Worldwide section as one lazy-list item, though its movies come from the
 * trendingNow list of the model read from homeState. invoke forwards to content, which runs or
 * skips according to the change flags. When it runs, it caches a movie-click lambda and a see-all
 * lambda, each keyed on the navController instance, and passes them with the list to movieSection.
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

internal class TrendingWorldwideRow(
    private val navController: NavHostController,
    private val homeState: State<*>
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        content(p1, p2, p3)
    }

    public fun content(item: LazyItemScope, composer: Composer, changed: Int) {
        // As a worked case, changed = 16 yields 16 and the composer may skip; changed = 0 yields
        // 0, so the first argument is true and the body runs.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -341008999,
                    changed,
                    -1,
                    "ui.tv.TvHomeScreenContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TvHomeScreen.kt:692)"
                )
            }
            val homeModel = homeModel(homeState)
            val list = homeModel.trendingNow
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
                // First composition finds the slot empty and stores this lambda; later runs reuse
                // it until navController changes identity.
                seeAll = {
                    openCategory(navController)
                }
                composer.updateRememberedValue(seeAll)
            }
            movieSection(
                "Trending Worldwide",
                list,
                movieClick as (Subject) -> Unit,
                seeAll as () -> Unit,
                null,
                composer,
                6,
                16
            )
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
        // The category route uses the section title, not the trendingNow field name.
        navController.navigate(Route.CategoryMoviesScreen("Trending Worldwide"))
    }
}
