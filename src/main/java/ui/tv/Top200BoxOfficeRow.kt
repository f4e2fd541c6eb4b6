package ui.tv

import androidx.compose.foundation.lazy.LazyItemScope
import app.movies.TrendingMoviesState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavController
import app.navigation.Route
import model.Subject

/**
 * Top 200 Box Office list row.
 *
 * @param navController Used for navigation when items are clicked.
 * @param homeState Home screen state the row's movies are read from.
 */
private class Top200BoxOfficeRow(
    private val navController: NavController,
    private val homeState: State<TrendingMoviesState>,
) {
    @Composable
    fun renderRow(item: LazyItemScope) {
        // Reading homeState.value here subscribes the row to recomposition whenever the home state
        // is replaced.
        val movies = homeState.value.top200BoxOffice

        movieSection(
            title = "Top 200 Box Office",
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
     * Handles navigation to the full "Top 200 Box Office" category list.
     */
    private fun navigateToTopList() {
        // Passes the same text as the row title to the category route, so rename both together.
        navController.navigate(Route.CategoryMoviesScreen("Top 200 Box Office"))
    }
}
