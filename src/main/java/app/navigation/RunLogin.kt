package app.navigation

import androidx.compose.runtime.MutableState
import app.common.UpdateStateStore
import repository.app.AppConfigRepository
import repository.app.AuthClientsRepository

/**
 * The auth-client (venue) check: asks the server whether this network must log in, takes the
 * venue's branding, and accepts a stored token that has not expired and that the server still
 * knows. isLoggedIn ends true when no login is required or the token holds; any failure sets
 * errorMessage and leaves isLoggedIn as it was. The credential holders are the login screen's and
 * are not read here.
 */
suspend fun runLogin(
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
    isLoading.value = true
    try {
        val required = authClientsRepository.requireLogin()
        showLogo.value = required.showLogo
        showPlayerLogo.value = required.showPlayerLogo
        logoUrl.value = if (required.showLogo) required.logo else null
        username.value = required.username ?: username.value
        statusMessage.value = required.clientName ?: statusMessage.value

        val session = repository.loadSession()
        val token = session.authToken
        val expiresAt = session.authTokenExpiresAt
        hasSavedCredentials.value = !token.isNullOrBlank() && (expiresAt == null || expiresAt > System.currentTimeMillis())
        val client = if (hasSavedCredentials.value) authClientsRepository.fetchMe(token!!) else null
        if (client != null) {
            username.value = client.username ?: username.value
            expiresAtMs.value = expiresAt
        }
        UpdateStateStore.applyState(logoUrl.value, showLogo.value, showPlayerLogo.value, statusMessage.value ?: username.value)
        errorMessage.value = null
        isLoggedIn.value = !required.requireLogin || client != null
    } catch (e: Exception) {
        errorMessage.value = e.message ?: "Login check failed"
    } finally {
        isLoading.value = false
    }
}
