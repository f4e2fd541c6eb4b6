/*
 * Renders the kids movies row via movieSection; unlike its sibling rows this one is internal, so
 * other files in the module can place it.
 */
package ui.tv

import androidx.compose.foundation.lazy.LazyItemScope
import app.movies.TrendingMoviesState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import app.navigation.Route

@Composable
internal fun LazyItemScope.KidsMoviesRow(navController: NavHostController, uiState: State<TrendingMoviesState>) {
    val list = uiState.value.kids
    // launchSingleTop keeps repeated taps from stacking duplicate details screens on top.
    movieSection(
        title = "Kids Movies",
        movies = list,
        onMovieClick = { movie -> navController.navigate(Route.MovieDetailsScreen(movie.detailPath, "")) { launchSingleTop = true } },
        onSeeAll = { navController.navigate(Route.CategoryMoviesScreen("Kids Movies")) }
    )
}
