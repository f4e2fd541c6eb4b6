package ui.tv

import F3.l0_2
import F3.o0_2
import model.BrowseItem
import navigation.Screen

internal class NavigateToItem(
    private val navigator: l0_2,
    private val navController: BrowseItem
) : () -> Unit {
    override fun invoke() {
        // Navigates to the Details screen keyed by the item's id, with options that set e(true).
        navigator.D(Screen.Details(navController.id), NavigateClearStack)
    }

    private object NavigateClearStack : (o0_2) -> Unit {
        override fun invoke(navOptions: o0_2) {
            navOptions.e(true)
        }
    }
}
