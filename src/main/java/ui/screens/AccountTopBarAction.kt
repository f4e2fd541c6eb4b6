/*
 * Only while signed in, renders a call to m whose click handler launches accountStateResetter in
 * the given scope, with signOutButtonContent as its content.
 */
package ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.home.HomeViewModel
import e0.m
import http.HttpClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import repository.app.AppConfigRepository

@Composable
internal fun RowScope.renderTopBarAction(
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
    // When signed out, nothing is emitted in the row.
    if (isSignedIn) {
        m(
            onClick = {
                scope.launch {
                    accountStateResetter(
                        repository, httpClient, viewModel,
                        displayName, footerText, subtitleText, emailText, passwordText,
                    )
                }
            },
            content = signOutButtonContent,
        )
    }
}
