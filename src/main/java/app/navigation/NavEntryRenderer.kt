package app.navigation

import F3.l0_2
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import app.common.isTvDevice
import ui.screens.CategoryMoviesScreen
import app.movies.KidsViewModel
import app.navigation.Route
import app.tv.TVCategoryMoviesScreen

/**
 * Shows the category screen for one back-stack entry. categoryName is taken from the entry's
 * Route.CategoryMoviesScreen arguments.
 */
class NavEntryRenderer(
    private val viewModel: KidsViewModel,
    private val navController: l0_2
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        i: Int
    ) {
        if (isTraceInProgress()) {
            traceEventStart(-1199393360, i, -1, "com.quabevik.fun.AppNavigation.<anonymous>.<anonymous>.<anonymous> (Navigation.kt:829)")
        }
        val params = backStackEntry.toRoute<Route.CategoryMoviesScreen>()
        // TV devices get their own layout of the category screen
        if (isTvDevice(composer, 0)) {
            // Each branch passes its own distinct key to W and calls M before the branch ends.
            composer.W(-1294482547)
            TVCategoryMoviesScreen(viewModel, params.categoryName, navController, composer, 0)
            composer.M()
        } else {
            composer.W(-1294249675)
            CategoryMoviesScreen(viewModel, params.categoryName, navController, composer, 0)
            composer.M()
        }
        // This pairs with traceEventStart above. Both run only while a trace is in progress.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
