/*
 * Renders one lazy-list item that reads top200BoxOffice from homeModel(state) and hands it to
 * movieSection titled "Top 200 Box Office" with two callbacks. The first navigates to the tapped
 * movie's details route, built from its detailPath. The second navigates to the category route
 * with the same name.
 */
package ui.tv

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import model.Subject
import app.navigation.Route

/**
 * Lazy list item rendering the "Top 200 Box Office" section of the movies screen.
 */
class Top200BoxOfficeRow2(
    private val navController: NavHostController,
    private val state: State<*>,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        renderItem(scope)
    }

    @Composable
    private fun renderItem(scope: LazyItemScope) {
        val list = homeModel(state).top200BoxOffice
        `movieSection`(
            "Top 200 Box Office",
            list,
            { movie -> openMovie(navController, movie) },
            { openTop200BoxOfficeCategory(navController) },
        )
    }

    private fun openMovie(navController: NavHostController, movie: Subject) {
        // No single-top option is set, so each tap pushes a new details entry onto the back stack,
        // even when a details screen is already showing.
        navController.navigate(Route.MovieDetailsScreen(movie.detailPath, ""))
    }

    private fun openTop200BoxOfficeCategory(navController: NavHostController) {
        // The category string matches the section title exactly, so changing one without the other
        // makes them diverge.
        navController.navigate(Route.CategoryMoviesScreen("Top 200 Box Office"))
    }
}
