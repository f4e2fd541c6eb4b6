/*
 * Renders the account screen: it restores a stored session, lets a guest sign in, register and
 * confirm a new account with an emailed code, shows membership and profile details, and offers
 * local clean-up actions behind confirmation dialogs. AccountScreen owns all screen state in
 * remembered values and hands plain values plus callbacks down to the private card composables,
 * which keep only their own focus and visibility state. Session data enters that state in two
 * places, the startup effect and completeSignIn, and the top-bar sign-out action clears it. On TV
 * devices the same cards switch to focusable, key-driven layouts, where a thicker border marks the
 * focused control.
 */
package ui.screens

import repository.app.UserRepository as AccountRepository
import repository.app.AppConfigRepository
import repository.app.CacheStore
import analytics.AnalyticsLogger
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import kotlinx.coroutines.launch
import library.LibraryRepository
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import search.SearchHistoryRepository
import settings.SettingsRepository
import sync.LibrarySync
import androidx.compose.foundation.layout.FlowRow
import app.theme.AppTheme
import app.common.isTvDevice
import app.common.onKeyClick as onTvSelect
import app.common.currentScreenWidth as screenWidthDp
import app.common.clickableWithKey as tvClickable
import app.home.HomeViewModel
import java.util.Locale

/**
 * Perks shown in the "Premium perks" section in list order; on TV they become equal-width columns,
 * elsewhere stacked full-width cards, so adding an entry widens or lengthens that section
 * accordingly.
 */
private val AccountPerks = listOf(
    AccountPerk(
        Icons.Filled.CheckCircle,
        "Ad-free premium",
        "Upgrade whenever you want to remove ads and unlock premium access.",
    ),
    AccountPerk(
        Icons.Filled.PlayArrow,
        "Live playback priority",
        "Premium plans get stronger live-server access and better fallback coverage.",
    ),
    AccountPerk(
        Icons.Filled.Phone,
        "Multi-device access",
        "Stay signed in across your personal devices with one subscription.",
    ),
)

/**
 * Tint for the membership card's star and gradient when the account is not premium; premium uses
 * the theme accent instead.
 */
private val FreeTierColor = Color(0xFFF59E0B)
/**
 * Container color shared by the primary action buttons: sign in, submit and manage plan.
 */
private val AccountButtonColor = Color(0xFF5B7CFA)
/**
 * Border color for a focused control, drawn 3dp wide instead of the 1dp outline whenever the
 * control's interaction source reports focus.
 */
private val FocusBorderColor = Color(0xFFF4D35E)

/**
 * Screen entry point. onManagePlan receives the current plan (possibly null); when the caller
 * passes no callback the membership button does nothing. Every session field lives here, so the
 * child cards are stateless apart from focus and the password show/hide toggle.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AccountScreen(
    navController: NavController,
    onManagePlan: ((String?) -> Unit)? = null,
) {
    // Dependencies come from Koin; the session store is typed AppConfigRepository while the
    // variable is named userRepository, and the aliased AccountRepository is the one that talks to
    // the account server.
    val userRepository: AppConfigRepository = koinInject()
    val libraryRepository: LibraryRepository = koinInject()
    val accountRepository: AccountRepository = koinInject()
    val cacheStore: CacheStore = koinInject()
    val homeViewModel: HomeViewModel = koinViewModel()
    val settingsRepository: SettingsRepository = koinInject()
    val searchHistoryRepository: SearchHistoryRepository = koinInject()
    val analyticsLogger: AnalyticsLogger = koinInject()
    // Scope tied to this composition; jobs launched from the click handlers below are cancelled if
    // the screen leaves composition before they finish.
    val scope = rememberCoroutineScope()

    // Kept as a MutableState object rather than only delegated, so the same instance can be handed
    // to AccountActionsRow; a write from either side changes the one value that isSignedIn reads.
    val tokenState = remember { mutableStateOf<String?>(null) }
    var token by tokenState
    var displayName by remember { mutableStateOf<String?>(null) }
    var email by remember { mutableStateOf<String?>(null) }
    var plan by remember { mutableStateOf<String?>(null) }
    var status by remember { mutableStateOf<String?>(null) }
    // Single busy flag shared by submit and resend; while true the hero card disables its inputs
    // and buttons and the sign-in button reads "Please wait...".
    var isBusy by remember { mutableStateOf(false) }
    var errorMessage by remember { mutableStateOf<String?>(null) }
    var statusMessage by remember { mutableStateOf<String?>(null) }
    var showClearHistoryDialog by remember { mutableStateOf(false) }
    var showResetSettingsDialog by remember { mutableStateOf(false) }
    // Current step of the auth form; it decides which fields are visible, what canSubmit requires
    // and which repository call onSubmit makes.
    var authStep by remember { mutableStateOf(AuthStep.SIGN_IN) }
    // Controls only whether the auth form is expanded; the form also disappears once isSignedIn
    // turns true because it sits inside the signed-out branch of the hero card.
    var showAuthForm by remember { mutableStateOf(false) }
    var nameInput by remember { mutableStateOf("") }
    var emailInput by remember { mutableStateOf("") }
    var passwordInput by remember { mutableStateOf("") }
    var codeInput by remember { mutableStateOf("") }
    // This screen never reads these two flags; they are only passed to AccountActionsRow together
    // with tokenState.
    val cacheCleared = remember { mutableStateOf(false) }
    val historyCleared = remember { mutableStateOf(false) }
    // Rebuilt on every recomposition with the current dependencies and shared state objects, then
    // rendered inside the Profile card through its renderActions extension.
    val actionsRow = AccountActionsRow(
        navController, scope, cacheStore, searchHistoryRepository, analyticsLogger, accountRepository, cacheCleared, tokenState, historyCleared,
    )

    // Signed-in means only that a token value is present; the profile fields may still be null, in
    // which case the Profile card shows its fallback texts.
    val isSignedIn = token != null
    // Premium is decided by the subscription status alone, not the plan: plan "gold" with status
    // "canceled" still renders as free with ads on.
    val isActive = status == "active"
    val isTv = isTvDevice()
    val screenWidth = screenWidthDp()
    // TV gets a wide layout; large screens are capped to a readable width
    val contentMaxWidth = when {
        // Worked values: any TV gets 980dp; a 800dp-wide tablet gets 760dp; a 411dp phone gets
        // 411dp. Cards apply this through widthIn(max), so the 20dp side padding of the outer
        // column still narrows them further.
        isTv -> 980.dp
        screenWidth >= 700.dp -> 760.dp
        else -> screenWidth
    }

    // Restores the saved session, then refreshes the profile from the server
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs once per entry into composition; the stored session is shown
        // at once, before any network call completes.
        val session = userRepository.loadSession()
        token = session.userToken
        displayName = session.userName
        email = session.userEmail
        plan = session.subscriptionPlan
        status = session.status
        // Failure of the health check is swallowed and never blocks the profile refresh below.
        runCatching { accountRepository.checkHealth() }
        // No token means a guest: nothing to refresh, so the screen keeps showing the stored
        // (empty) values.
        if (session.userToken.isNullOrBlank()) return@LaunchedEffect
        // Any exception from the profile fetch is caught and dropped; the screen then simply keeps
        // the stored session values.
        runCatching { accountRepository.fetchProfile(session.userToken!!) }
            .onSuccess { profile ->
                if (token != session.userToken) return@onSuccess
                displayName = profile.displayName
                email = profile.email
                plan = profile.subscription?.plan
                status = profile.subscription?.status
                // Writes the refreshed profile back to the stored session with the same token, so
                // the next screen entry starts from the updated values; the last argument is
                // always null here and in completeSignIn.
                userRepository.saveUserSession(
                    session.userToken!!,
                    profile.email,
                    profile.displayName,
                    profile.userId,
                    profile.subscription?.plan,
                    profile.subscription?.status,
                    null,
                )
                // The home content is refreshed only for an active subscription; an inactive or
                // missing subscription leaves home untouched.
                if (profile.subscription?.status == "active") {
                    homeViewModel.refresh()
                }
            }
    }

    // Finishes a successful login or verification. Persistence and the library pull run first and
    // may throw, in which case onSubmit shows the error and the screen state is left signed out;
    // only after they succeed are token and profile copied into state, which flips the screen to
    // signed in. A null profile still signs in, with every profile field null.
    suspend fun completeSignIn(result: AccountRepository.AuthResult) {
        val profile = result.profile
        userRepository.saveUserSession(
            result.token,
            profile?.email,
            profile?.displayName,
            profile?.userId,
            profile?.subscription?.plan,
            profile?.subscription?.status,
            null,
        )
        // The library is pulled with the new token before the screen shows the signed-in state; an
        // exception here aborts sign-in in the UI even though the session was already saved.
        LibrarySync.pull(libraryRepository, result.token)
        if (profile?.subscription?.status == "active") {
            homeViewModel.refresh()
        }
        // Device logging is best-effort: a failure in fetching or logging devices is swallowed and
        // does not stop sign-in.
        runCatching {
            analyticsLogger.logDevices(accountRepository.fetchDevices(result.token))
        }
        // Setting token last makes isSignedIn true only after all prior steps succeeded; it also
        // changes the value the startup effect's guard compares against.
        token = result.token
        displayName = profile?.displayName
        email = profile?.email
        plan = profile?.subscription?.plan
        status = profile?.subscription?.status
        // Secrets are wiped after success while name and email inputs are kept, so re-opening the
        // form later starts with the email prefilled.
        passwordInput = ""
        codeInput = ""
        errorMessage = null
    }

    AppTheme.Theme(darkTheme = true) {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = {
                        Text("Account", color = AppTheme.colors.textPrimary, fontWeight = FontWeight.SemiBold)
                    },
                    navigationIcon = {
                        IconButton(onClick = { navController.popBackStack() }) {
                            Icon(
                                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                                contentDescription = "Back",
                                tint = AppTheme.colors.textPrimary,
                            )
                        }
                    },
                    actions = {
                        if (isSignedIn) {
                            // Sign-out is offered only while a token is present. Because token is
                            // set to null before the suspending calls, isSignedIn flips
                            // immediately and any profile fetch from the startup effect still in
                            // flight is discarded by its token guard.
                            TextButton(
                                onClick = {
                                    scope.launch {
                                        // Sign-out order: clear the token, drop the stored session,
                                        // clear the local library, refresh home so it reflects the
                                        // signed-out state, then clear the other screen fields.
                                        token = null
                                        userRepository.clearUserSession()
                                        libraryRepository.clearLocal()
                                        homeViewModel.refresh()
                                        displayName = null
                                        email = null
                                        plan = null
                                        status = null
                                    }
                                },
                            ) {
                                Text("Sign out", color = AppTheme.colors.accent)
                            }
                        }
                    },
                    colors = TopAppBarDefaults.topAppBarColors(containerColor = AppTheme.colors.background),
                )
            },
            containerColor = AppTheme.colors.background,
        ) { innerPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 20.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The hero card receives values only; every change to auth state goes back through
                // these callbacks, so the card never holds session data itself.
                AccountHeroCard(
                    isSignedIn = isSignedIn,
                    isPremium = isActive,
                    displayName = displayName,
                    email = email,
                    planName = plan,
                    isBusy = isBusy,
                    errorMessage = errorMessage,
                    statusMessage = statusMessage,
                    authStep = authStep,
                    showAuthForm = showAuthForm,
                    nameInput = nameInput,
                    emailInput = emailInput,
                    passwordInput = passwordInput,
                    codeInput = codeInput,
                    maxWidth = contentMaxWidth,
                    onSignInClick = {
                        authStep = AuthStep.SIGN_IN
                        showAuthForm = true
                    },
                    onAuthStepChange = {
                        authStep = it
                        errorMessage = null
                    },
                    onCreateAccountClick = {
                        authStep = AuthStep.CREATE
                        showAuthForm = true
                    },
                    onNameChange = { nameInput = it },
                    onEmailChange = { emailInput = it },
                    onPasswordChange = { passwordInput = it },
                    onCodeChange = { codeInput = it },
                    onResendCode = {
                        scope.launch {
                            // Resend uses the trimmed email currently in the field, not the
                            // address echoed back by registration; on success only the status line
                            // changes and the code field is left as typed.
                            isBusy = true
                            runCatching { accountRepository.sendVerificationCode(emailInput.trim()) }
                                .onSuccess { statusMessage = "A new code is on its way." }
                                .onFailure { error ->
                                    errorMessage = error.message ?: "Unable to send a new code right now."
                                }
                            isBusy = false
                        }
                    },
                    onSubmit = {
                        scope.launch {
                            // The previous error is cleared before each attempt so a stale message
                            // never sits next to a new result; the status message is not cleared
                            // here.
                            isBusy = true
                            errorMessage = null
                            runCatching {
                                // Each branch yields either an auth result or null; a null result
                                // means there is nothing to sign in with yet and onSuccess returns
                                // early.
                                when (authStep) {
                                    AuthStep.SIGN_IN -> accountRepository.loginWithEmail(emailInput.trim(), passwordInput)
                                    // A new account signs in only after its emailed code is verified.
                                    AuthStep.CREATE -> accountRepository.registerEmail(
                                        emailInput.trim(),
                                        passwordInput,
                                        nameInput.trim(),
                                    ).let { authStep = AuthStep.VERIFY; statusMessage = "We sent a verification code to ${it?.email}"; null }
                                    // Verification returns the auth result directly, so a correct
                                    // code signs the user in without a separate login step.
                                    AuthStep.VERIFY -> accountRepository.verifyEmail(emailInput.trim(), codeInput.trim())
                                }
                            }.onSuccess { result ->
                                if (result == null) return@onSuccess
                                // completeSignIn gets its own runCatching so a failure after a
                                // successful server call is reported through the same error text
                                // instead of escaping the coroutine.
                                val completed = runCatching { completeSignIn(result) }
                                    .onFailure { error ->
                                        errorMessage = error.message ?: "Something went wrong. Please try again."
                                    }
                                // On failure the form stays open with the entered email so the
                                // user can retry.
                                if (completed.isFailure) return@onSuccess
                                // Collapsing the form before the status message appears means the
                                // user sees "Signed in." in the hero card rather than the form.
                                showAuthForm = false
                                statusMessage = "Signed in."
                            }.onFailure { error ->
                                errorMessage = error.message ?: "Something went wrong. Please try again."
                            }
                            // Reached on every path, success, null result or failure, so the form
                            // never stays locked after an attempt.
                            isBusy = false
                        }
                    },
                )

                // Shown to guests and members alike; its button label and info rows switch on
                // isActive, and the plan passed back is the current plan state at click time.
                MembershipCard(
                    maxWidth = contentMaxWidth,
                    isPremium = isActive,
                    planName = plan,
                    onManagePlan = { onManagePlan?.invoke(plan) },
                )

                // Profile details and the extra account actions appear only with a token;
                // fallbacks are "User", an empty email, plan "free" and status "inactive".
                if (isSignedIn) {
                    AccountSectionCard(title = "Profile", icon = Icons.Filled.Person, maxWidth = contentMaxWidth) {
                        AccountInfoRow("Name", displayName ?: "User")
                        AccountInfoRow("Email", email ?: "")
                        AccountInfoRow("Plan", plan ?: "free")
                        AccountInfoRow("Status", status ?: "inactive")
                        // FlowRow wraps the actions onto further lines when they do not fit the
                        // card width, with 12dp gaps both ways.
                        FlowRow(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                            with(actionsRow) { renderActions() }
                        }
                    }
                }

                AccountSectionCard(title = "Premium perks", icon = Icons.Filled.ThumbUp, maxWidth = contentMaxWidth) {
                    // On TV each perk gets weight(1f), splitting the row into three equal columns;
                    // on other devices each perk fills the width and they stack vertically.
                    if (isTv) {
                        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                            AccountPerks.forEach { perk ->
                                TvPerkCard(perk = perk, modifier = Modifier.weight(1f))
                            }
                        }
                    } else {
                        AccountPerks.forEach { perk ->
                            TvPerkCard(perk = perk, modifier = Modifier.fillMaxWidth())
                        }
                    }
                }

                AccountSectionCard(title = "Manage", icon = Icons.Filled.Settings, maxWidth = contentMaxWidth) {
                    // Both layouts expose the same three actions with the same handlers; TV uses
                    // fixed-width tiles side by side. With the 980dp TV cap minus 18dp card
                    // padding per side there are 944dp, enough for three 300dp tiles plus two 12dp
                    // gaps (924dp).
                    if (isTv) {
                        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                            TvActionTile(
                                Icons.Filled.Delete,
                                "Clear search history",
                                "Remove recent searches from this device.",
                            ) { showClearHistoryDialog = true }
                            TvActionTile(
                                Icons.Filled.Refresh,
                                "Reset settings",
                                "Restore playback and app preferences.",
                            ) { showResetSettingsDialog = true }
                            TvActionTile(
                                Icons.Filled.Home,
                                "Back to browsing",
                                "Return to the previous screen.",
                            ) { navController.popBackStack() }
                        }
                    } else {
                        AccountActionRow(
                            Icons.Filled.Delete,
                            "Clear search history",
                            "Remove recent searches from this device.",
                        ) { showClearHistoryDialog = true }
                        AccountActionRow(
                            Icons.Filled.Refresh,
                            "Reset settings",
                            "Restore playback and app preferences.",
                        ) { showResetSettingsDialog = true }
                        AccountActionRow(
                            Icons.Filled.Home,
                            "Back to browsing",
                            "Return to the previous screen.",
                        ) { navController.popBackStack() }
                    }
                }
            }

            // The confirm button launches clearAll and closes the dialog at once without waiting,
            // so failures are not shown to the user.
            if (showClearHistoryDialog) {
                AlertDialog(
                    onDismissRequest = { showClearHistoryDialog = false },
                    confirmButton = {
                        TextButton(
                            onClick = {
                                scope.launch { searchHistoryRepository.clearAll() }
                                showClearHistoryDialog = false
                            },
                        ) {
                            Text("Clear")
                        }
                    },
                    dismissButton = {
                        TextButton(onClick = { showClearHistoryDialog = false }) {
                            Text("Cancel")
                        }
                    },
                    title = { Text("Clear search history?") },
                    text = { Text("This removes your recent searches from this device.") },
                )
            }

            // Same pattern as the history dialog: resetToDefaults runs in the background and the
            // dialog closes immediately.
            if (showResetSettingsDialog) {
                AlertDialog(
                    onDismissRequest = { showResetSettingsDialog = false },
                    confirmButton = {
                        TextButton(
                            onClick = {
                                scope.launch { settingsRepository.resetToDefaults() }
                                showResetSettingsDialog = false
                            },
                        ) {
                            Text("Reset")
                        }
                    },
                    dismissButton = {
                        TextButton(onClick = { showResetSettingsDialog = false }) {
                            Text("Cancel")
                        }
                    },
                    title = { Text("Reset settings?") },
                    text = { Text("Playback and app preferences return to their defaults.") },
                )
            }
        }
    }
}

/**
 * Top card: title and subtitle depend on sign-in state, a chip shows the tier, then status and
 * error lines, and for guests the sign-in and create buttons plus the expandable auth form. Each
 * focusable button owns an interaction source whose focus state drives the 3dp highlight border
 * around it.
 */
@Composable
private fun AccountHeroCard(
    isSignedIn: Boolean,
    isPremium: Boolean,
    displayName: String?,
    email: String?,
    planName: String?,
    isBusy: Boolean,
    errorMessage: String?,
    statusMessage: String?,
    authStep: AuthStep,
    showAuthForm: Boolean,
    nameInput: String,
    emailInput: String,
    passwordInput: String,
    codeInput: String,
    maxWidth: Dp,
    onSignInClick: () -> Unit,
    onAuthStepChange: (AuthStep) -> Unit,
    onCreateAccountClick: () -> Unit,
    onNameChange: (String) -> Unit,
    onEmailChange: (String) -> Unit,
    onPasswordChange: (String) -> Unit,
    onCodeChange: (String) -> Unit,
    onResendCode: () -> Unit,
    onSubmit: () -> Unit,
) {
    val isTv = isTvDevice()
    // One interaction source per focusable control; the same instance is given to the focusable
    // modifier and the Button so both report to one focus state.
    val signInInteraction = remember { MutableInteractionSource() }
    val signInFocused by signInInteraction.collectIsFocusedAsState()
    val createInteraction = remember { MutableInteractionSource() }
    val createFocused by createInteraction.collectIsFocusedAsState()
    val submitInteraction = remember { MutableInteractionSource() }
    val submitFocused by submitInteraction.collectIsFocusedAsState()
    val signInModeInteraction = remember { MutableInteractionSource() }
    val signInModeFocused by signInModeInteraction.collectIsFocusedAsState()
    val createModeInteraction = remember { MutableInteractionSource() }
    val createModeFocused by createModeInteraction.collectIsFocusedAsState()
    val verifyModeInteraction = remember { MutableInteractionSource() }
    val verifyModeFocused by verifyModeInteraction.collectIsFocusedAsState()
    // Requesters for the first field of each step; they must be attached through focusRequester on
    // a composed field before requestFocus is called.
    val nameFocusRequester = remember { FocusRequester() }
    val emailFocusRequester = remember { FocusRequester() }
    val passwordFocusRequester = remember { FocusRequester() }
    val codeFocusRequester = remember { FocusRequester() }
    // Local only: it resets to hidden whenever this card leaves composition.
    var passwordVisible by remember { mutableStateOf(false) }

    // Only the email and name are trimmed; the password must just be non-empty. Example: email "
    // " with password "x" cannot submit, while email " a@b " with password " " can. VERIFY still
    // needs the email because the email field stays visible in that step.
    val canSubmit = when (authStep) {
        AuthStep.SIGN_IN -> emailInput.trim().isNotEmpty() && passwordInput.isNotEmpty()
        AuthStep.CREATE -> nameInput.trim().isNotEmpty() && emailInput.trim().isNotEmpty() && passwordInput.isNotEmpty()
        AuthStep.VERIFY -> emailInput.trim().isNotEmpty() && codeInput.trim().isNotEmpty()
    }

    // On TV, move D-pad focus to the first field of the current step
    LaunchedEffect(showAuthForm, authStep, isTv) {
        // Runs again whenever the form opens or the step changes; off TV, or while the form is
        // collapsed, it does nothing, so touch devices never get a field focused automatically.
        if (isTv && showAuthForm) {
            when (authStep) {
                AuthStep.CREATE -> nameFocusRequester.requestFocus()
                AuthStep.SIGN_IN -> emailFocusRequester.requestFocus()
                AuthStep.VERIFY -> codeFocusRequester.requestFocus()
            }
        }
    }

    // The same widthIn(max) plus fillMaxWidth pattern used by every card: full width up to the
    // cap, then centred by the parent column.
    Card(
        modifier = Modifier.widthIn(max = maxWidth).fillMaxWidth(),
        shape = MaterialTheme.shapes.large,
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.surface),
    ) {
        // The gradient fades from a faint accent at the top into the surface color over the upper
        // third of the card.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Brush.verticalGradient(
                        listOf(
                            AppTheme.colors.accent.copy(alpha = 0.22f),
                            AppTheme.colors.surface,
                            AppTheme.colors.surface,
                        ),
                    ),
                )
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Text(
                if (isSignedIn) "Your Cinevault account" else "Sign in to manage your account",
                color = AppTheme.colors.textPrimary,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
            )
            // The separator is a bullet character; a missing name falls back to "User" and a
            // missing email to an empty string.
            Text(
                if (isSignedIn) {
                    "${displayName ?: "User"} \u2022 ${email ?: ""}"
                } else {
                    "Access premium plans, manage devices and keep your profile in sync."
                },
                color = AppTheme.colors.textSecondary,
            )
            // Premium shows the plan name, or "premium" when none is set; everyone else sees
            // "free". The chip uppercases the label.
            AccountStatusChip(if (isPremium) planName ?: "premium" else "free")
            // Status and error lines are independent; both can be visible at once, since submit
            // clears only the error.
            if (!statusMessage.isNullOrBlank()) {
                Text(statusMessage, color = AppTheme.colors.accent, fontSize = 13.sp)
            }
            if (!errorMessage.isNullOrBlank()) {
                Text(errorMessage, color = AppTheme.colors.error, fontSize = 13.sp)
            }
            // Guests only; once signed in, the buttons and the whole auth form leave composition.
            if (!isSignedIn) {
                // The border is drawn on a wrapper Box, not on the Button, so the focus ring sits
                // outside the button shape and is clipped to the same rounded corners.
                Box(
                    modifier = Modifier
                        .border(
                            if (signInFocused) 3.dp else 1.dp,
                            if (signInFocused) FocusBorderColor else AppTheme.colors.outline.copy(alpha = 0.26f),
                            MaterialTheme.shapes.medium,
                        )
                        .clip(MaterialTheme.shapes.medium),
                ) {
                    Button(
                        onClick = onSignInClick,
                        modifier = Modifier
                            .fillMaxWidth()
                            .then(
                                if (isTv) {
                                    // On TV the button gets its own focusable modifier and key
                                    // handler in addition to its normal click; elsewhere the
                                    // modifier chain is left unchanged.
                                    Modifier.focusable(interactionSource = signInInteraction).onTvSelect(onSignInClick)
                                } else {
                                    Modifier
                                },
                            ),
                        enabled = !isBusy,
                        shape = MaterialTheme.shapes.medium,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = AccountButtonColor,
                            contentColor = Color.White,
                        ),
                        interactionSource = signInInteraction,
                    ) {
                        // The busy text appears only on this button; the create button keeps its
                        // label while disabled.
                        Text(if (isBusy) "Please wait..." else "Sign in", fontWeight = FontWeight.SemiBold)
                    }
                }
                Box(
                    modifier = Modifier
                        .border(
                            if (createFocused) 3.dp else 1.dp,
                            if (createFocused) FocusBorderColor else AppTheme.colors.outline.copy(alpha = 0.26f),
                            MaterialTheme.shapes.medium,
                        )
                        .clip(MaterialTheme.shapes.medium),
                ) {
                    Button(
                        onClick = onCreateAccountClick,
                        modifier = Modifier
                            .fillMaxWidth()
                            .then(
                                if (isTv) {
                                    Modifier.focusable(interactionSource = createInteraction)
                                        .onTvSelect(onCreateAccountClick)
                                } else {
                                    Modifier
                                },
                            ),
                        enabled = !isBusy,
                        shape = MaterialTheme.shapes.medium,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = AppTheme.colors.accent,
                            contentColor = Color.White,
                        ),
                        interactionSource = createInteraction,
                    ) {
                        Text("Create account", fontWeight = FontWeight.SemiBold)
                    }
                }
                // Expands and fades in below the buttons instead of replacing them, so the guest
                // can still switch between sign-in and create from either place.
                AnimatedVisibility(
                    visible = showAuthForm,
                    enter = fadeIn() + expandVertically(),
                    exit = fadeOut() + shrinkVertically(),
                ) {
                    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                        // Mode chips for the three steps; switching steps through them also clears
                        // the current error via onAuthStepChange.
                        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            AccountAuthModeButton(
                                "Sign in",
                                authStep == AuthStep.SIGN_IN,
                                signInModeFocused,
                                signInModeInteraction,
                            ) { onAuthStepChange(AuthStep.SIGN_IN) }
                            AccountAuthModeButton(
                                "Create account",
                                authStep == AuthStep.CREATE,
                                createModeFocused,
                                createModeInteraction,
                            ) { onAuthStepChange(AuthStep.CREATE) }
                            AccountAuthModeButton(
                                "Verify",
                                authStep == AuthStep.VERIFY,
                                verifyModeFocused,
                                verifyModeInteraction,
                            ) { onAuthStepChange(AuthStep.VERIFY) }
                        }
                        // The name field exists only in CREATE, so its focus requester is attached
                        // only in that step, which is when the TV focus effect asks for it.
                        if (authStep == AuthStep.CREATE) {
                            OutlinedTextField(
                                value = nameInput,
                                onValueChange = onNameChange,
                                modifier = Modifier.fillMaxWidth().focusRequester(nameFocusRequester),
                                enabled = !isBusy,
                                label = { Text("Name") },
                                singleLine = true,
                                colors = accountInputColors(),
                            )
                        }
                        // The email field is shared by all three steps, so its value carries from
                        // registration into verification and resend.
                        OutlinedTextField(
                            value = emailInput,
                            onValueChange = onEmailChange,
                            modifier = Modifier.fillMaxWidth().focusRequester(emailFocusRequester),
                            enabled = !isBusy,
                            label = { Text("Email") },
                            singleLine = true,
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                            colors = accountInputColors(),
                        )
                        // VERIFY swaps the password field for a numeric code field; the other
                        // steps show the password field.
                        if (authStep == AuthStep.VERIFY) {
                            OutlinedTextField(
                                value = codeInput,
                                onValueChange = onCodeChange,
                                modifier = Modifier.fillMaxWidth().focusRequester(codeFocusRequester),
                                enabled = !isBusy,
                                label = { Text("Verification code") },
                                singleLine = true,
                                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                                colors = accountInputColors(),
                            )
                        } else {
                            OutlinedTextField(
                                value = passwordInput,
                                onValueChange = onPasswordChange,
                                modifier = Modifier.fillMaxWidth().focusRequester(passwordFocusRequester),
                                enabled = !isBusy,
                                label = { Text("Password") },
                                trailingIcon = {
                                    TextButton(onClick = { passwordVisible = !passwordVisible }) {
                                        Text(if (passwordVisible) "Hide" else "Show", color = AppTheme.colors.accent)
                                    }
                                },
                                visualTransformation = if (passwordVisible) {
                                    // Toggling visibility swaps the transformation only; the typed
                                    // value is unchanged.
                                    VisualTransformation.None
                                } else {
                                    PasswordVisualTransformation()
                                },
                                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                                singleLine = true,
                                colors = accountInputColors(),
                            )
                        }
                        // Same focus-ring wrapper as the buttons above, but forced to full width
                        // so it lines up with the text fields.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .border(
                                    if (submitFocused) 3.dp else 1.dp,
                                    if (submitFocused) FocusBorderColor else AppTheme.colors.outline.copy(alpha = 0.26f),
                                    MaterialTheme.shapes.medium,
                                )
                                .clip(MaterialTheme.shapes.medium),
                        ) {
                            Button(
                                onClick = onSubmit,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .then(
                                        if (isTv) {
                                            // The key handler repeats the button's enabled
                                            // condition, so a key press on TV cannot submit an
                                            // incomplete form or start a second request while one
                                            // is running.
                                            Modifier.focusable(interactionSource = submitInteraction).onTvSelect {
                                                if (canSubmit && !isBusy) onSubmit()
                                            }
                                        } else {
                                            Modifier
                                        },
                                    ),
                                enabled = canSubmit && !isBusy,
                                shape = MaterialTheme.shapes.medium,
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = AccountButtonColor,
                                    contentColor = Color.White,
                                ),
                                interactionSource = submitInteraction,
                            ) {
                                // The submit label follows the step, so the same button signs in,
                                // registers or verifies.
                                Text(
                                    when (authStep) {
                                        AuthStep.SIGN_IN -> "Sign in"
                                        AuthStep.CREATE -> "Create account"
                                        AuthStep.VERIFY -> "Verify"
                                    },
                                    fontWeight = FontWeight.SemiBold,
                                )
                            }
                        }
                        // Resend is offered only in the verify step and is disabled while any
                        // request runs.
                        if (authStep == AuthStep.VERIFY) {
                            TextButton(onClick = onResendCode, enabled = !isBusy) {
                                Text("Resend code", color = AppTheme.colors.accent)
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Pill-shaped mode selector. Focus takes priority over selection for the border, so a focused but
 * unselected chip still shows the 3dp focus ring.
 */
@Composable
private fun AccountAuthModeButton(
    label: String,
    selected: Boolean,
    isFocused: Boolean,
    interactionSource: MutableInteractionSource,
    onClick: () -> Unit,
) {
    // Priority order: focused, then selected, then a faint outline; a chip that is both focused
    // and selected shows the focus color.
    val borderColor = when {
        isFocused -> FocusBorderColor
        selected -> AppTheme.colors.accent.copy(alpha = 0.75f)
        else -> AppTheme.colors.outline.copy(alpha = 0.24f)
    }
    // A 999dp corner radius is larger than any chip height here, so every corner becomes a full
    // half-circle. It is focusable only on TV, while the click handler is attached on every
    // device.
    Surface(
        modifier = Modifier
            .border((if (isFocused) 3 else 1).dp, borderColor, RoundedCornerShape(999.dp))
            .clip(RoundedCornerShape(999.dp))
            .then(
                (if (isTvDevice()) Modifier.focusable(interactionSource = interactionSource) else Modifier)
                    .tvClickable(onClick),
            ),
        shape = RoundedCornerShape(999.dp),
        color = if (selected) AppTheme.colors.accent.copy(alpha = 0.16f) else AppTheme.colors.surface,
    ) {
        Text(
            label,
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 9.dp),
            color = if (selected) AppTheme.colors.accent else AppTheme.colors.textSecondary,
            fontSize = 13.sp,
            fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Medium,
        )
    }
}

/**
 * Shared color set so name, email, password and code fields look the same; only focused and
 * unfocused states are customised, the rest keep the Material defaults.
 */
@Composable
private fun accountInputColors(): TextFieldColors = OutlinedTextFieldDefaults.colors(
    focusedTextColor = AppTheme.colors.textPrimary,
    unfocusedTextColor = AppTheme.colors.textPrimary,
    cursorColor = AppTheme.colors.accent,
    focusedBorderColor = AppTheme.colors.accent,
    unfocusedBorderColor = AppTheme.colors.outline.copy(alpha = 0.32f),
    focusedLabelColor = AppTheme.colors.accent,
    unfocusedLabelColor = AppTheme.colors.textSecondary,
)

/**
 * Generic section card: an accent icon and title header followed by the caller's content in the
 * same column, which runs in ColumnScope so children may use column modifiers such as weight.
 */
@Composable
private fun AccountSectionCard(
    title: String,
    icon: ImageVector,
    maxWidth: Dp,
    content: @Composable ColumnScope.() -> Unit,
) {
    Card(
        modifier = Modifier.widthIn(max = maxWidth).fillMaxWidth(),
        shape = MaterialTheme.shapes.large,
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.surface),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(18.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(imageVector = icon, contentDescription = null, tint = AppTheme.colors.accent)
                Text(
                    title,
                    color = AppTheme.colors.textPrimary,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            // Content shares the 12dp spacing of the header row, so callers need no spacing of
            // their own between items.
            content()
        }
    }
}

/**
 * Membership summary and plan button. Premium state picks the tint, the chip text, the info rows
 * and the button label; it does not decide what happens on click, which is left to the caller.
 */
@Composable
private fun MembershipCard(
    maxWidth: Dp,
    isPremium: Boolean,
    planName: String?,
    onManagePlan: () -> Unit,
) {
    val isTv = isTvDevice()
    // Every tinted element below (gradient, star, nothing else) follows this one value, so
    // changing the tier rule here recolors the whole card.
    val tierColor = if (isPremium) AppTheme.colors.accent else FreeTierColor
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    Card(
        modifier = Modifier.widthIn(max = maxWidth).fillMaxWidth(),
        shape = MaterialTheme.shapes.large,
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.surface),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Brush.verticalGradient(
                        listOf(
                            tierColor.copy(alpha = 0.24f),
                            tierColor.copy(alpha = 0.1f),
                            AppTheme.colors.surface,
                        ),
                    ),
                )
                .padding(18.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(imageVector = Icons.Filled.Star, contentDescription = null, tint = tierColor)
                Text(
                    "Membership",
                    color = AppTheme.colors.textPrimary,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                // Same chip rule as the hero card, keeping both tier labels in agreement.
                AccountStatusChip(if (isPremium) planName ?: "premium" else "free")
            }
            Card(
                shape = MaterialTheme.shapes.medium,
                colors = CardDefaults.cardColors(containerColor = AppTheme.colors.surface.copy(alpha = 0.72f)),
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(14.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    // Here a missing plan falls back to "Premium" capitalised, unlike the chip's
                    // "premium", which the chip uppercases anyway.
                    AccountInfoRow("Current plan", if (isPremium) planName ?: "Premium" else "Free")
                    AccountInfoRow("Ads", if (isPremium) "Off" else "On")
                }
            }
            // Same focus-ring wrapper as the hero buttons; this button has no enabled condition,
            // so it is active even while a sign-in is running.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(
                        if (isFocused) 3.dp else 1.dp,
                        if (isFocused) FocusBorderColor else AppTheme.colors.outline.copy(alpha = 0.26f),
                        MaterialTheme.shapes.medium,
                    )
                    .clip(MaterialTheme.shapes.medium),
            ) {
                Button(
                    onClick = onManagePlan,
                    modifier = Modifier
                        .fillMaxWidth()
                        .then(
                            if (isTv) {
                                Modifier.focusable(interactionSource = interactionSource).onTvSelect(onManagePlan)
                            } else {
                                Modifier
                            },
                        ),
                    shape = MaterialTheme.shapes.medium,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = AccountButtonColor,
                        contentColor = Color.White,
                    ),
                    elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp),
                    interactionSource = interactionSource,
                ) {
                    Text(if (isPremium) "Manage plan" else "Upgrade to premium", fontWeight = FontWeight.SemiBold)
                }
            }
        }
    }
}

/**
 * Label on the left and value on the right, pushed apart by SpaceBetween across the full width.
 */
@Composable
private fun AccountInfoRow(label: String, value: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(label, color = AppTheme.colors.textSecondary)
        Text(value, color = AppTheme.colors.textPrimary, fontWeight = FontWeight.Medium)
    }
}

/**
 * Clickable settings row used off TV. It is focusable on every device, so keyboard focus also gets
 * the highlighted border.
 */
@Composable
private fun AccountActionRow(
    icon: ImageVector,
    title: String,
    subtitle: String,
    onClick: () -> Unit,
) {
    isTvDevice()
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    // Modifier order matters: background and border are drawn before the 14dp padding, so they
    // cover the whole row including the padded area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.background, MaterialTheme.shapes.medium)
            .border(
                (if (isFocused) 3 else 1).dp,
                if (isFocused) FocusBorderColor else AppTheme.colors.outline.copy(alpha = 0.22f),
                MaterialTheme.shapes.medium,
            )
            .focusable(interactionSource = interactionSource)
            .then(Modifier.tvClickable(onClick))
            .padding(14.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(imageVector = icon, contentDescription = null, tint = AppTheme.colors.accent)
        Column(modifier = Modifier.weight(1f)) {
            Text(title, color = AppTheme.colors.textPrimary, fontWeight = FontWeight.SemiBold)
            Text(subtitle, color = AppTheme.colors.textSecondary, fontSize = 13.sp)
        }
    }
}

/**
 * Perk card used on every device; the caller's modifier decides its width, either a weighted
 * column on TV or full width elsewhere.
 */
@Composable
private fun TvPerkCard(perk: AccountPerk, modifier: Modifier = Modifier) {
    Surface(
        modifier = modifier.widthIn(min = 0.dp),
        shape = MaterialTheme.shapes.medium,
        color = AppTheme.colors.background,
    ) {
        Column(
            modifier = Modifier.padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Box(
                modifier = Modifier
                    .size(42.dp)
                    .background(AppTheme.colors.accent.copy(alpha = 0.18f), CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                Icon(imageVector = perk.icon, contentDescription = null, tint = AppTheme.colors.accent)
            }
            Text(perk.title, color = AppTheme.colors.textPrimary, fontWeight = FontWeight.SemiBold)
            Text(perk.body, color = AppTheme.colors.textSecondary, fontSize = 13.sp)
        }
    }
}

/**
 * Action tile for TV layouts, internal so it can be reused elsewhere in the module; its width
 * stays between 250dp and 300dp and its border thickens when focused.
 */
@Composable
internal fun TvActionTile(
    icon: ImageVector,
    title: String,
    subtitle: String,
    onClick: () -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    // The focusable modifier comes before the click handler so the tile can take focus and then
    // react to selection keys on the focused tile.
    Surface(
        modifier = Modifier
            .widthIn(250.dp, 300.dp)
            .border(
                (if (isFocused) 3 else 1).dp,
                if (isFocused) FocusBorderColor else AppTheme.colors.outline.copy(alpha = 0.22f),
                MaterialTheme.shapes.medium,
            )
            .focusable(interactionSource = interactionSource)
            .tvClickable(onClick),
        shape = MaterialTheme.shapes.medium,
        color = AppTheme.colors.background,
    ) {
        Column(
            modifier = Modifier.padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Icon(imageVector = icon, contentDescription = null, tint = AppTheme.colors.accent)
            Text(title, color = AppTheme.colors.textPrimary, fontWeight = FontWeight.SemiBold)
            Text(subtitle, color = AppTheme.colors.textSecondary, fontSize = 13.sp)
        }
    }
}

/**
 * Small rounded badge with a translucent accent background, used for the tier in the hero and
 * membership cards.
 */
@Composable
private fun AccountStatusChip(label: String) {
    Box(
        modifier = Modifier
            .background(AppTheme.colors.accent.copy(alpha = 0.16f), RoundedCornerShape(999.dp))
            .padding(horizontal = 12.dp, vertical = 6.dp),
    ) {
        // Uppercasing with Locale.ROOT keeps the label independent of the device language; for
        // example "premium" always becomes "PREMIUM", even under locales with special casing rules
        // for the letter i.
        Text(
            label.uppercase(Locale.ROOT),
            color = AppTheme.colors.accent,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
