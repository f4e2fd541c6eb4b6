/*
 * Renders the fantasy-world row of a lazy list through movieSection, opening details single-top on
 * a movie tap and the category screen on see-all.
 */
package ui.tv

import androidx.compose.foundation.lazy.LazyItemScope
import app.movies.TrendingMoviesState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import app.navigation.Route

@Composable
private fun LazyItemScope.FantasyWorldRow2(navController: NavHostController, uiState: State<TrendingMoviesState>) {
    // Read from State so the row recomposes when the list changes.
    val list = uiState.value.fantasyWorld
    movieSection(
        title = "Fantasy World",
        movies = list,
        onMovieClick = { navController.navigate(Route.MovieDetailsScreen(it.detailPath, "")) { launchSingleTop = true } },
        onSeeAll = { navController.navigate(Route.CategoryMoviesScreen("Fantasy World")) }
    )
}
