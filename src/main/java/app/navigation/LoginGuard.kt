/*
 * Wraps runLogin with an outer loading flag that is set just before the call and cleared in
 * finally. Because of finally, the flag also drops when runLogin throws or the coroutine is
 * cancelled, and the exception still reaches the caller.
 */
package app.navigation

import androidx.compose.runtime.MutableState
import repository.app.AppConfigRepository
import repository.app.AuthClientsRepository

suspend fun loginGuard(
    isLoading: MutableState<Boolean>,
    authClientsRepository: AuthClientsRepository,
    repository: AppConfigRepository,
    loginLoading: MutableState<Boolean>,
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
    isLoading.value = true
    try {
        // loginLoading, not isLoading, fills runLogin's loading-state slot, so the two flags are
        // set and cleared separately.
        runLogin(
            authClientsRepository,
            repository,
            loginLoading,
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
    } finally {
        isLoading.value = false
    }
}
