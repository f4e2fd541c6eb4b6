/*
 * Builds a featured anime block for a lazy list. The featured section shows the given subjects,
 * and category chips below it open category screens.
 */
package ui.tv

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.navigation.Route
import model.Subject

@Composable
internal fun LazyItemScope.animeFeaturedRow(items: List<Subject>, navController: NavController) {
    // An empty list emits nothing, so neither the featured section nor its chips appear.
    if (items.isNotEmpty()) {
        TvContentFeaturedSection(movies = items, onMovieClick = {
            navController.navigate(route = Route.MovieDetailsScreen(it.detailPath, "")) { launchSingleTop = true }
        }, bottomContent = {
            animeCategoryChips(onCategoryClick = {
                // Maps a category chip id to the category screen it opens
                when(it) {
                    "all" -> {
                        // The "all" chip opens the Anime category. A chip id not matched below
                        // falls through the when and does nothing.
                        navController.navigate(route = Route.CategoryMoviesScreen("Anime"))
                    }
                    "must_watch" -> {
                        navController.navigate(route = Route.CategoryMoviesScreen("Must Watch"))
                    }
                    "animated_films" -> {
                        navController.navigate(route = Route.CategoryMoviesScreen("Animated Films"))
                    }
                    "kids" -> {
                        navController.navigate(route = Route.CategoryMoviesScreen("Kids Movies"))
                    }
                }
            })
        }, modifier = Modifier.padding(bottom = 24.dp))
    }
}
