/*
 * Renders one lazy-list item that reads the romance list from homeModel(state) and shows it
 * through movieSection under the "Romantic Picks" title. The movie callback opens the details
 * route from the movie's detailPath, and the other callback opens the "Romantic Picks" category
 * route.
 */
package ui.tv

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import model.Subject
import app.navigation.Route

/**
 * Lazy list item rendering the "Romantic Picks" section of the home screen.
 */
class RomanticPicksRow(
    private val navController: NavHostController,
    private val state: State<*>,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        renderItem(scope)
    }

    @Composable
    private fun renderItem(scope: LazyItemScope) {
        // The model field is named romance, while the displayed title and the category route both
        // use "Romantic Picks".
        val list = homeModel(state).romance
        `movieSection`(
            "Romantic Picks",
            list,
            { movie -> openMovie(navController, movie) },
            { openRomanticPicksCategory(navController) },
        )
    }

    private fun openMovie(navController: NavHostController, movie: Subject) {
        // No single-top option is set, so repeated taps stack repeated details entries onto the
        // back stack.
        navController.navigate(Route.MovieDetailsScreen(movie.detailPath, ""))
    }

    private fun openRomanticPicksCategory(navController: NavHostController) {
        navController.navigate(Route.CategoryMoviesScreen("Romantic Picks"))
    }
}
