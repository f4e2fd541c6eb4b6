package ui.tv

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import app.navigation.Route.CategoryMoviesScreen
import app.navigation.Route.MovieDetailsScreen

// BET Original row for TV
internal fun tvScreenBetOriginalRow(navController: NavHostController, uiState: State<HomeUiState>): LazyListScope.() -> Unit = {
    item {
        // Reading the state inside item makes this row recompose when betOriginal changes.
        val movies = uiState.value.betOriginal
        // Movie clicks navigate without launchSingleTop, so each click pushes a new details entry.
        MovieSection(
            title = "BET Original",
            movies = movies,
            onMovieClick = { movie ->
                navController.navigate(MovieDetailsScreen(movie.detailPath, ""))
            },
            onViewMoreClick = {
                navController.navigate(CategoryMoviesScreen("BET Original"))
            }
        )
    }
}
