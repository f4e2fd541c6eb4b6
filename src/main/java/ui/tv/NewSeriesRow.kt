/*
 * Renders the New Series row as a lazy-list item lambda. It reads newSeries from homeState through
 * homeModel and hands it to movieSection with two callbacks stored in the composer's remembered
 * slots, rebuilt only if the NavHostController object changes. Clicks open details single-top, and
 * See All opens the New Series category screen.
 */
package ui.tv

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavHostController
import model.Subject
import app.navigation.Route

internal class NewSeriesRow(
    private val navController: NavHostController,
    private val homeState: State<*>
) : (LazyItemScope, Composer, Int) -> Unit {

    private fun openMovie(navController: NavHostController, movie: Subject) {
        // Single-top keeps a click from pushing another Detail entry when that entry is already
        // on top.
        navController.navigate(Route.MovieDetailsScreen(movie.detailPath, "")) {
            launchSingleTop = true
        }
    }

    private fun openSection(navController: NavHostController) {
        // The category name is the same string as the section heading passed to movieSection.
        navController.navigate(Route.CategoryMoviesScreen("New Series"))
    }

    override fun invoke(it: LazyItemScope, composer: Composer, changed: Int) {
        // When the change flags and composer allow a skip, skipToGroupEnd keeps the prior output
        // and the state is not read.
        if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(140208443, changed, -1, "ui.tv.TvHomeScreenContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TvHomeScreen.kt:836)")
            }
            val movies = homeModel(homeState).newSeries
            val var6 = composer.changedInstance(this.navController)
            val navController = this.navController
            var result = composer.rememberedValue()
            // Composer.Empty marks an unfilled slot on first composition; in either case a fresh
            // lambda capturing the current controller is stored.
            if (var6 || result === Composer.Empty) {
                result = { movie: Subject -> openMovie(navController, movie) }
                composer.updateRememberedValue(result)
            }
            val seeAllChanged = composer.changedInstance(this.navController)
            var onSeeAll = composer.rememberedValue()
            // The same rule applies for See All, which uses its own slot read right after the
            // click slot, and that order must match on every composition.
            if (seeAllChanged || onSeeAll === Composer.Empty) {
                onSeeAll = { openSection(navController) }
                composer.updateRememberedValue(onSeeAll)
            }
            movieSection(
                "New Series",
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
