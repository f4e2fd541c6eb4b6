package ui.tv

import androidx.compose.foundation.lazy.LazyItemScope
import app.movies.TrendingMoviesState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavController
import app.navigation.Route
import model.Subject

/**
 * Fantasy World list row.
 *
 * @param navController Used for navigation when items are clicked.
 * @param homeState Home screen state the row's movies are read from.
 */
private class FantasyWorldRow(
    private val navController: NavController,
    private val homeState: State<TrendingMoviesState>,
) {
    @Composable
    fun renderRow(item: LazyItemScope) {
        // Reading homeState.value in composition ties this row to the home state, recomposing it
        // on each change.
        val movies = homeState.value.fantasyWorld

        movieSection(
            title = "Fantasy World",
            movies = movies,
            onMovieClick = ::navigateToMovie,
            onSeeAll = ::navigateToTopList
        )
    }

    /**
     * Handles navigation to details for the selected movie.
     */
    private fun navigateToMovie(movie: Subject) {
        navController.navigate(Route.MovieDetailsScreen(movie.detailPath, ""))
    }

    /**
     * Handles navigation to the full "Fantasy World" category list.
     */
    private fun navigateToTopList() {
        // The category route uses the same text as the row title; rename both in step.
        navController.navigate(Route.CategoryMoviesScreen("Fantasy World"))
    }
}
