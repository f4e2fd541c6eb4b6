/*
 * Shows the lurking-monster titles from the trending state as a movie section; a title tap opens
 * its details screen and see-all opens the matching category.
 */
package ui.tv

import androidx.compose.runtime.Composable
import app.movies.TrendingMoviesState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import app.navigation.Route.CategoryMoviesScreen
import app.navigation.Route.MovieDetailsScreen

@Composable
internal fun LurkingMonstersRow(
    navController: NavController,
    uiState: State<TrendingMoviesState>
) {
    // Reading uiState.value here recomposes the row on state changes.
    movieSection(
        title = "Lurking Monsters",
        movies = uiState.value.lurkingMonsters,
        onMovieClick = { movie -> 
            navController.navigate(MovieDetailsScreen(movie.detailPath, ""))
        },
        onSeeAll = { navController.navigate(CategoryMoviesScreen("Lurking Monsters")) }
    )
}
