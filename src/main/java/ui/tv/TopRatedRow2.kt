package ui.tv

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import app.navigation.Route.CategoryMoviesScreen
import app.navigation.Route.MovieDetailsScreen

// Top Rated row for TV
internal fun tvScreenTopRatedRow(navController: NavHostController, uiState: State<ExploreUiState>): LazyListScope.() -> Unit = {
    item {
        // Reading the state inside item makes this row recompose when topRated changes.
        val movies = uiState.value.topRated
        MovieSection(
            title = "Top Rated",
            movies = movies,
            onMovieClick = { movie ->
                navController.navigate(MovieDetailsScreen(movie.detailPath, "")) {
                    // Repeated clicks reuse the top details entry instead of stacking duplicates.
                    launchSingleTop = true
                }
            },
            onViewMoreClick = {
                navController.navigate(CategoryMoviesScreen("Top Rated"))
            }
        )
    }
}
