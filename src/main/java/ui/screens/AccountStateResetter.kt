/*
 * Clears the session on the M0_2.q context through accountFlowCollector, then sets all five text
 * state holders to null once that call returns.
 */
package ui.screens

import Q7.M0_2
import androidx.compose.runtime.MutableState
import app.home.HomeViewModel
import http.HttpClient
import kotlinx.coroutines.withContext
import repository.app.AppConfigRepository

internal suspend fun accountStateResetter(
    repository: AppConfigRepository,
    httpClient: HttpClient,
    viewModel: HomeViewModel,
    displayName: MutableState<String?>,
    footerText: MutableState<String?>,
    subtitleText: MutableState<String?>,
    emailText: MutableState<String?>,
    passwordText: MutableState<String?>,
) {
    withContext(M0_2.q) {
        accountFlowCollector(repository, httpClient, viewModel)
    }
    // These run only after the session work completes; if it throws, the text fields keep their
    // values.
    setDisplayName(displayName, null)
    setFooterText(footerText, null)
    setSubtitleText(subtitleText, null)
    setEmailText(emailText, null)
    setPasswordText(passwordText, null)
}
