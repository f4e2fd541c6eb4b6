/*
 * Adds the Popular Anime row to a lazy list. It reads the anime list from the current trending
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
internal fun LazyItemScope.popularAnimeRow(navController: NavController, uiState: State<TrendingMoviesState>) {
    // Item taps use launchSingleTop so a repeated tap does not stack duplicate details screens.
    // See-all opens the Anime category rather than Popular Anime.
    movieSection(title = "Popular Anime", movies = uiState.value.anime, onMovieClick = {
        navController.navigate(route = Route.MovieDetailsScreen(it.detailPath, "")) { launchSingleTop = true }
    }, onSeeAll = {
        navController.navigate(route = Route.CategoryMoviesScreen("Anime"))
    })
}
