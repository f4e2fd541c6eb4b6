/*
 * Draws the Marvel Movies section inside a lazy-list item, using the marvelMovies list from the
 * model that homeModel derives from homeState. content decides whether to run; a run makes sure
 * the click and see-all lambdas are cached in the composer, then calls movieSection with the title
 * and list. Clicking opens the movie's detail screen; see-all opens the Marvel Movies category
 * screen.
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

internal class MarvelMoviesRow2(
    private val navController: NavHostController,
    private val homeState: State<*>
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        content(p1, p2, p3)
    }

    public fun content(item: LazyItemScope, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    101426206,
                    changed,
                    -1,
                    "ui.tv.TvMoviesScreenContent.<anonymous>.<anonymous>.<anonymous> (TvHomeScreen.kt:1131)"
                )
            }
            val homeModel = homeModel(homeState)
            val list = homeModel.marvelMovies
            val movieClickChanged = composer.changedInstance(navController)
            var movieClick = composer.rememberedValue()
            if (movieClickChanged || movieClick === Composer.Empty) {
                movieClick = { subject: Subject ->
                    openMovie(navController, subject)
                }
                composer.updateRememberedValue(movieClick)
            }
            // This second changedInstance call consumes its own slot, so dropping it in favour of
            // the earlier result would misalign every slot read after it.
            val seeAllChanged = composer.changedInstance(navController)
            var seeAll = composer.rememberedValue()
            if (seeAllChanged || seeAll === Composer.Empty) {
                seeAll = {
                    openCategory(navController)
                }
                composer.updateRememberedValue(seeAll)
            }
            // The click and see-all values are cast back to their function types because
            // rememberedValue returns Any?.
            movieSection(
                "Marvel Movies",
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
            // skipToGroupEnd leaves this item's group as it was composed before.
            composer.skipToGroupEnd()
        }
    }

    private fun openMovie(navController: NavHostController, movie: Subject) {
        navController.navigate(Route.MovieDetailsScreen(movie.detailPath, ""))
    }

    private fun openCategory(navController: NavHostController) {
        navController.navigate(Route.CategoryMoviesScreen("Marvel Movies"))
    }
}
