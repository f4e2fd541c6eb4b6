/*
 * Renders the romantic comedies row via movieSection, passing the list and positional handlers for
 * movie taps and see-all.
 */
package ui.tv

import androidx.compose.foundation.lazy.LazyItemScope
import app.movies.TrendingMoviesState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import app.navigation.Route

@Composable
private fun LazyItemScope.RomanticComedyRow(navController: NavHostController, uiState: State<TrendingMoviesState>) {
    val list = uiState.value.romanticComedies
    // Default navigation options, so repeated taps each push another details entry.
    movieSection("Romantic Comedies", list, { navController.navigate(Route.MovieDetailsScreen(it.detailPath, "")) }, {
        navController.navigate(Route.CategoryMoviesScreen("Romantic Comedies"))
    })
}
