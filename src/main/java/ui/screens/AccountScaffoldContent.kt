/*
 * Fills the title, navigation icon, actions and colors arguments of n for the account screen. The
 * navigation icon comes from DismissErrorIcon bound to the navigation controller. The actions slot
 * calls renderTopBarAction with the signed-in flag, the coroutine scope and every state holder
 * received here, all unchanged.
 */
package ui.screens

import F3.l0_2
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.home.HomeViewModel
import e0.n
import http.HttpClient
import kotlinx.coroutines.CoroutineScope
import repository.app.AppConfigRepository

@Composable
internal fun renderContent(
    navController: l0_2,
    isSignedIn: Boolean,
    scope: CoroutineScope,
    repository: AppConfigRepository,
    httpClient: HttpClient,
    viewModel: HomeViewModel,
    displayName: MutableState<String?>,
    footerText: MutableState<String?>,
    subtitleText: MutableState<String?>,
    emailText: MutableState<String?>,
    passwordText: MutableState<String?>,
) {
    // State holders are passed by reference, so the action can reset the caller's fields directly.
    n(
        title = accountTitleContent,
        navigationIcon = { DismissErrorIcon(navController).content() },
        actions = {
            renderTopBarAction(
                isSignedIn, scope, repository, httpClient, viewModel,
                displayName, footerText, subtitleText, emailText, passwordText,
            )
        },
        colors = TopAppBarDefaults.e(Color.g()),
    )
}
