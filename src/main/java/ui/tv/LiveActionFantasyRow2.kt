/*
 * Renders the live-action fantasy row of a lazy list, passing the list to movieSection with a
 * single-top details handler and a see-all handler.
 */
package ui.tv

import androidx.compose.foundation.lazy.LazyItemScope
import app.movies.TrendingMoviesState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import app.navigation.Route

@Composable
private fun LazyItemScope.LiveActionFantasyRow2(navController: NavHostController, uiState: State<TrendingMoviesState>) {
    val list = uiState.value.liveActionFantasy
    // The see-all category name matches the row title exactly.
    movieSection(
        title = "Live-Action Fantasy",
        movies = list,
        onMovieClick = { navController.navigate(Route.MovieDetailsScreen(it.detailPath, "")) { launchSingleTop = true } },
        onSeeAll = { navController.navigate(Route.CategoryMoviesScreen("Live-Action Fantasy")) }
    )
}
