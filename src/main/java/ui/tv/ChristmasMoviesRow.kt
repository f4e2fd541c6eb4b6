/*
 * Renders the Christmas movies row via movieSection, with positional handlers for a movie tap and
 * see-all.
 */
package ui.tv

import androidx.compose.foundation.lazy.LazyItemScope
import app.movies.TrendingMoviesState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import app.navigation.Route

@Composable
private fun LazyItemScope.ChristmasMoviesRow(navController: NavHostController, uiState: State<TrendingMoviesState>) {
    val list = uiState.value.christmasMovies
    // Details navigation uses default options here, so each tap pushes a new back-stack entry.
    movieSection("Christmas Movies", list, { navController.navigate(Route.MovieDetailsScreen(it.detailPath, "")) }, {
        navController.navigate(Route.CategoryMoviesScreen("Christmas Movies"))
    })
}
