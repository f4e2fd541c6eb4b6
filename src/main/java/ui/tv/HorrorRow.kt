/*
 * Shows the horror titles from the trending state as a movie section; a title tap opens its
 * details screen and see-all opens the Horror category.
 */
package ui.tv

import androidx.compose.runtime.Composable
import app.movies.TrendingMoviesState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import app.navigation.Route.CategoryMoviesScreen
import app.navigation.Route.MovieDetailsScreen

@Composable
internal fun HorrorRow(
    navController: NavController,
    uiState: State<TrendingMoviesState>
) {
    // Default navigate options let repeated taps stack detail screens.
    movieSection(
        title = "Horror",
        movies = uiState.value.horror,
        onMovieClick = { movie ->
            navController.navigate(MovieDetailsScreen(movie.detailPath, ""))
        },
        onSeeAll = { navController.navigate(CategoryMoviesScreen("Horror")) }
    )
}
