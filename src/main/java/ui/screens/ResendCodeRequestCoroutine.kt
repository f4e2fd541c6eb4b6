/*
 * Requests a new verification code for the email read from heroTitle, then reports the address the
 * repository returned through errorText, which carries success notices too.
 */
package ui.screens

import androidx.compose.runtime.MutableState
import repository.app.UserRepository

suspend fun resendCodeRequestCoroutine(
        userRepository: UserRepository,
        heroTitle: MutableState<String>,
        errorText: MutableState<String>
) {
    val payload = userRepository.resendVerification(
        email = getHeroTitle(heroTitle)
    )
    setErrorMessage(errorText, "A new verification code was sent to ${payload.email}")
}
