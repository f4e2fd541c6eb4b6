package ui.tv

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.navigation.Route
import model.Subject

/**
 * Kids content layout.
 * Shows the featured movies above a row of show thumbnails.
 *
 * @param movies Movies surfaced in the featured section.
 * @param navController Used for navigation when items are clicked.
 * @param shows Companion shows displayed as thumbnails.
 */
internal class KidsScreenContent(
    private val movies: List<Subject>,
    private val navController: NavController,
    private val shows: List<Subject>
) {
    @Composable
    fun renderKidsContent(item: LazyItemScope) {
        // Fixed 380dp height: the weighted featured section takes whatever the shows row leaves,
        // and all of it when there are no shows.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(380.dp)
                .padding(bottom = 10.dp)
        ) {
            // Movies first
            if (movies.isNotEmpty()) {
                // An empty list skips the section entirely rather than drawing an empty one.
                TvFeaturedSection(
                    movies = movies,
                    onMovieClick = ::navigateToMovie,
                    modifier = Modifier.weight(1f)  // Give movies more space
                )
            }

            // Shows after movies
            if (shows.isNotEmpty()) {
                showThumbnailRow(
                    shows = shows,
                    onMediaClick = ::navigateToShow,
                    modifier = Modifier.fillMaxWidth().padding(top = 10.dp)
                )
            }
        }
    }

    /**
     * Navigates to the movie details screen for the selected item.
     */
    private fun navigateToMovie(movie: Subject) {
        navController.navigate(Route.MovieDetailsScreen(movie.detailPath, "")) {
            // launchSingleTop keeps a repeated click from stacking a second copy of a details
            // screen already on top.
            launchSingleTop = true
        }
    }

    /**
     * Navigates to the details screen for the selected show.
     */
    private fun navigateToShow(show: Subject) {
        // Shows also open through the movie details route, addressed by their detailPath.
        navController.navigate(Route.MovieDetailsScreen(show.detailPath, "")) {
            launchSingleTop = true
        }
    }
}
