/*
 * Draws the top of the TV home screen, showing featured movies from the home model together with
 * the given slider ads. A movie tap opens its details screen. An ad tap passes the ad's url to
 * ExternalNavigator, but only when the url is non-null and not blank.
 */
package ui.tv

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.common.ExternalNavigator
import app.navigation.Route.MovieDetailsScreen
import model.Advertisement
import model.url

@Composable
internal fun HomeRowsItem(
    ads: List<Advertisement>,
    navController: NavController,
    uiState: State<HomeModel>,
) {
    TvHomeFeaturedWithAds(
        movies = uiState.value.featured,
        sliderAds = ads,
        onMovieClick = { movie ->
            navController.navigate(MovieDetailsScreen(movie.detailPath, "")) {
                // Reuses the details screen if it is already on top instead of stacking a copy.
                launchSingleTop = true
            }
        },
        onItemClick = { ad ->
            ad.url?.let { url ->
                if (url.isNotBlank()) {
                    // Opening the ad link is best effort; failures are ignored
                    try {
                        ExternalNavigator.openUrl(url)
                    } catch (e: Exception) {
                    }
                }
            }
        },
        modifier = Modifier.padding(bottom = 10.dp)
    )
}
