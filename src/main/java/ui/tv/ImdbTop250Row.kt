package ui.tv

import androidx.compose.foundation.lazy.LazyItemScope
import app.movies.TrendingMoviesState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavController
import app.navigation.Route
import model.Subject

/**
 * IMDB Top 250 list row.
 *
 * @param navController Used for navigation when items are clicked.
 * @param homeState Home screen state the row's movies are read from.
 */
private class ImdbTop250Row(
    private val navController: NavController,
    private val homeState: State<TrendingMoviesState>,
) {
    @Composable
    fun renderRow(item: LazyItemScope) {
        // Reading homeState.value during composition subscribes this row, so it recomposes
        // whenever the home state changes.
        val movies = homeState.value.imdbTop250

        movieSection(
            title = "IMDB Top 250",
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
     * Handles navigation to the full "IMDB Top 250" category list.
     */
    private fun navigateToTopList() {
        // The category route takes the same text as the row title; keep both literals in step when
        // renaming.
        navController.navigate(Route.CategoryMoviesScreen("IMDB Top 250"))
    }
}
