package ui.tv

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavController
import app.navigation.Route

@Composable
internal fun LazyItemScope.popularAnimeRow(navController: NavController, uiState: State<AnimeUiState>) {
    // Details open with launchSingleTop. "See all" targets "Anime", not "Popular Anime", which
    // matches the "all" anime chip.
    movieSection(title = "Popular Anime", items = uiState.value.popularAnimeMovies, onMovieClick = {
        navController.navigate(route = Route.MovieDetailsScreen(it.detailPath, "")) { launchSingleTop = true }
    }, onSeeAllClick = {
        navController.navigate(route = Route.CategoryMoviesScreen("Anime"))
    })
}
