/*
 * Renders the animated-films row of a lazy list, passing its list to movieSection with handlers
 * that open a movie's details (single-top) or the category screen.
 */
package ui.tv

import androidx.compose.foundation.lazy.LazyItemScope
import app.movies.TrendingMoviesState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import app.navigation.Route

@Composable
private fun LazyItemScope.AnimatedFilmsRow(navController: NavHostController, uiState: State<TrendingMoviesState>) {
    // Reading value here makes the row recompose when the trending state changes.
    val list = uiState.value.animatedFilms
    movieSection(
        title = "Animated Films",
        movies = list,
        onMovieClick = { movie -> navController.navigate(Route.MovieDetailsScreen(movie.detailPath, "")) { launchSingleTop = true } },
        onSeeAll = { navController.navigate(Route.CategoryMoviesScreen("Animated Films")) }
    )
}
