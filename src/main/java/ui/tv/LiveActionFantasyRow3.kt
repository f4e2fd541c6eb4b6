/*
 * Builds the Live-Action Fantasy section as one item of a lazy list, pulling the liveActionFantasy
 * list from the model read from homeState. The class serves as the item's content lambda, with
 * invoke forwarding to content. Two remembered lambdas connect the section to navigation: one
 * opens the clicked movie's detail screen, the other the Live-Action Fantasy category screen.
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

internal class LiveActionFantasyRow3(
    private val navController: NavHostController,
    private val homeState: State<*>
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        content(p1, p2, p3)
    }

    public fun content(item: LazyItemScope, composer: Composer, changed: Int) {
        // The first argument is false only when changed masked by 0x11 equals 16; for example,
        // changed = 48 gives 16 and can skip, while changed = 1 gives 1 and runs.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1951264709,
                    changed,
                    -1,
                    "ui.tv.TvMoviesScreenContent.<anonymous>.<anonymous>.<anonymous> (TvHomeScreen.kt:1155)"
                )
            }
            val homeModel = homeModel(homeState)
            val list = homeModel.liveActionFantasy
            val movieClickChanged = composer.changedInstance(navController)
            var movieClick = composer.rememberedValue()
            // The cached lambda keeps the same identity between runs while navController is
            // unchanged, so movieSection receives the same handler instance instead of a fresh one
            // each time.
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
                "Live-Action Fantasy",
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
        // The clicked subject's detailPath selects which detail screen opens.
        navController.navigate(Route.MovieDetailsScreen(movie.detailPath, ""))
    }

    private fun openCategory(navController: NavHostController) {
        navController.navigate(Route.CategoryMoviesScreen("Live-Action Fantasy"))
    }
}
