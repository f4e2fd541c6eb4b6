/*
 * Runs the current authentication step on the IO dispatcher and turns its failures into UI state.
 * Cancellation is rethrown, a sign-in rejected for an unverified email moves the flow to VERIFY
 * with a prompt, and other errors are shown in errorText. rememberMe is cleared afterward unless
 * cancellation was rethrown.
 */
package ui.screens

import network.HttpClient
import analytics.AnalyticsLogger
import androidx.compose.runtime.MutableState
import app.home.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException
import repository.app.AppConfigRepository
import repository.app.UserRepository

suspend fun submitAuthCoroutine(
        userRepository: UserRepository,
        authMode: MutableState<AuthStep>,
        heroTitle: MutableState<String>,
        statusLabel: MutableState<String>,
        membershipName: MutableState<String>,
        errorText: MutableState<String>,
        appConfig: AppConfigRepository,
        httpClient: HttpClient,
        homeViewModel: HomeViewModel,
        analytics: AnalyticsLogger,
        fState: MutableState<Boolean>,
        gState: MutableState<Boolean>,
        hState: MutableState<Boolean>,
        iState: MutableState<Boolean>,
        jState: MutableState<Boolean>,
        planLabel: MutableState<String>,
        confirmCode: MutableState<String>,
        rememberMe: MutableState<Boolean>,
) {
    runCatching {
        // authStepCoroutine returns early after registration, which counts as success here, so the
        // verification notice it wrote to errorText stays visible.
        withContext(Dispatchers.IO) {
            authStepCoroutine(
                userRepository,
                authMode,
                heroTitle,
                statusLabel,
                membershipName,
                errorText,
                appConfig,
                httpClient, // Pass it down
                homeViewModel, // Pass it down
                analytics, // Pass it down
                fState,
                gState,
                hState,
                iState,
                jState,
                planLabel
            )
        }
    }.onFailure { error ->
        if (error is CancellationException) throw error
        val message = error.message ?: "Request failed"
        // Example: in SIGN_IN mode, an error reading "Please verify your email first" matches
        // case-insensitively, so the screen switches to code entry instead of showing that text.
        if (getAuthModeValue(authMode) == AuthStep.SIGN_IN &&
            message.contains("Verify your email", ignoreCase = true)
        ) {
            setAuthModeValue(authMode, AuthStep.VERIFY)
            setErrorMessage(errorText, "Enter the verification code sent to ${getHeroTitle(heroTitle).trim()}")
        } else {
            // Every other failure's message goes into errorText, and a null message becomes
            // "Request failed".
            setErrorMessage(errorText, message)
        }
    }
    // This is skipped only when cancellation was rethrown above.
    setRememberMe(rememberMe, false)
}
