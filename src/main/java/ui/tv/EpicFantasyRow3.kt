/*
 * Fills one lazy-list item with the Epic Fantasy movie section, taking the epicFantasy list from
 * the model read out of homeState. invoke only forwards to content, which either rebuilds the
 * section or skips it. Two handlers live in remembered slots: a movie click opens that movie's
 * detail screen, and see-all opens the Epic Fantasy category screen.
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

internal class EpicFantasyRow3(
    private val navController: NavHostController,
    private val homeState: State<*>
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        content(p1, p2, p3)
    }

    public fun content(item: LazyItemScope, composer: Composer, changed: Int) {
        // The body runs unless the masked flags are exactly 16: changed = 16 gives 16, letting the
        // composer skip, while changed = 17 gives 17 and makes the first argument true.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -582804099,
                    changed,
                    -1,
                    "ui.tv.TvMoviesScreenContent.<anonymous>.<anonymous>.<anonymous> (TvHomeScreen.kt:1139)"
                )
            }
            val homeModel = homeModel(homeState)
            val list = homeModel.epicFantasy
            val movieClickChanged = composer.changedInstance(navController)
            var movieClick = composer.rememberedValue()
            // Rebuilt only on first composition, when the slot is empty, or when navController is
            // a new instance; the click slot must be read before the see-all slot, since slots
            // match by call order.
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
                "Epic Fantasy",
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
        navController.navigate(Route.CategoryMoviesScreen("Epic Fantasy"))
    }
}
