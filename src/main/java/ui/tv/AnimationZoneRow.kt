package ui.tv

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavController
import app.navigation.Route

@Composable
internal fun LazyItemScope.animationZoneRow(navController: NavController, uiState: State<HomeUiState>) {
    // Animation Zone row fed from HomeUiState. Its title and "See all" category name are the same
    // string.
    movieSection(title = "Animation Zone", items = uiState.value.animationZoneMovies, onMovieClick = {
        navController.navigate(route = Route.MovieDetailsScreen(it.detailPath, ""))
    }, onSeeAllClick = {
        navController.navigate(route = Route.CategoryMoviesScreen("Animation Zone"))
    })
}
