/*
 * Asks the repository on the IO dispatcher to resend the verification code, and writes a failure's
 * message to errorText.
 */
package ui.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.app.UserRepository

suspend fun resendCodeCoroutine(
        userRepository: UserRepository,
        heroTitle: MutableState<String>,
        errorText: MutableState<String>,
        confirmCode: MutableState<String>,
        rememberMe: MutableState<Boolean>,
) {
    // Failures leave confirmCode untouched and put the message, or "Failed to resend code", into
    // errorText.
    runCatching {
        withContext(Dispatchers.IO) {
            resendCodeRequestCoroutine(
                userRepository,
                heroTitle,
                errorText
            )
        }
    }
        .onFailure { error ->
            errorText.value = error.message ?: "Failed to resend code"
        }
    // Runs whether or not the resend succeeded, because runCatching absorbs the exception.
    setRememberMe(rememberMe, false)
}
