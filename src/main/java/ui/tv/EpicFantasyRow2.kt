/*
 * Renders one lazy-list item that reads epicFantasy from animeModel(state) and passes it to
 * movieSection under the "Epic Fantasy" title with two navigation callbacks. One callback opens a
 * movie's details route from its detailPath, and the other opens the matching category route.
 * Unlike the rows that read from homeModel, the details navigation here is single-top.
 */
package ui.tv

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import model.Subject
import app.navigation.Route

/**
 * Lazy list item rendering the "Epic Fantasy" section of the anime screen.
 */
class EpicFantasyRow2(
    private val navController: NavHostController,
    private val state: State<*>,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        renderItem(scope)
    }

    @Composable
    private fun renderItem(scope: LazyItemScope) {
        val list = animeModel(state).epicFantasy
        `movieSection`(
            "Epic Fantasy",
            list,
            { movie -> openMovie(navController, movie) },
            { openEpicFantasyCategory(navController) },
        )
    }

    /**
     * Opens the details screen as a single-top destination.
     */
    private fun openMovie(navController: NavHostController, movie: Subject) {
        navController.navigate(Route.MovieDetailsScreen(movie.detailPath, "")) {
            // If a details destination is already on top of the back stack, it is reused instead
            // of a second copy being pushed. A quick double tap on a movie is one example.
            launchSingleTop = true
        }
    }

    private fun openEpicFantasyCategory(navController: NavHostController) {
        // Without options, each tap on the category action pushes another category entry.
        navController.navigate(Route.CategoryMoviesScreen("Epic Fantasy"))
    }
}
