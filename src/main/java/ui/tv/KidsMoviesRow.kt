package ui.tv

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import app.navigation.Route

@Composable
private fun LazyItemScope.KidsMoviesRow(navController: NavHostController, uiState: State<KidsUiState>) {
    // Reading .value subscribes this row to kids state changes.
    val list = uiState.value.kidsMovies
    // launchSingleTop stops repeated taps from stacking duplicate details screens.
    movieSection(
        title = "Kids Movies",
        movies = list,
        onClick = { movie -> navController.navigate(Route.MovieDetailsScreen(movie.detailPath, "")) { launchSingleTop = true } },
        onSeeAll = { navController.navigate(Route.CategoryMoviesScreen("Kids Movies")) }
    )
}
