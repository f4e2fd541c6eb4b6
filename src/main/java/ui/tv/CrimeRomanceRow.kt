/*
 * Shows the crime and romance titles from the trending state as a movie section, linking each
 * title to its details screen and see-all to a category.
 */
package ui.tv

import androidx.compose.runtime.Composable
import app.movies.TrendingMoviesState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import app.navigation.Route.CategoryMoviesScreen
import app.navigation.Route.MovieDetailsScreen

@Composable
internal fun CrimeRomanceRow(
    navController: NavController,
    uiState: State<TrendingMoviesState>
) {
    // The same text serves as both the section title and the category name passed to see-all.
    movieSection(
        title = "Crime & Romance",
        movies = uiState.value.crimeRomance,
        onMovieClick = { movie -> 
            navController.navigate(MovieDetailsScreen(movie.detailPath, ""))
        },
        onSeeAll = { navController.navigate(CategoryMoviesScreen("Crime & Romance")) }
    )
}
