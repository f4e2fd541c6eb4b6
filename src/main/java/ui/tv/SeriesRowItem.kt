package ui.tv

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.navigation.Route
import model.Subject

/**
 * Featured series section of the Series tab, shown only when there are series.
 * The category tiles are placed as its secondary content.
 */
@Composable
fun LazyItemScope.SeriesRowItem(
    seriesList: List<Subject>,
    navController: NavHostController
) {
    // With an empty list nothing is emitted, so the category chips disappear too, because they are
    // only shown as this section's secondary content.
    if (seriesList.isNotEmpty()) {
        TvContentFeaturedSection(
            movies = seriesList,
            onMovieClick = { series ->
                openSeriesDetails(navController, series)
            },
            bottomContent = { SeriesCategoryChips(navController) },
            modifier = Modifier.padding(bottom = 24.dp)
        )
    }
}

private fun openSeriesDetails(
    navController: NavHostController,
    series: Subject
) {
    // launchSingleTop keeps repeated clicks from stacking a second copy of the details screen when
    // it is already on top.
    navController.navigate(Route.MovieDetailsScreen(series.getDetailPath(), "")) {
        launchSingleTop = true
    }
}
