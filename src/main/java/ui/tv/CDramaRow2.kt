/*
 * Returns a LazyListScope block that adds one item for the cdrama list from the trending state,
 * where a click opens that title's details and see-all opens the "C-Drama" category.
 */
package ui.tv

import androidx.compose.foundation.lazy.LazyListScope
import app.movies.TrendingMoviesState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import app.navigation.Route.CategoryMoviesScreen
import app.navigation.Route.MovieDetailsScreen

// C-Drama row for TV
internal fun tvScreenCDramaRow(navController: NavHostController, uiState: State<TrendingMoviesState>): LazyListScope.() -> Unit = {
    item {
        // Reading uiState.value here, inside the item, lets Compose recompose this row when cdrama
        // changes.
        val series = uiState.value.cdrama
        movieSection(
            title = "C-Drama",
            movies = series,
            onMovieClick = { series ->
                navController.navigate(MovieDetailsScreen(series.detailPath, "")) {
                    // If the details destination is already on top of the back stack, no second
                    // copy is pushed.
                    launchSingleTop = true
                }
            },
            onSeeAll = {
                navController.navigate(CategoryMoviesScreen("C-Drama"))
            }
        )
    }
}
