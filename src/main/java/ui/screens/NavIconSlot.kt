/*
 * Supplies the top bar's navigation slot: an IconButton whose click calls J on the l0_2 controller
 * and whose icon comes from the shared iconLambda.
 */
package ui.screens

import F3.l0_2
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

internal class NavIconSlot(
    private val navController: l0_2
) {
    @Composable
    fun drawNavIcon() {
        IconButton(
            onClick = { navController.J() },
            content = PlansScreenSingletons.INSTANCE.iconLambda as @Composable () -> Unit,
        )
    }

    @Composable
    operator fun invoke() {
        drawNavIcon()
        return Unit
    }
}
