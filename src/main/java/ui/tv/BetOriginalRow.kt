/*
 * Returns a LazyListScope block that adds one item showing the betOriginal list from the trending
 * state, where a movie click opens its details and see-all opens the "BET Original" category.
 */
package ui.tv

import androidx.compose.foundation.lazy.LazyListScope
import app.movies.TrendingMoviesState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import app.navigation.Route.CategoryMoviesScreen
import app.navigation.Route.MovieDetailsScreen

// BET Original row for TV
internal fun tvScreenBetOriginalRow(navController: NavHostController, uiState: State<TrendingMoviesState>): LazyListScope.() -> Unit = {
    item {
        // The state is read inside the item, so only this item recomposes when the list changes.
        val movies = uiState.value.betOriginal
        movieSection(
            title = "BET Original",
            movies = movies,
            onMovieClick = { movie ->
                navController.navigate(MovieDetailsScreen(movie.detailPath, ""))
            },
            onSeeAll = {
                navController.navigate(CategoryMoviesScreen("BET Original"))
            }
        )
    }
}
