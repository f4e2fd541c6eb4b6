/*
 * Shows the Christmas titles from the trending state as a movie section; a title tap opens its
 * details screen and see-all opens the Christmas Movies category.
 */
package ui.tv

import androidx.compose.runtime.Composable
import app.movies.TrendingMoviesState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import app.navigation.Route.CategoryMoviesScreen
import app.navigation.Route.MovieDetailsScreen

@Composable
internal fun KidsChristmasRow(
    navController: NavController,
    uiState: State<TrendingMoviesState>
) {
    // Title taps use launchSingleTop; see-all navigation does not.
    movieSection(
        title = "Christmas Movies",
        movies = uiState.value.christmasMovies,
        onMovieClick = { movie -> 
            navController.navigate(MovieDetailsScreen(movie.detailPath, "")) { launchSingleTop = true }
        },
        onSeeAll = { navController.navigate(CategoryMoviesScreen("Christmas Movies")) }
    )
}
