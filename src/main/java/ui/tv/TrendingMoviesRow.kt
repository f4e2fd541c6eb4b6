/*
 * Adds the Trending Movies row to a lazy list. It reads the trending list from the current state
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
internal fun LazyItemScope.trendingMoviesRow(navController: NavController, uiState: State<TrendingMoviesState>) {
    // An item tap opens details by detailPath. See-all opens the Trending Now category, a name
    // that differs from the row title.
    movieSection(title = "Trending Movies", movies = uiState.value.trending, onMovieClick = {
        navController.navigate(route = Route.MovieDetailsScreen(it.detailPath, ""))
    }, onSeeAll = {
        navController.navigate(route = Route.CategoryMoviesScreen("Trending Now"))
    })
}
