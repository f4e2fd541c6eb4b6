package app.tv

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.movies.KidsViewModel
import ui.screens.CategoryMoviesScreen

/**
 * The TV layout of a category's "See all" grid. The category grid already works with a remote:
 * the grid is one focus group and each MovieCard opens on Enter or the D-pad centre, so the TV
 * screen shows that grid.
 */
@Composable
fun TVCategoryMoviesScreen(viewModel: KidsViewModel, categoryName: String, navController: NavHostController) =
    CategoryMoviesScreen(viewModel, categoryName, navController)
