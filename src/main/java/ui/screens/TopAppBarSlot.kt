/*
 * Builds the plans screen's transparent top app bar, taking its title from the shared titleLambda
 * and its navigation icon from NavIconSlot wired to the same l0_2 controller; invoke only
 * delegates to drawTopBar.
 */
package ui.screens

import F3.l0_2
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal class TopAppBarSlot(
    private val navController: l0_2,
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun drawTopBar() {
        // The title slot is cast to a composable function, so a titleLambda of another type fails
        // here with ClassCastException.
        TopAppBar(
            title = PlansScreenSingletons.INSTANCE.titleLambda as @Composable () -> Unit,
            navigationIcon = { NavIconSlot(navController).drawNavIcon() },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = Color.Transparent,
            ),
        )
    }

    @Composable
    operator fun invoke() {
        drawTopBar()
        return Unit
    }
}
