/*
 * Composes one lazy-list item holding the Fantasy World section, whose movies come from the
 * fantasyWorld list of the model obtained from homeState each time the body runs. invoke delegates
 * to content. Click and see-all lambdas are cached in the composer and reused across passes; they
 * navigate to a movie's detail screen or to the Fantasy World category screen.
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

internal class FantasyWorldRow4(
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
                    -1267034404,
                    changed,
                    -1,
                    "ui.tv.TvMoviesScreenContent.<anonymous>.<anonymous>.<anonymous> (TvHomeScreen.kt:1147)"
                )
            }
            val homeModel = homeModel(homeState)
            val list = homeModel.fantasyWorld
            // changedInstance compares by identity, so a new navController object replaces the
            // cached click lambda that captured the old one, while the same object keeps it.
            val movieClickChanged = composer.changedInstance(navController)
            var movieClick = composer.rememberedValue()
            if (movieClickChanged || movieClick === Composer.Empty) {
                movieClick = { subject: Subject ->
                    openMovie(navController, subject)
                }
                composer.updateRememberedValue(movieClick)
            }
            // A separate changedInstance call is made because each check uses its own slot;
            // reusing the earlier result would shift the order of the slots read after it.
            val seeAllChanged = composer.changedInstance(navController)
            var seeAll = composer.rememberedValue()
            if (seeAllChanged || seeAll === Composer.Empty) {
                seeAll = {
                    openCategory(navController)
                }
                composer.updateRememberedValue(seeAll)
            }
            movieSection(
                "Fantasy World",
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
            // When skipped, the section stays as last composed, including its cached handlers.
            composer.skipToGroupEnd()
        }
    }

    private fun openMovie(navController: NavHostController, movie: Subject) {
        navController.navigate(Route.MovieDetailsScreen(movie.detailPath, ""))
    }

    private fun openCategory(navController: NavHostController) {
        // The route argument is the same text as the section title passed to movieSection.
        navController.navigate(Route.CategoryMoviesScreen("Fantasy World"))
    }
}
