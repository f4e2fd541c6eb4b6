/*
 * Builds the "K-Drama" row from the kdrama list in the shared home state. Tapping a title opens
 * its details and the see-all action opens the K-Drama category list.
 */
package ui.tv

import androidx.compose.foundation.lazy.LazyItemScope
import app.movies.TrendingMoviesState
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.navigation.Route
import model.Subject

/**
 * "K-Drama" row on the Series tab. Details are opened as a single-top destination.
 */
@Composable
fun LazyItemScope.KDramaRowItem2(
    navController: NavHostController,
    homeState: TrendingMoviesState
) {
    val kdrama = homeState.kdrama
    movieSection(
        title = "K-Drama",
        movies = kdrama,
        onMovieClick = { series ->
            openSeriesDetails(navController, series)
        },
        onSeeAll = {
            openKDrama(navController)
        }
    )
}

private fun openSeriesDetails(
    navController: NavHostController,
    series: Subject
) {
    // With launchSingleTop, navigating while the same details destination is already on top reuses
    // it instead of pushing a copy.
    navController.navigate(Route.MovieDetailsScreen(series.getDetailPath(), "")) {
        launchSingleTop = true
    }
}

private fun openKDrama(navController: NavHostController) {
    navController.navigate(Route.CategoryMoviesScreen("K-Drama"))
}
