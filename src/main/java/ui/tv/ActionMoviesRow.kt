/*
 * Renders one lazy-list item that reads the action list from homeModel(state) and passes it to
 * movieSection under the "Action" title, together with two navigation callbacks. One callback
 * opens a movie's details route built from its detailPath, and the other opens the "Action Movies"
 * category route.
 */
package ui.tv

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import model.Subject
import app.navigation.Route

/**
 * Lazy list item rendering the "Action" section of the movies screen.
 */
class ActionMoviesRow(
    private val navController: NavHostController,
    private val state: State<*>,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        renderItem(scope)
    }

    @Composable
    private fun renderItem(scope: LazyItemScope) {
        val list = homeModel(state).action
        `movieSection`(
            "Action",
            list,
            { movie -> openMovie(navController, movie) },
            { openActionCategory(navController) },
        )
    }

    private fun openMovie(navController: NavHostController, movie: Subject) {
        // No navigation options are set, so every tap pushes a new details entry onto the back
        // stack, even if a details screen is already on top.
        navController.navigate(Route.MovieDetailsScreen(movie.detailPath, ""))
    }

    private fun openActionCategory(navController: NavHostController) {
        // The category name "Action Movies" differs from the "Action" section title, so renaming
        // one leaves the other unchanged.
        navController.navigate(Route.CategoryMoviesScreen("Action Movies"))
    }
}
