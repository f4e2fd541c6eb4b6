/*
 * Renders the category movie screen for a navigation back-stack entry and chooses the TV or the
 * standard layout. An instance holds the view model and nav controller and is invoked as a
 * composable with each entry.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import app.common.isTvDevice
import ui.screens.CategoryMoviesScreen
import app.movies.KidsViewModel
import app.navigation.Route
import app.tv.TVCategoryMoviesScreen

class NavEntryRenderer(
    private val viewModel: KidsViewModel,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Reads the typed route arguments, so the entry must belong to the
        // Route.CategoryMoviesScreen destination.
        val params = backStackEntry.toRoute<Route.CategoryMoviesScreen>()
        // TV devices get their own layout of the category screen
        if (isTvDevice()) {
            TVCategoryMoviesScreen(viewModel, params.categoryName, navController)
        } else {
            CategoryMoviesScreen(viewModel, params.categoryName, navController)
        }
    }
}
