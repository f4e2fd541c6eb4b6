/*
 * Shows the anime titles from the trending state as a movie section; tapping a title opens its
 * details screen, and see-all opens the category named Anime.
 */
package ui.tv

import androidx.compose.runtime.Composable
import app.movies.TrendingMoviesState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import app.navigation.Route.CategoryMoviesScreen
import app.navigation.Route.MovieDetailsScreen

@Composable
internal fun AnimeRow(
    navController: NavController,
    uiState: State<TrendingMoviesState>
) {
    // Reading uiState.value here ties recomposition to state changes.
    movieSection(
        title = "Anime",
        movies = uiState.value.anime,
        onMovieClick = { movie -> 
            navController.navigate(MovieDetailsScreen(movie.detailPath, ""))
        },
        onSeeAll = { navController.navigate(CategoryMoviesScreen("Anime")) }
    )
}
