/*
 * Renders one titled section of categories as a lazy grid item through showSection. Its view-all
 * action navigates to the category screen for the same title.
 */
package ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.navigation.Route

/**
 * Renders a single section titled [title]; its action opens the category
 * screen for that title.
 */
internal class SolvaViaSectionItem(
    private val title: String,
    private val categories: List<Any>,
    private val spacing: Float,
    private val navController: NavHostController,
) {
    @Composable
    fun LazyGridItemScope.renderSection() {
        showSection(
            title = title,
            categories = categories,
            spacing = spacing,
            onViewAll = { navigateToSection(navController, title) },
        )
    }

    /**
     * The section title is passed unchanged as the category name of the route.
     */
    private fun navigateToSection(
        navController: NavHostController,
        categoryName: String,
    ) {
        navController.navigate(Route.IptvCategoryScreen(categoryName))
    }
}
