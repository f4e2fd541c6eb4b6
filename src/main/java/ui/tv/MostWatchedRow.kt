/*
 * Renders one lazy-list item that reads mostWatched from homeModel(state) and passes it to
 * movieSection titled "Most Watched". Tapping a movie navigates to its details route built from
 * detailPath, and the second callback navigates to the "Most Watched" category route.
 */
package ui.tv

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import model.Subject
import app.navigation.Route

/**
 * Lazy list item rendering the "Most Watched" section of the home screen.
 */
class MostWatchedRow(
    private val navController: NavHostController,
    private val state: State<*>,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        renderItem(scope)
    }

    @Composable
    private fun renderItem(scope: LazyItemScope) {
        val list = homeModel(state).mostWatched
        `movieSection`(
            "Most Watched",
            list,
            { movie -> openMovie(navController, movie) },
            { openMostWatchedCategory(navController) },
        )
    }

    private fun openMovie(navController: NavHostController, movie: Subject) {
        // No single-top option is set, so each tap pushes a new details entry, even one for the
        // same movie.
        navController.navigate(Route.MovieDetailsScreen(movie.detailPath, ""))
    }

    private fun openMostWatchedCategory(navController: NavHostController) {
        // The category string matches the section title exactly, so changing one without the other
        // makes them diverge.
        navController.navigate(Route.CategoryMoviesScreen("Most Watched"))
    }
}
