/*
 * Repeats the login on a fixed interval for as long as the calling coroutine stays active. The
 * first wait runs before any attempt, so nothing fires at start-up. Each round reads the stored
 * session and calls runLogin only when the token is non-blank.
 */
package app.navigation

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import repository.app.AppConfigRepository
import repository.app.AuthClientsRepository

suspend fun pollLoop(
    repository: AppConfigRepository,
    authClientsRepository: AuthClientsRepository,
    isLoading: MutableState<Boolean>,
    isLoggedIn: MutableState<Boolean>,
    usernameInput: MutableState<String>,
    passwordInput: MutableState<String>,
    hasSavedCredentials: MutableState<Boolean>,
    rememberMe: MutableState<Boolean>,
    username: MutableState<String?>,
    password: MutableState<String>,
    statusMessage: MutableState<String?>,
    errorMessage: MutableState<String?>,
    showLogo: MutableState<Boolean>,
    showPlayerLogo: MutableState<Boolean>,
    logoUrl: MutableState<String?>,
    expiresAtMs: MutableState<Long?>
) {
    delay(90_000)
    // The loop has no exit of its own and ends only when the coroutine is cancelled or runLogin
    // throws.
    while (true) {
        val session = repository.loadSession()
        // Only refresh the login while a session token is stored
        if (!session.token.isNullOrBlank()) {
            runLogin(
                authClientsRepository,
                repository,
                isLoading,
                isLoggedIn,
                usernameInput,
                passwordInput,
                hasSavedCredentials,
                rememberMe,
                username,
                password,
                statusMessage,
                errorMessage,
                showLogo,
                showPlayerLogo,
                logoUrl,
                expiresAtMs
            )
        }
        // The wait also runs on rounds skipped for a missing token, so checks stay 90,000 ms (90
        // s) apart plus the time runLogin takes.
        delay(90_000)
    }
}
