/*
 * Renders the account link card inside a lazy list item, passing it the current password text and
 * a click action that opens the account details route.
 */
package ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import navigation.Screen

/**
 * List item that shows the account link card and opens its screen on click.
 */
internal class AccountSectionItem(
    private val cardWidth: Float,
    private val isExpanded: Boolean,
    private val navController: NavHostController,
    private val passwordState: MutableState<String>,
) {
    @Composable
    fun LazyItemScope.Content() {
        // The password text is read each time Content runs, and the click lambda navigates through
        // the navController held by this instance.
        AccountScreen.AccountLinkCard(
            cardWidth,
            isExpanded,
            AccountScreen.getPasswordText(passwordState),
            { navController.navigate(Screen.AccountDetails.route) },
        )
    }
}
