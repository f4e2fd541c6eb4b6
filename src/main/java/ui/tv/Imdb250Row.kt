/*
 * Renders one lazy-list item that reads imdbTop250 from homeModel(state) and passes it to
 * movieSection under the "IMDB Top 250" title. The item callback opens the tapped movie's details
 * route from its detailPath, and the other callback opens the category route with the same name.
 */
package ui.tv

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import model.Subject
import app.navigation.Route

/**
 * Lazy list item rendering the "IMDB Top 250" section of the movies screen.
 */
class Imdb250Row(
    private val navController: NavHostController,
    private val state: State<*>,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        renderItem(scope)
    }

    @Composable
    private fun renderItem(scope: LazyItemScope) {
        val list = homeModel(state).imdbTop250
        `movieSection`(
            "IMDB Top 250",
            list,
            { movie -> openMovie(navController, movie) },
            { openImdb250Category(navController) },
        )
    }

    private fun openMovie(navController: NavHostController, movie: Subject) {
        // No single-top option is set, so repeated taps push repeated details entries onto the
        // back stack.
        navController.navigate(Route.MovieDetailsScreen(movie.detailPath, ""))
    }

    private fun openImdb250Category(navController: NavHostController) {
        // The category string matches the section title exactly, so both need to change together
        // to stay aligned.
        navController.navigate(Route.CategoryMoviesScreen("IMDB Top 250"))
    }
}
