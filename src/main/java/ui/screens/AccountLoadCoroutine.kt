/*
 * Fetches a token, logs in with it through the user repository, and passes the resulting login
 * data along with every state holder to runAccountActionsSuspend.
 */
package ui.screens

import analytics.AnalyticsLogger
import androidx.compose.runtime.MutableState
import app.home.HomeViewModel
import http.HttpClient
import repository.app.AppConfigRepository
import repository.app.UserRepository

internal suspend fun accountLoadCoroutine(
    getToken: suspend () -> String?,
    userRepository: UserRepository,
    repository: AppConfigRepository,
    httpClient: HttpClient,
    viewModel: HomeViewModel,
    analytics: AnalyticsLogger,
    displayName: MutableState<String?>,
    footerText: MutableState<String?>,
    subtitleText: MutableState<String?>,
    emailText: MutableState<String?>,
    passwordText: MutableState<String?>,
    authMode: MutableState<String>,
    isSignedIn: MutableState<Boolean>,
    isLoading: MutableState<Boolean>,
) {
    // A null token ends the call early, so no login is attempted and none of the state holders are
    // touched here.
    val token = getToken() ?: return
    val loginData = userRepository.loginWithToken(token)
    // The login data goes on unchanged.
    runAccountActionsSuspend(
        repository, httpClient, viewModel, analytics, userRepository,
        displayName, footerText, subtitleText, emailText, passwordText,
        authMode, isSignedIn, isLoading, loginData,
    )
}
