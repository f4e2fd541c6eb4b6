package ui.tv

import F3.l0_2
import F3.o0_2
import app.navigation.Route
import model.Subject

internal class NavigateToItem(
    private val navigator: l0_2,
    private val navController: Subject
) : () -> Unit {
    override fun invoke() {
        // Navigates to the Details screen of the item, with options that set e(true).
        navigator.D(Route.MovieDetailsScreen(navController.detailPath, navController.subjectId), NavigateClearStack)
    }

    private object NavigateClearStack : (o0_2) -> Unit {
        override fun invoke(navOptions: o0_2) {
            navOptions.e(true)
        }
    }
}
