/*
 * Renders the end-of-world row via movieSection, passing the list plus tap and see-all handlers
 * positionally.
 */
package ui.tv

import androidx.compose.foundation.lazy.LazyItemScope
import app.movies.TrendingMoviesState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import app.navigation.Route

@Composable
private fun LazyItemScope.EndOfWorldRow(navController: NavHostController, uiState: State<TrendingMoviesState>) {
    val list = uiState.value.endOfWorld
    // With no launchSingleTop, every movie tap adds a fresh details entry to the back stack.
    movieSection("End of World", list, { navController.navigate(Route.MovieDetailsScreen(it.detailPath, "")) }, {
        navController.navigate(Route.CategoryMoviesScreen("End of World"))
    })
}
