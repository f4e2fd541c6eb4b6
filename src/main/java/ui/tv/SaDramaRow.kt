/*
 * Adds the SA Drama row to a lazy list. It reads the saDrama list from the current trending state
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
internal fun LazyItemScope.saDramaRow(navController: NavController, uiState: State<TrendingMoviesState>) {
    // An item tap opens details by detailPath. See-all opens the category screen with the same SA
    // Drama name.
    movieSection(title = "SA Drama", movies = uiState.value.saDrama, onMovieClick = {
        navController.navigate(route = Route.MovieDetailsScreen(it.detailPath, ""))
    }, onSeeAll = {
        navController.navigate(route = Route.CategoryMoviesScreen("SA Drama"))
    })
}
