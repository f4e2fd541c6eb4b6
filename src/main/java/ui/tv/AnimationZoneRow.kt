/*
 * Adds the Animation Zone row to a lazy list. It shows the animation list from the current
 * trending state and turns taps into navigation.
 */
package ui.tv

import androidx.compose.foundation.lazy.LazyItemScope
import app.movies.TrendingMoviesState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavController
import app.navigation.Route

@Composable
internal fun LazyItemScope.animationZoneRow(navController: NavController, uiState: State<TrendingMoviesState>) {
    // Tapping an item opens its details screen by its detailPath. See-all opens the category
    // screen named Animation Zone.
    movieSection(title = "Animation Zone", movies = uiState.value.animation, onMovieClick = {
        navController.navigate(route = Route.MovieDetailsScreen(it.detailPath, ""))
    }, onSeeAll = {
        navController.navigate(route = Route.CategoryMoviesScreen("Animation Zone"))
    })
}
