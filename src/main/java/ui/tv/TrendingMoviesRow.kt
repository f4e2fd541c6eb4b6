package ui.tv

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavController
import app.navigation.Route

@Composable
internal fun LazyItemScope.trendingMoviesRow(navController: NavController, uiState: State<MoviesUiState>) {
    // Trending row reads MoviesUiState. Each movie tap pushes a new details entry, since
    // launchSingleTop is not set.
    movieSection(title = "Trending Movies", items = uiState.value.trendingMovies, onMovieClick = {
        navController.navigate(route = Route.MovieDetailsScreen(it.detailPath, ""))
    }, onSeeAllClick = {
        navController.navigate(route = Route.CategoryMoviesScreen("Trending Movies"))
    })
}
