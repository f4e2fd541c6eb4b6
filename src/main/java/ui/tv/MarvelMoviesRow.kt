package ui.tv

import androidx.compose.foundation.lazy.LazyItemScope
import app.movies.TrendingMoviesState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavController
import app.navigation.Route
import model.Subject

/**
 * Marvel Movies list row.
 *
 * @param navController Used for navigation when items are clicked.
 * @param homeState Home screen state the row's movies are read from.
 */
private class MarvelMoviesRow(
    private val navController: NavController,
    private val homeState: State<TrendingMoviesState>,
) {
    @Composable
    fun renderRow(item: LazyItemScope) {
        // Reading homeState.value in composition makes this row recompose whenever the home state
        // changes.
        val movies = homeState.value.marvelMovies

        movieSection(
            title = "Marvel Movies",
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
     * Handles navigation to the full "Marvel Movies" category list.
     */
    private fun navigateToTopList() {
        // Uses the same text as the row title for the category route; change both together.
        navController.navigate(Route.CategoryMoviesScreen("Marvel Movies"))
    }
}
