/*
 * Builds the "Premium Content" row from the premium list of the home state. A tapped title opens
 * its details screen and see-all opens the category list titled the same as the row.
 */
package ui.tv

import androidx.compose.foundation.lazy.LazyItemScope
import app.movies.TrendingMoviesState
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.navigation.Route
import model.Subject

/**
 * "Premium Content" row on the TV home screen.
 */
@Composable
fun LazyItemScope.PremiumRowItem(
    navController: NavHostController,
    homeState: TrendingMoviesState
) {
    val premiumContent = homeState.premium
    movieSection(
        title = "Premium Content",
        movies = premiumContent,
        onMovieClick = { movie ->
            openMovieDetails(navController, movie)
        },
        onSeeAll = {
            openPremiumList(navController)
        }
    )
}

private fun openMovieDetails(
    navController: NavHostController,
    movie: Subject
) {
    // No single-top option is set here, so each tap pushes a new details entry even if one is
    // already on top.
    navController.navigate(Route.MovieDetailsScreen(movie.getDetailPath(), ""))
}

private fun openPremiumList(navController: NavHostController) {
    navController.navigate(Route.CategoryMoviesScreen("Premium Content"))
}
