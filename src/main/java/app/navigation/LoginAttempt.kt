/*
 * Exchanges a login code for a token through the auth clients repository, stores the token with
 * its expiry and display name, then reloads the stored session and authorizes the API client with
 * it. After that it copies the client's branding flags into the Compose states, pushes them to
 * UpdateStateStore and marks the user logged in.
 */
package app.navigation

import androidx.compose.runtime.MutableState
import app.common.UpdateStateStore
import io.ktor.client.HttpClient as ApiClient
import app.network.AuthSession
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import repository.app.AppConfigRepository
import repository.app.AuthClientsRepository

/**
 * Any Exception other than cancellation sets errorMessage and leaves isLoggedIn untouched. isLoading is cleared after both
 * success and failure.
 */
@OptIn(ExperimentalTime::class)
suspend fun loginAttempt(
    authClientsRepository: AuthClientsRepository,
    loginCode: String,
    repository: AppConfigRepository,
    apiClient: ApiClient,
    username: MutableState<String?>,
    showLogo: MutableState<Boolean>,
    showPlayerLogo: MutableState<Boolean>,
    logoUrl: MutableState<String?>,
    statusMessage: MutableState<String?>,
    isLoggedIn: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    isLoading: MutableState<Boolean>
) {
    try {
        val response: AuthClientsRepository.LoginData = authClientsRepository.login(loginCode)

        val now = Clock.System.now().toEpochMilliseconds()
        // The lifetime comes in seconds; it is stored as an absolute time in milliseconds
        val expiresAt = response.expiresInSeconds?.let { it.toLong() * 1000L + now }
        // Falls back to the current username when the response has no client or its username is
        // null.
        val displayName = response.client?.username ?: username.value

        repository.saveAuthSession(response.token, expiresAt, displayName)

        // The API client is authorized with the token read back from the repository, so this
        // relies on saveAuthSession having stored it.
        val session = repository.loadSession()
        AuthSession.authorize(apiClient, session.authToken)

        username.value = displayName
        // A null flag in the response keeps the previous value rather than resetting it.
        showLogo.value = response.client?.showLogo ?: showLogo.value
        showPlayerLogo.value = response.client?.showPlayerLogo ?: showPlayerLogo.value
        // The logo URL is kept only while the logo is shown, so showLogo false yields null
        // whatever the response holds.
        logoUrl.value = if (showLogo.value) response.client?.logo ?: logoUrl.value else null

        UpdateStateStore.applyState(
            logoUrl = logoUrl.value,
            showLogo = showLogo.value,
            showPlayerLogo = showPlayerLogo.value,
            message = statusMessage.value ?: username.value
        )

        isLoggedIn.value = true
    } catch (e: Exception) {
        // Rethrowing cancellation lets the coroutine stop normally instead of being reported as a
        // login error.
        if (e is CancellationException) throw e
        errorMessage.value = e.message ?: "Login failed"
    } finally {
        isLoading.value = false
    }
}
