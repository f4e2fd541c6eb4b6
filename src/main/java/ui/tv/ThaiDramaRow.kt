package ui.tv

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavController
import app.navigation.Route

/**
 * Thai Drama row fed from HomeUiState. Each movie tap pushes a new details entry, since
 * launchSingleTop is not set.
 */
@Composable
internal fun LazyItemScope.thaiDramaRow(navController: NavController, uiState: State<HomeUiState>) {
    movieSection(title = "Thai Drama", items = uiState.value.thaiDramaMovies, onMovieClick = {
        navController.navigate(route = Route.MovieDetailsScreen(it.detailPath, ""))
    }, onSeeAllClick = {
        navController.navigate(route = Route.CategoryMoviesScreen("Thai Drama"))
    })
}
