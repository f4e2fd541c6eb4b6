/*
 * Renders the zombies row via movieSection, passing the list with positional tap and see-all
 * handlers.
 */
package ui.tv

import androidx.compose.foundation.lazy.LazyItemScope
import app.movies.TrendingMoviesState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import app.navigation.Route

@Composable
private fun LazyItemScope.ZombiesRow(navController: NavHostController, uiState: State<TrendingMoviesState>) {
    val list = uiState.value.zombies
    // Without launchSingleTop, each tap pushes another details entry onto the back stack.
    movieSection("Zombies", list, { navController.navigate(Route.MovieDetailsScreen(it.detailPath, "")) }, {
        navController.navigate(Route.CategoryMoviesScreen("Zombies"))
    })
}
