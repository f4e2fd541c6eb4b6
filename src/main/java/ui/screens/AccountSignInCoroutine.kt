/*
 * Runs the account load on the M0_2.q context inside runCatching and reports a failure's message
 * through setConfirmCode. Whether the load succeeds or fails, it finishes by calling setRememberMe
 * with false.
 */
package ui.screens

import Q7.M0_2
import analytics.AnalyticsLogger
import androidx.compose.runtime.MutableState
import app.home.HomeViewModel
import http.HttpClient
import kotlinx.coroutines.withContext
import repository.app.AppConfigRepository
import repository.app.UserRepository

internal suspend fun accountSignInCoroutine(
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
    confirmCode: MutableState<String>,
    rememberMe: MutableState<Boolean>,
) {
    // runCatching also catches CancellationException, so a cancelled load is reported as a failure
    // instead of ending this coroutine.
    val result = runCatching {
        withContext(M0_2.q) {
            accountLoadCoroutine(
                getToken, userRepository, repository, httpClient, viewModel, analytics,
                displayName, footerText, subtitleText, emailText, passwordText,
                authMode, isSignedIn, isLoading,
            )
        }
    }
    // An exception without a message falls back to "Sign-in failed".
    result.onFailure { error ->
        setConfirmCode(confirmCode, error.message ?: "Sign-in failed")
    }
    // Runs after success and failure alike, because runCatching has already captured any
    // exception.
    setRememberMe(rememberMe, false)
}
