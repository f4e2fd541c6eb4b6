/*
 * Renders the Explorar hero section from the given movies and maps its callbacks to navigation: a
 * movie opens its details screen, and a category id becomes a category list route.
 */
package ui.tv

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.navigation.Route
import model.Subject

@Composable
fun LazyItemScope.ExplorarCategoriesItem(
    movies: List<Subject>,
    navController: NavHostController
) {
    tvExplorarHeroSection(
        movies = movies,
        onMovieClick = { movie ->
            openMovieDetails(navController, movie)
        },
        onCategorySelected = { categoryId ->
            onCategorySelected(navController, categoryId)
        },
        modifier = Modifier.padding(bottom = 24.dp)
    )
}

private fun openMovieDetails(
    navController: NavHostController,
    movie: Subject
) {
    // launchSingleTop keeps a second tap from stacking a duplicate entry when the same details
    // destination is already on top.
    navController.navigate(Route.MovieDetailsScreen(movie.getDetailPath(), "")) {
        launchSingleTop = true
    }
}

private fun onCategorySelected(
    navController: NavHostController,
    categoryId: String
) {
    // Only these two ids navigate. Since the when has no else branch, any other id is ignored
    // without error.
    when (categoryId) {
        "marvel_movies" -> navController.navigate(Route.CategoryMoviesScreen("Marvel Movies"))
        "imdb_top_250" -> navController.navigate(Route.CategoryMoviesScreen("IMDB Top 250"))
    }
}
