/*
 * Renders the Marvel Movies row as a lazy-list item lambda for Compose. It pulls marvelMovies from
 * explorarState via homeModel and passes the list to movieSection with onMovieClick and onSeeAll,
 * each cached in a remembered slot keyed on the NavHostController instance. Selecting a movie
 * navigates to its details screen with launchSingleTop set, and See All navigates to the Marvel
 * Movies category.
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

internal class MarvelMoviesRow3(
    private val navController: NavHostController,
    private val explorarState: State<*>
) : (LazyItemScope, Composer, Int) -> Unit {

    private fun openMovie(navController: NavHostController, movie: Subject) {
        // Passes the movie's detailPath and an empty string to the details route; applySingleTop
        // sets the option inside the builder.
        navController.navigate(Route.MovieDetailsScreen(movie.detailPath, "")) { applySingleTop(this) }
    }

    private fun applySingleTop(options: NavOptionsBuilder) {
        options.launchSingleTop = true
    }

    private fun openSection(navController: NavHostController) {
        navController.navigate(Route.CategoryMoviesScreen("Marvel Movies"))
    }

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(2050396828, changed, -1, "ui.tv.TvExplorarScreenContent.<anonymous>.<anonymous>.<anonymous> (TvHomeScreen.kt:1911)")
            }
            val movies = homeModel(explorarState).marvelMovies
            // Both flags compare the same controller, so the two callbacks are rebuilt together or
            // reused together.
            val clickChanged = composer.changedInstance(this.navController)
            val navController = this.navController
            // Slots are consumed in call order, so this read and the onSeeAll read below must keep
            // their order.
            var onMovieClick = composer.rememberedValue()
            if (clickChanged || onMovieClick === Composer.Empty) {
                onMovieClick = { movie: Subject -> openMovie(navController, movie) }
                composer.updateRememberedValue(onMovieClick)
            }
            val seeAllChanged = composer.changedInstance(this.navController)
            var onSeeAll = composer.rememberedValue()
            if (seeAllChanged || onSeeAll === Composer.Empty) {
                onSeeAll = { openSection(navController) }
                composer.updateRememberedValue(onSeeAll)
            }
            movieSection(
                "Marvel Movies",
                movies,
                onMovieClick as (Subject) -> Unit,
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
            // Skipping leaves the previously emitted row in place without reading state or
            // rebuilding callbacks.
            composer.skipToGroupEnd()
        }
    }
}
