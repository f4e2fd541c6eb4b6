/*
 * Forwards every argument unchanged and in the same order to runLogin. Here isLoading fills the
 * loading-state slot that loginGuard fills with loginLoading. Unlike loginGuard, this function
 * sets no flag of its own around the call, and nothing here catches an exception from runLogin.
 */
package app.navigation

import androidx.compose.runtime.MutableState
import repository.app.AppConfigRepository
import repository.app.AuthClientsRepository

suspend fun loginStarter(
    authClientsRepository: AuthClientsRepository,
    repository: AppConfigRepository,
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
