/*
 * Renders the IMDB Top 250 row of a lazy list as a Compose item lambda. It takes the imdbTop250
 * list from explorarState via homeModel and hands it to movieSection along with a movie-click
 * callback and a See All callback, both kept in the composer's remembered slots. Movie clicks push
 * the details screen single-top, and See All opens the category list with the same title as the
 * heading.
 */
package ui.tv

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import model.Subject
import app.navigation.Route

internal class ImdbTop250Row2(
    private val navController: NavHostController,
    private val explorarState: State<*>
) : (LazyItemScope, Composer, Int) -> Unit {

    private fun openMovie(navController: NavHostController, movie: Subject) {
        navController.navigate(Route.MovieDetailsScreen(movie.detailPath, "")) { applySingleTop(this) }
    }

    private fun applySingleTop(options: NavOptionsBuilder) {
        options.launchSingleTop = true
    }

    private fun openSection(navController: NavHostController) {
        navController.navigate(Route.CategoryMoviesScreen("IMDB Top 250"))
    }

    override fun invoke(it: LazyItemScope, composer: Composer, changed: Int) {
        // If the change flags allow skipping, skipToGroupEnd reuses the last output and neither
        // the callbacks nor movieSection run.
        if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1413916834, changed, -1, "ui.tv.TvExplorarScreenContent.<anonymous>.<anonymous>.<anonymous> (TvHomeScreen.kt:1895)")
            }
            val movies = homeModel(explorarState).imdbTop250
            // Example: recomposing with the same controller object gives false here and for
            // seeAllChanged, so movieSection gets the cached lambdas; a new controller makes both
            // true.
            val var6 = composer.changedInstance(this.navController)
            val navController = this.navController
            var result = composer.rememberedValue()
            // Cached callbacks are rebuilt only when the controller instance changes
            if (var6 || result === Composer.Empty) {
                result = { movie: Subject -> openMovie(navController, movie) }
                composer.updateRememberedValue(result)
            }
            val seeAllChanged = composer.changedInstance(this.navController)
            var onSeeAll = composer.rememberedValue()
            if (seeAllChanged || onSeeAll === Composer.Empty) {
                onSeeAll = { openSection(navController) }
                composer.updateRememberedValue(onSeeAll)
            }
            // The casts recover the lambda types from the untyped remembered slots.
            movieSection(
                "IMDB Top 250",
                movies,
                result as (Subject) -> Unit,
                onSeeAll as () -> Unit,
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
}
