package ui.tv

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavController
import app.navigation.Route

/**
 * Horror row. Reading uiState.value here ties recomposition to changes in horrorMovies. Each tap
 * opens details by detailPath.
 */
@Composable
internal fun LazyItemScope.horrorRow(navController: NavController, uiState: State<MoviesUiState>) {
    movieSection(title = "Horror", items = uiState.value.horrorMovies, onMovieClick = {
        navController.navigate(route = Route.MovieDetailsScreen(it.detailPath, ""))
    }, onSeeAllClick = {
        navController.navigate(route = Route.CategoryMoviesScreen("Horror"))
    })
}
