/*
 * Builds a "TV Shows" row from the same tvShow list and the same category route as the home-screen
 * version. Only the details navigation differs.
 */
package ui.tv

import androidx.compose.foundation.lazy.LazyItemScope
import app.movies.TrendingMoviesState
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.navigation.Route
import model.Subject

/**
 * "TV Shows" row on the Series tab. Details are opened as a single-top destination.
 */
@Composable
fun LazyItemScope.TvShowsSeriesRowItem(
    navController: NavHostController,
    homeState: TrendingMoviesState
) {
    val tvShows = homeState.tvShow
    movieSection(
        title = "TV Shows",
        movies = tvShows,
        onMovieClick = { movie ->
            openSeriesDetails(navController, movie)
        },
        onSeeAll = {
            openTvShows(navController)
        }
    )
}

private fun openSeriesDetails(
    navController: NavHostController,
    series: Subject
) {
    // launchSingleTop stops repeated taps from stacking copies of a details destination that is
    // already at the top of the back stack.
    navController.navigate(Route.MovieDetailsScreen(series.getDetailPath(), "")) {
        launchSingleTop = true
    }
}

private fun openTvShows(navController: NavHostController) {
    navController.navigate(Route.CategoryMoviesScreen("TV Shows"))
}
