/*
 * Adds the Thai Drama row to a lazy list. It reads the thaiDrama list from the current trending
 * state and turns taps into navigation.
 */
package ui.tv

import androidx.compose.foundation.lazy.LazyItemScope
import app.movies.TrendingMoviesState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavController
import app.navigation.Route

@Composable
internal fun LazyItemScope.thaiDramaRow(navController: NavController, uiState: State<TrendingMoviesState>) {
    // An item tap opens details by detailPath. See-all opens the category screen with the same
    // Thai Drama name.
    movieSection(title = "Thai Drama", movies = uiState.value.thaiDrama, onMovieClick = {
        navController.navigate(route = Route.MovieDetailsScreen(it.detailPath, ""))
    }, onSeeAll = {
        navController.navigate(route = Route.CategoryMoviesScreen("Thai Drama"))
    })
}
