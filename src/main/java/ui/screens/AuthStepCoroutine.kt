/*
 * Performs one authentication step chosen by authMode, passing the values read from heroTitle,
 * statusLabel, membershipName and planLabel to the repository as email, password, confirmation and
 * code. The step's login is handed to runAccountActionsSuspend, except CREATE, which only moves
 * the flow to VERIFY.
 */
package ui.screens

import network.HttpClient
import analytics.AnalyticsLogger
import androidx.compose.runtime.MutableState
import app.home.HomeViewModel
import repository.app.AppConfigRepository
import repository.app.UserRepository
import repository.app.UserRepository.LiteOpenIdLogin

suspend fun authStepCoroutine(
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
    planLabel: MutableState<String>
) {
    // Since this when is used as a value, it must cover every AuthStep, so adding a new step fails
    // to compile until a branch is added here.
    val login: LiteOpenIdLogin = when (getAuthModeValue(authMode)) {
        AuthStep.CREATE -> userRepository.registerEmail(
            email = getHeroTitle(heroTitle),
            password = getStatusLabel(statusLabel),
            confirmPassword = getMembershipName(membershipName)
        ).let { login ->
            setHeroTitle(heroTitle, login.email)
            // Switching to VERIFY makes the next call take the VERIFY branch, which reads the
            // email from heroTitle, set just above to the address the repository returned.
            setAuthModeValue(authMode, AuthStep.VERIFY)
            setErrorMessage(errorText, "We sent a verification code to ${login.email}")
            // This return leaves authStepCoroutine entirely, so registration never reaches
            // runAccountActionsSuspend; only SIGN_IN and VERIFY produce a login for it.
            return
        }
        AuthStep.SIGN_IN -> userRepository.signIn(
            email = getHeroTitle(heroTitle),
            password = getStatusLabel(statusLabel)
        )
        AuthStep.VERIFY -> userRepository.verifyEmail(
            email = getHeroTitle(heroTitle),
            code = getPlanLabel(planLabel)
        )
    }
    // An exception from any repository call above propagates out before this point, and
    // submitAuthCoroutine turns it into a message.
    runAccountActionsSuspend(
        appConfig,
        httpClient,
        homeViewModel,
        analytics,
        userRepository,
        fState,
        gState,
        hState,
        iState,
        jState,
        statusLabel,
        planLabel,
        errorText,
        login
    )
}
