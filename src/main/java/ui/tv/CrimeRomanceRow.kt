package ui.tv

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavController
import app.navigation.Route.CategoryMoviesScreen
import app.navigation.Route.MovieDetailsScreen

@Composable
internal fun CrimeRomanceRow(
    navController: NavController,
    uiState: State<HomeModel>
) {
    // The same literal is used for the heading and the See all title, so editing one leaves the
    // other unchanged.
    movieSection(
        title = "Crime & Romance",
        movies = uiState.value.crimeAndRomance,
        onMovieClick = { movie -> 
            navController.navigate(MovieDetailsScreen(movie.id, ""))
        },
        onSeeAll = { navController.navigate(CategoryMoviesScreen("Crime & Romance")) }
    )
}
