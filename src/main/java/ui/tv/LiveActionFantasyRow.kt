package ui.tv

import androidx.compose.foundation.lazy.LazyItemScope
import app.movies.TrendingMoviesState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavController
import app.navigation.Route
import model.Subject

/**
 * Live-Action Fantasy list row.
 *
 * @param navController Used for navigation when items are clicked.
 * @param homeState Home screen state the row's movies are read from.
 */
private class LiveActionFantasyRow(
    private val navController: NavController,
    private val homeState: State<TrendingMoviesState>,
) {
    @Composable
    fun renderRow(item: LazyItemScope) {
        // Reading homeState.value during composition subscribes this row, so it recomposes
        // whenever the home state changes.
        val movies = homeState.value.liveActionFantasy

        movieSection(
            title = "Live-Action Fantasy",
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
     * Handles navigation to the full "Live-Action Fantasy" category list.
     */
    private fun navigateToTopList() {
        // The category route takes the same text as the row title; keep both literals matching
        // when renaming.
        navController.navigate(Route.CategoryMoviesScreen("Live-Action Fantasy"))
    }
}
