/*
 * Returns a LazyListScope block that adds one item for the newMovies list from the trending state,
 * where a click opens that movie's details and see-all opens the "New Movies" category.
 */
package ui.tv

import androidx.compose.foundation.lazy.LazyListScope
import app.movies.TrendingMoviesState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import app.navigation.Route.CategoryMoviesScreen
import app.navigation.Route.MovieDetailsScreen

// New Movies row for TV
internal fun tvScreenNewMoviesRow(navController: NavHostController, uiState: State<TrendingMoviesState>): LazyListScope.() -> Unit = {
    item {
        // Reading uiState.value within the item makes this row recompose when newMovies changes.
        val movies = uiState.value.newMovies
        movieSection(
            title = "New Movies",
            movies = movies,
            onMovieClick = { movie ->
                navController.navigate(MovieDetailsScreen(movie.detailPath, "")) {
                    // If details is already the top destination, navigation reuses it rather than
                    // pushing another entry.
                    launchSingleTop = true
                }
            },
            onSeeAll = {
                navController.navigate(CategoryMoviesScreen("New Movies"))
            }
        )
    }
}
