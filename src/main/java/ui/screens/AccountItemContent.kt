/*
 * Binds a list item's account hero card to a set of shared MutableState holders and starts the
 * account network flows from the card's callbacks. Content reads each holder through an
 * AccountScreen getter and passes the values to the card, and the card's callbacks write back
 * through the matching setters. Sign-in, registration and verification-code requests share one
 * guard: rememberMeState must be false for a request to start, and it is set to true before the
 * coroutine is launched on the supplied scope. Before each launch, the display name and confirm
 * code are cleared so that earlier results are not shown.
 */
package ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import network.HttpClient
import analytics.AnalyticsLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import repository.app.AppConfigRepository
import repository.app.UserRepository
import app.home.HomeViewModel

/**
 * The class keeps no mutable state of its own: every changing value lives in holders owned by the
 * caller, so anything else sharing those holders sees the same values. Only isSignedIn, isExpanded
 * and cardWidth are fixed for each instance.
 */
class AccountItemContent(
    private val isSignedIn: Boolean,
    private val isExpanded: Boolean,
    private val cardWidth: Float,
    private val authSession: AuthSession?,
    private val scope: CoroutineScope,
    private val userRepository: UserRepository,
    private val appConfigRepository: AppConfigRepository,
    private val httpClient: HttpClient,
    private val homeViewModel: HomeViewModel,
    private val analyticsLogger: AnalyticsLogger,
    private val secondaryTextState: MutableState<String>,
    private val statusChipState: MutableState<String>,
    private val passwordState: MutableState<String>,
    private val rememberMeState: MutableState<Boolean>,
    private val displayNameState: MutableState<String?>,
    private val confirmCodeState: MutableState<String?>,
    private val authModeState: MutableState<AuthStep>,
    private val signedInState: MutableState<Boolean>,
    private val membershipNameState: MutableState<String>,
    private val heroTitleState: MutableState<String>,
    private val statusLabelState: MutableState<String>,
    private val planLabelState: MutableState<String>,
    private val confirmState: MutableState<String>,
    private val verifyState: MutableState<String>,
) {
    private fun submitIfReady() {
        // A request is already running, or there is no session to use
        if (AccountScreen.getRememberMe(rememberMeState)) return
        // A null session returns here, before any holder is written, so every state stays as it
        // was.
        val session = authSession ?: return
        // Setting the flag first makes a second tap during the request hit the early return above;
        // this class never sets it back to false.
        AccountScreen.setRememberMe(rememberMeState, true)
        AccountScreen.setDisplayName(displayNameState, null)
        AccountScreen.setConfirmCode(confirmCodeState, null)
        // The signed-in flag stays false for the whole sign-in attempt.
        AccountScreen.setSignedInFlag(signedInState, false)
        // launch returns at once, so the method does not wait for the request, and the request is
        // cancelled along with the scope.
        scope.launch {
            AccountScreen.signInWithSession(session, userRepository, appConfigRepository, httpClient, homeViewModel, analyticsLogger, confirmState, secondaryTextState, statusChipState, passwordState, verifyState, statusLabelState, planLabelState, confirmCodeState, displayNameState, rememberMeState)
        }
    }

    /**
     * Ends the verification step: it marks the user as signed in and clears the same two fields
     * that a new request clears.
     */
    private fun finishVerification() {
        AccountScreen.setSignedInFlag(signedInState, true)
        // Only a VERIFY step is moved back to SIGN_IN; any other mode is left as it is.
        if (AccountScreen.getAuthModeValue(authModeState) == AuthStep.VERIFY) {
            AccountScreen.setAuthModeValue(authModeState, AuthStep.SIGN_IN)
        }
        AccountScreen.setDisplayName(displayNameState, null)
        AccountScreen.setConfirmCode(confirmCodeState, null)
    }

    @Composable
    fun LazyItemScope.Content() {
        // Every value is read each time Content runs. Changing the auth mode also sets the
        // signed-in flag to true and clears the display name and confirm code, the same reset that
        // finishVerification does.
        return AccountScreen.AccountHeroCardPublic(
            isSignedIn = isSignedIn,
            isExpanded = isExpanded,
            secondaryText = AccountScreen.getSecondaryText(secondaryTextState),
            statusChipText = AccountScreen.getStatusChipText(statusChipState),
            passwordText = AccountScreen.getPasswordText(passwordState),
            rememberMe = AccountScreen.getRememberMe(rememberMeState),
            displayName = AccountScreen.getDisplayName(displayNameState),
            confirmCode = AccountScreen.getConfirmCode(confirmCodeState),
            authMode = AccountScreen.getAuthModeValue(authModeState),
            isSignedInFlag = AccountScreen.isSignedInFlag(signedInState),
            membershipName = AccountScreen.getMembershipName(membershipNameState),
            heroTitle = AccountScreen.getHeroTitle(heroTitleState),
            statusLabel = AccountScreen.getStatusLabel(statusLabelState),
            planLabel = AccountScreen.getPlanLabel(planLabelState),
            cardWidth = cardWidth,
            onConfirmClick = { submitIfReady() },
            onAuthModeChange = {
                AccountScreen.setSignedInFlag(signedInState, true)
                AccountScreen.setAuthModeValue(authModeState, it)
                AccountScreen.setDisplayName(displayNameState, null)
                AccountScreen.setConfirmCode(confirmCodeState, null)
            },
            onFinishVerification = { finishVerification() },
            onFirstTextChange = { AccountScreen.setMembershipName(membershipNameState, it) },
            onSecondTextChange = { AccountScreen.setHeroTitle(heroTitleState, it) },
            onThirdTextChange = { AccountScreen.setStatusLabel(statusLabelState, it) },
            onFourthTextChange = { AccountScreen.setPlanLabel(planLabelState, it) },
            onSaveSettings = {
                if (AccountScreen.getRememberMe(rememberMeState)) return@AccountHeroCardPublic
                AccountScreen.setRememberMe(rememberMeState, true)
                AccountScreen.setDisplayName(displayNameState, null)
                AccountScreen.setConfirmCode(confirmCodeState, null)
                scope.launch {
                    // Registration receives authModeState and the four text fields, so it works
                    // from the values the user has typed and may change the step.
                    AccountScreen.register(userRepository, authModeState, heroTitleState, statusLabelState, membershipNameState, confirmCodeState, appConfigRepository, httpClient, homeViewModel, analyticsLogger, confirmState, secondaryTextState, statusChipState, passwordState, verifyState, planLabelState, displayNameState, rememberMeState)
                }
            },
            onSyncClick = {
                if (AccountScreen.getRememberMe(rememberMeState)) return@AccountHeroCardPublic
                rememberMeState.value = true
                AccountScreen.setDisplayName(displayNameState, null)
                AccountScreen.setConfirmCode(confirmCodeState, null)
                scope.launch {
                    // The verification-code request is given only the repository and five holders,
                    // including the guard flag. This path writes the flag directly rather than
                    // through AccountScreen.setRememberMe.
                    AccountScreen.requestVerificationCode(userRepository, heroTitleState, confirmCodeState, displayNameState, rememberMeState)
                }
            },
        )
    }
}
