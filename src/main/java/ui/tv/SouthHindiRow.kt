/*
 * Returns a LazyListScope block that adds one item for the southHindi list from the trending
 * state, where a click opens that movie's details and see-all opens the "South Hindi" category.
 */
package ui.tv

import androidx.compose.foundation.lazy.LazyListScope
import app.movies.TrendingMoviesState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import app.navigation.Route.CategoryMoviesScreen
import app.navigation.Route.MovieDetailsScreen

// South Hindi row for TV
internal fun tvScreenSouthHindiRow(navController: NavHostController, uiState: State<TrendingMoviesState>): LazyListScope.() -> Unit = {
    item {
        // The state is read inside the item, so this row recomposes when southHindi changes.
        val movies = uiState.value.southHindi
        // Movie clicks navigate with default options, so every click pushes a new details entry.
        movieSection(
            title = "South Hindi",
            movies = movies,
            onMovieClick = { movie ->
                navController.navigate(MovieDetailsScreen(movie.detailPath, ""))
            },
            onSeeAll = {
                navController.navigate(CategoryMoviesScreen("South Hindi"))
            }
        )
    }
}
