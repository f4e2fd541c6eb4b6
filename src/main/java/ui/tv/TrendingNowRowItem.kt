/*
 * Builds the "Trending Now" row from the trendingNow list of the shared home state. Taps go to the
 * details screen and see-all goes to the "Trending Now" category list.
 */
package ui.tv

import androidx.compose.foundation.lazy.LazyItemScope
import app.movies.TrendingMoviesState
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.navigation.Route
import model.Subject

/**
 * "Trending Now" row on the Explorar screen. Details are opened as a single-top destination.
 */
@Composable
fun LazyItemScope.TrendingNowRowItem(
    navController: NavHostController,
    homeState: TrendingMoviesState
) {
    val trendingMovies = homeState.trendingNow
    movieSection(
        title = "Trending Now",
        movies = trendingMovies,
        onMovieClick = { movie ->
            openMovieDetails(navController, movie)
        },
        onSeeAll = {
            openTrendingNow(navController)
        }
    )
}

private fun openMovieDetails(
    navController: NavHostController,
    movie: Subject
) {
    // Single-top launch means a repeated tap on a title whose details are already on top adds no
    // second back-stack entry.
    navController.navigate(Route.MovieDetailsScreen(movie.getDetailPath(), "")) {
        launchSingleTop = true
    }
}

private fun openTrendingNow(navController: NavHostController) {
    navController.navigate(Route.CategoryMoviesScreen("Trending Now"))
}
