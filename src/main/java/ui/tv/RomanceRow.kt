/*
 * Adds the Romance row to a lazy list. It reads the romance list from the current trending state
 * and turns taps into navigation.
 */
package ui.tv

import androidx.compose.foundation.lazy.LazyItemScope
import app.movies.TrendingMoviesState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavController
import app.navigation.Route

@Composable
internal fun LazyItemScope.romanceRow(navController: NavController, uiState: State<TrendingMoviesState>) {
    // An item tap opens details by detailPath. See-all opens the Romantic Picks category, a name
    // that differs from the row title.
    movieSection(title = "Romance", movies = uiState.value.romance, onMovieClick = {
        navController.navigate(route = Route.MovieDetailsScreen(it.detailPath, ""))
    }, onSeeAll = {
        navController.navigate(route = Route.CategoryMoviesScreen("Romantic Picks"))
    })
}
