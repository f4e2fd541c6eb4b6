/*
 * Renders the Epic Fantasy row as a lazy-list item lambda that Compose calls with the item scope,
 * composer and change flags. It reads the epicFantasy list from seriesState through homeModel and
 * passes it to movieSection with two callbacks held in remembered slots. A movie click opens its
 * details screen single-top, and See All opens the category screen named after the row.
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

internal class EpicFantasyRow4(
    private val navController: NavHostController,
    private val seriesState: State<*>
) : (LazyItemScope, Composer, Int) -> Unit {

    /**
     * The empty string is the second MovieDetailsScreen argument; applySingleTop runs inside the
     * navigate options block.
     */
    private fun openMovie(navController: NavHostController, movie: Subject) {
        navController.navigate(Route.MovieDetailsScreen(movie.detailPath, "")) { applySingleTop(this) }
    }

    private fun applySingleTop(options: NavOptionsBuilder) {
        options.launchSingleTop = true
    }

    private fun openSection(navController: NavHostController) {
        navController.navigate(Route.CategoryMoviesScreen("Epic Fantasy"))
    }

    override fun invoke(it: LazyItemScope, composer: Composer, changed: Int) {
        // When the flags and composer report nothing to redo, the else branch calls skipToGroupEnd
        // and the row keeps its previous output.
        if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-844246702, changed, -1, "ui.tv.TvSeriesScreenContent.<anonymous>.<anonymous>.<anonymous> (TvHomeScreen.kt:1373)")
            }
            val epicFantasy = homeModel(seriesState).epicFantasy
            val var6 = composer.changedInstance(this.navController)
            val navController = this.navController
            var result = composer.rememberedValue()
            // On first composition the slot holds Composer.Empty; after that the lambda is rebuilt
            // only if changedInstance sees a different NavHostController object.
            if (var6 || result === Composer.Empty) {
                result = { movie: Subject -> openMovie(navController, movie) }
                composer.updateRememberedValue(result)
            }
            val seeAllChanged = composer.changedInstance(this.navController)
            // Slots are matched by call order, so this read must stay after the click slot on
            // every composition.
            var onSeeAll = composer.rememberedValue()
            if (seeAllChanged || onSeeAll === Composer.Empty) {
                onSeeAll = { openSection(navController) }
                composer.updateRememberedValue(onSeeAll)
            }
            movieSection(
                "Epic Fantasy",
                epicFantasy,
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
