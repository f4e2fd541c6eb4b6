/*
 * Shows the series category tiles and turns each reported tile id into navigation.
 */
package ui.tv

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.navigation.Route

@Composable
fun SeriesCategoryChips(navController: NavHostController) {
    seriesCategoryTiles(
        onCategorySelected = { categoryId ->
            selectCategory(navController, categoryId)
        }
    )
}

private fun selectCategory(
    navController: NavHostController,
    categoryId: String
) {
    // Ids outside these four are ignored, since the when has no else branch. "genre" navigates by
    // BrowseScreen's path string rather than by a route object.
    when (categoryId) {
        "all" -> navController.navigate(Route.CategoryMoviesScreen("TV Shows"))
        "new_series" -> navController.navigate(Route.CategoryMoviesScreen("New Series"))
        "kdrama" -> navController.navigate(Route.CategoryMoviesScreen("K-Drama"))
        "genre" -> navController.navigate(Route.BrowseScreen.INSTANCE.path)
    }
}
