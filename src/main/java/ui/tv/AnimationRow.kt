/*
 * Renders the animation row of a lazy list via movieSection; a tap opens a movie's details as
 * single-top, and see-all opens a category screen.
 */
package ui.tv

import androidx.compose.foundation.lazy.LazyItemScope
import app.movies.TrendingMoviesState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import app.navigation.Route

@Composable
private fun LazyItemScope.AnimationRow(navController: NavHostController, uiState: State<TrendingMoviesState>) {
    val list = uiState.value.animation
    // The see-all category name is "Animation Zone", not the row title "Animation".
    movieSection(
        title = "Animation",
        movies = list,
        onMovieClick = { movie -> navController.navigate(Route.MovieDetailsScreen(movie.detailPath, "")) { launchSingleTop = true } },
        onSeeAll = { navController.navigate(Route.CategoryMoviesScreen("Animation Zone")) }
    )
}
