/*
 * Returns a LazyListScope block that adds one item for the crimeRomance list from the trending
 * state, where a title click opens its details and see-all opens the "Crime & Romance" category.
 */
package ui.tv

import androidx.compose.foundation.lazy.LazyListScope
import app.movies.TrendingMoviesState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import app.navigation.Route.CategoryMoviesScreen
import app.navigation.Route.MovieDetailsScreen

// Crime & Romance row for TV
internal fun tvScreenCrimeRomanceRow(navController: NavHostController, uiState: State<TrendingMoviesState>): LazyListScope.() -> Unit = {
    item {
        // The state is read inside the item so that this row alone recomposes when crimeRomance is
        // replaced.
        val series = uiState.value.crimeRomance
        movieSection(
            title = "Crime & Romance",
            movies = series,
            onMovieClick = {
                navController.navigate(MovieDetailsScreen(it.detailPath, "")) {
                    // A repeated click while details is already the top destination reuses it
                    // instead of stacking another entry.
                    launchSingleTop = true
                }
            },
            onSeeAll = {
                navController.navigate(CategoryMoviesScreen("Crime & Romance"))
            }
        )
    }
}
