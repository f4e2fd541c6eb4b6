/*
 * Renders one lazy-list item that reads topRated from homeModel(state) and passes it to
 * movieSection under the "Top Rated" title. One callback opens the tapped movie's details route
 * from its detailPath, and the other opens the "Top Rated" category route.
 */
package ui.tv

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import model.Subject
import app.navigation.Route

/**
 * Lazy list item rendering the "Top Rated" section of the home screen.
 */
class TopRatedRow(
    private val navController: NavHostController,
    private val state: State<*>,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        renderItem(scope)
    }

    @Composable
    private fun renderItem(scope: LazyItemScope) {
        val list = homeModel(state).topRated
        `movieSection`(
            "Top Rated",
            list,
            { movie -> openMovie(navController, movie) },
            { openTopRatedCategory(navController) },
        )
    }

    private fun openMovie(navController: NavHostController, movie: Subject) {
        // No single-top option is set, so every tap pushes a new details entry onto the back
        // stack.
        navController.navigate(Route.MovieDetailsScreen(movie.detailPath, ""))
    }

    private fun openTopRatedCategory(navController: NavHostController) {
        // The category string matches the section title exactly, so both need to change together
        // to stay aligned.
        navController.navigate(Route.CategoryMoviesScreen("Top Rated"))
    }
}
