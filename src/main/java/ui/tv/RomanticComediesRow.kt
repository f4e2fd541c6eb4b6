/*
 * Returns a LazyListScope block that adds one item for the romanticComedies list from the trending
 * state, where a click opens that title's details and see-all opens the "Romantic Comedies"
 * category.
 */
package ui.tv

import androidx.compose.foundation.lazy.LazyListScope
import app.movies.TrendingMoviesState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import app.navigation.Route.CategoryMoviesScreen
import app.navigation.Route.MovieDetailsScreen

// Romantic Comedies row for TV
internal fun tvScreenRomanticComediesRow(navController: NavHostController, uiState: State<TrendingMoviesState>): LazyListScope.() -> Unit = {
    item {
        // The state is read inside the item, so this row recomposes whenever romanticComedies is
        // replaced.
        val movies = uiState.value.romanticComedies
        movieSection(
            title = "Romantic Comedies",
            movies = movies,
            onMovieClick = {
                navController.navigate(MovieDetailsScreen(it.detailPath, "")) {
                    // If details is already the top destination, navigation reuses it rather than
                    // pushing a duplicate entry.
                    launchSingleTop = true
                }
            },
            onSeeAll = {
                navController.navigate(CategoryMoviesScreen("Romantic Comedies"))
            }
        )
    }
}
