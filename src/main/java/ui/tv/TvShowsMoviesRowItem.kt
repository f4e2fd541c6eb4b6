/*
 * Builds the "TV Shows" row for the home screen from the tvShow list of the home state. Taps open
 * details and see-all opens the "TV Shows" category list.
 */
package ui.tv

import androidx.compose.foundation.lazy.LazyItemScope
import app.movies.TrendingMoviesState
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.navigation.Route
import model.Subject

/**
 * "TV Shows" row on the TV home screen.
 */
@Composable
fun LazyItemScope.TvShowsMoviesRowItem(
    navController: NavHostController,
    homeState: TrendingMoviesState
) {
    val tvShows = homeState.tvShow
    movieSection(
        title = "TV Shows",
        movies = tvShows,
        onMovieClick = { movie ->
            openMovieDetails(navController, movie)
        },
        onSeeAll = {
            openTvShows(navController)
        }
    )
}

private fun openMovieDetails(
    navController: NavHostController,
    movie: Subject
) {
    // This private helper is file-scoped, so it does not clash with same-named helpers elsewhere
    // in the package, and it navigates without single-top.
    navController.navigate(Route.MovieDetailsScreen(movie.getDetailPath(), ""))
}

private fun openTvShows(navController: NavHostController) {
    navController.navigate(Route.CategoryMoviesScreen("TV Shows"))
}
