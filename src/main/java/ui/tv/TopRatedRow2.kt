/*
 * Returns a LazyListScope block that adds one item for the topRated list from the trending state,
 * where a click opens that movie's details and see-all opens the "Top Rated" category.
 */
package ui.tv

import androidx.compose.foundation.lazy.LazyListScope
import app.movies.TrendingMoviesState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import app.navigation.Route.CategoryMoviesScreen
import app.navigation.Route.MovieDetailsScreen

// Top Rated row for TV
internal fun tvScreenTopRatedRow(navController: NavHostController, uiState: State<TrendingMoviesState>): LazyListScope.() -> Unit = {
    item {
        // Reading uiState.value within the item makes this row recompose when topRated is
        // replaced.
        val movies = uiState.value.topRated
        movieSection(
            title = "Top Rated",
            movies = movies,
            onMovieClick = { movie ->
                navController.navigate(MovieDetailsScreen(movie.detailPath, "")) {
                    // If details is already the top destination, navigation reuses it rather than
                    // pushing a duplicate entry.
                    launchSingleTop = true
                }
            },
            onSeeAll = {
                navController.navigate(CategoryMoviesScreen("Top Rated"))
            }
        )
    }
}
