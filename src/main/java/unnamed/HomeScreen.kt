package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import app.movies.KidsViewModel
import app.movies.TrendingMoviesState
import app.navigation.Route
import ui.tv.movieSection

/**
 * The phone Home tab: the category rows of KidsViewModel, each loaded when the tab first shows.
 * A movie opens its details; "See all" opens the category screen under the row's title.
 */
@Composable
fun HomeScreen(
    viewModel: KidsViewModel,
    navController: NavController,
    onTabAppliedHome: () -> Unit = {},
) {
    CategoryRows(viewModel, navController, listOf(
        Triple("Trending Now", { it.trending }, viewModel::loadTrending),
        Triple("New Movies", { it.newMovies }, viewModel::loadNewMovies),
        Triple("Must Watch", { it.mustWatch }, viewModel::loadMustWatch),
        Triple("Top Rated", { it.topRated }, viewModel::loadTopRated),
        Triple("Horror", { it.horror }, viewModel::loadHorror),
        Triple("Romantic Picks", { it.romance }, viewModel::loadRomance),
    ))
}

/** A tab of category rows: each row's titled list, loaded when the tab first shows. */
@Composable
fun CategoryRows(
    viewModel: KidsViewModel,
    navController: NavController,
    rows: List<Triple<String, (TrendingMoviesState) -> List<*>, () -> Unit>>,
) {
    val state = viewModel.uiState.collectAsStateWithLifecycle()
    LaunchedEffect(Unit) { rows.forEach { it.third() } }
    LazyColumn(Modifier.fillMaxSize().background(Color(0xFF121212))) {
        // Only loaded rows take a place, so a row arriving above the others shows from the top.
        rows.filter { (_, movies, _) -> movies(state.value).isNotEmpty() }.forEach { (title, movies, _) ->
            item {
                movieSection(
                    title,
                    movies(state.value),
                    { movie -> navController.navigate(Route.MovieDetailsScreen(movie.detailPath, "")) { launchSingleTop = true } },
                    { navController.navigate(Route.CategoryMoviesScreen(title)) { launchSingleTop = true } },
                )
            }
        }
    }
}
