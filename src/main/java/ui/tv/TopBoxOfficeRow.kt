/*
 * Renders the Top 200 Box Office row as a lazy-list item lambda. It takes top200BoxOffice from
 * explorarState via homeModel and gives it to movieSection with a movie-click callback and a See
 * All callback, each kept in a remembered slot keyed on the NavHostController object. Clicks open
 * the details route single-top, and See All opens the matching category screen.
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

internal class TopBoxOfficeRow(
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
        // The title matches the heading passed to movieSection below, so See All and the row use
        // one string.
        navController.navigate(Route.CategoryMoviesScreen("Top 200 Box Office"))
    }

    override fun invoke(it: LazyItemScope, composer: Composer, changed: Int) {
        // A skip calls skipToGroupEnd, which leaves the last output and the cached callbacks
        // untouched.
        if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1829243651, changed, -1, "ui.tv.TvExplorarScreenContent.<anonymous>.<anonymous>.<anonymous> (TvHomeScreen.kt:1903)")
            }
            val movies = homeModel(explorarState).top200BoxOffice
            val var6 = composer.changedInstance(this.navController)
            val navController = this.navController
            var result = composer.rememberedValue()
            // Example: the first composition finds Composer.Empty and builds the lambda; a later
            // pass with the same controller gets false and no longer finds Empty, so the old
            // lambda is reused.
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
            movieSection(
                "Top 200 Box Office",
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
