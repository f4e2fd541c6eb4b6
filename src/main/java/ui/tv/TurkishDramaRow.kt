/*
 * Draws the Turkish Drama shelf. The tdrama list read from homeModel for composeScope goes to
 * movieSection with two callbacks: a card opens that subject's details by detailPath, and the more
 * action opens the Turkish Drama category.
 */
package ui.tv

import androidx.compose.runtime.Composable

internal class TurkishDramaRow(
    private val navController: androidx.navigation.NavHostController,
    private val composeScope: i0.h2_2<*>,
) {
    @Composable operator fun invoke(scope: D.e_2) = render(scope)
    @Composable private fun render(scope: D.e_2) {
        val list = homeModel(composeScope).tdrama
        val onMovieClick: (model.Subject) -> Unit = { movie -> openMovie(navController, movie) }
        val onMoreClick: () -> Unit = { openCategory(navController) }
        movieSection("Turkish Drama", list, onMovieClick, onMoreClick)
    }

    private fun openMovie(navController: androidx.navigation.NavHostController, movie: model.Subject) {
        // Only detailPath selects the details screen; the second argument is always empty here.
        navController.navigate(app.navigation.Route.MovieDetailsScreen(movie.detailPath, ""))
    }

    private fun openCategory(navController: androidx.navigation.NavHostController) {
        // The category name matches the section title, so a rename should update both.
        navController.navigate(app.navigation.Route.CategoryMoviesScreen("Turkish Drama"))
    }
}
