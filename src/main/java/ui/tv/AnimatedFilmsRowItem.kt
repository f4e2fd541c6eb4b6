/*
 * Builds the "Animated Films" row from the home state's animatedFilms list and turns its two
 * callbacks into navigation: a tapped item opens its details screen and the see-all action opens
 * the category list.
 */
package ui.tv

import androidx.compose.foundation.lazy.LazyItemScope
import app.movies.TrendingMoviesState
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.navigation.Route
import model.Subject

/**
 * "Animated Films" row on the TV home screen.
 */
@Composable
fun LazyItemScope.AnimatedFilmsRowItem(
    navController: NavHostController,
    homeState: TrendingMoviesState
) {
    val animatedFilms = homeState.animatedFilms
    movieSection(
        title = "Animated Films",
        movies = animatedFilms,
        onMovieClick = { movie ->
            openMovieDetails(navController, movie)
        },
        onSeeAll = {
            openAnimatedFilms(navController)
        }
    )
}

private fun openMovieDetails(
    navController: NavHostController,
    movie: Subject
) {
    // No single-top option is set here, so repeated taps push another details entry onto the back
    // stack even when one is already on top.
    navController.navigate(Route.MovieDetailsScreen(movie.getDetailPath(), ""))
}

private fun openAnimatedFilms(navController: NavHostController) {
    navController.navigate(Route.CategoryMoviesScreen("Animated Films"))
}
