package ui.tv

import androidx.compose.foundation.lazy.LazyItemScope
import app.movies.TrendingMoviesState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavController
import app.navigation.Route
import model.Subject

/**
 * Epic Fantasy list row.
 *
 * @param navController Used for navigation when items are clicked.
 * @param homeState Home screen state the row's movies are read from.
 */
private class EpicFantasyRow(
    private val navController: NavController,
    private val homeState: State<TrendingMoviesState>,
) {
    @Composable
    fun renderRow(item: LazyItemScope) {
        // Reading homeState.value during composition subscribes the row, so it recomposes on every
        // home state change.
        val movies = homeState.value.epicFantasy

        movieSection(
            title = "Epic Fantasy",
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
     * Handles navigation to the full "Epic Fantasy" category list.
     */
    private fun navigateToTopList() {
        // The category route gets the same text as the row title; keep the two literals matching.
        navController.navigate(Route.CategoryMoviesScreen("Epic Fantasy"))
    }
}
