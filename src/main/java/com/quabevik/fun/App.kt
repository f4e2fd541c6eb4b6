/*
 * Decides what the app shows by passing through gates in order: the offline screen, the splash,
 * the venue login, then the navigation graph with the launch opener, permission dialogs and
 * deep-link handling after it. All login state lives in one remembered LoginStates, which the
 * startup effect, the login screen's callbacks and later checks all write. Each gate therefore
 * re-reads the same holders on recomposition. Each early return ends the themed content for that
 * pass, so nothing below a gate is composed, and no effect below it starts, until that gate
 * passes.
 */
package com.quabevik.`fun`

import android.content.Context
import android.net.ConnectivityManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import app.common.DeepLinkHandler
import app.common.NotificationRouter
import app.common.ThemeManager
import app.common.isTvDevice
import app.home.HomeViewModel
import app.navigation.FilePermissionDialog
import app.navigation.NotificationPermissionDialog
import app.movies.KidsViewModel
import app.navigation.NavEntryRenderer
import app.navigation.Route
import app.navigation.loginAttempt
import app.navigation.loginGuard
import app.navigation.loginStarter
import app.navigation.pollLoop
import io.ktor.client.HttpClient
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import org.koin.androidx.compose.koinViewModel
import repository.app.AppConfigRepository
import repository.app.AuthClientsRepository
import ui.screens.AccountScreen
import ui.screens.AnalyticsDebugScreen
import ui.screens.AuthClientLoginScreen
import ui.screens.DownloadsScreen
import ui.screens.IptvCategoryScreen
import app.theme.AppTheme
import ui.screens.LocalVideoDetailsScreen
import ui.screens.MainScreen
import ui.screens.MatchDetailScreen
import ui.screens.MovieDetailsDestination
import ui.screens.NetworkRequiredScreen
import ui.screens.PlansScreen
import ui.screens.SearchScreen
import ui.screens.SolvaViaChannelStreamScreen
import ui.screens.SplashScreen
import ui.screens.TVStreamScreen
import ui.tv.TvBrowseScreen
import ui.tv.TvSearchScreen
import ui.components.OpenerAdViewKt

/**
 * The app's content: the theme, the network-required screen while offline, the splash screen while the venue login is checked, the venue
 * login screen when the network needs one, then the NavHost over the
 * destinations of [Route] ("home" shows [MainScreen], "live" its Live tab). A deep link from a notification waits in
 * [NotificationRouter] until the splash is gone and is then opened through [DeepLinkHandler].
 */
@Composable
fun App() {
    // ThemeManager.isDark() is read on each recomposition of App, choosing the dark or light
    // palette for everything inside.
    AppTheme.MovieTheme(darkTheme = ThemeManager.isDark()) {
        val context = LocalContext.current
        // Connectivity is checked once, when first composed. In this file, only the retry action
        // below sets online again, so a later loss of network does not bring this screen back.
        var online by remember { mutableStateOf(isOnline(context)) }
        if (!online) {
            // The third argument is the retry action. It re-reads connectivity, and a true result
            // recomposes App past this gate.
            NetworkRequiredScreen.content(null, null, { online = isOnline(context) }, currentComposer, 0, 3)
            return@MovieTheme
        }
        // These are resolved only once the device is online, since the offline gate returns first.
        val authClients = koinInject<AuthClientsRepository>()
        val config = koinInject<AppConfigRepository>()
        val httpClient = koinInject<HttpClient>()
        val scope = rememberCoroutineScope()
        // The holders are kept by plain remember, unlike splashDone, so recreating the activity
        // starts them fresh and the effect below runs the check again.
        val login = remember { LoginStates() }
        // Keyed on Unit, this runs once per entry into composition. Being below the offline gate,
        // it never starts while offline.
        LaunchedEffect(Unit) {
            with(login) {
                // loginGuard receives both loading holders, isLoading and loginLoading, along with
                // every credential and branding holder.
                loginGuard(isLoading, authClients, config, loginLoading, isLoggedIn, usernameInput, passwordInput,
                    hasSavedCredentials, rememberMe, username, password, statusMessage, errorMessage, showLogo,
                    showPlayerLogo, logoUrl, expiresAtMs)
                // pollLoop starts only after loginGuard returns, in the same coroutine. Leaving
                // composition cancels both.
                pollLoop(config, authClients, loginLoading, isLoggedIn, usernameInput, passwordInput, hasSavedCredentials,
                    rememberMe, username, password, statusMessage, errorMessage, showLogo, showPlayerLogo, logoUrl, expiresAtMs)
            }
        }
        // rememberSaveable keeps the splash from replaying after the activity is recreated. Only
        // onTimeout sets it true.
        var splashDone by rememberSaveable { mutableStateOf(false) }
        if (!splashDone) {
            // The splash receives the venue check's loading flag as readyState.
            SplashScreen(onTimeout = { splashDone = true }, readyState = login.isLoading.value)
            return@MovieTheme
        }
        // The venue (auth-client) login, when the network requires one and no stored token holds.
        if (!login.isLoggedIn.value) {
            // The screen's spinner shows while either the startup check (isLoading) or a submit or
            // retry (loginLoading) is running.
            with(login) {
                AuthClientLoginScreen(
                    networkName = statusMessage.value,
                    title = username.value,
                    logoUrl = logoUrl.value,
                    showLogo = showLogo.value,
                    isLoading = isLoading.value || loginLoading.value,
                    subtitle = errorMessage.value,
                    onSubmitPassword = { code ->
                        loginLoading.value = true
                        scope.launch {
                            // loginLoading was set true before this launch, so the screen shows
                            // loading at once. loginAttempt receives the same holders, and a true
                            // isLoggedIn recomposes App past this gate.
                            loginAttempt(authClients, code, config, httpClient, username, showLogo, showPlayerLogo, logoUrl,
                                statusMessage, isLoggedIn, errorMessage, loginLoading)
                        }
                    },
                    onRetry = {
                        scope.launch {
                            // Retry runs loginStarter over the same holders, with no submitted
                            // code.
                            loginStarter(authClients, config, loginLoading, isLoggedIn, usernameInput, passwordInput,
                                hasSavedCredentials, rememberMe, username, password, statusMessage, errorMessage, showLogo,
                                showPlayerLogo, logoUrl, expiresAtMs)
                        }
                    },
                )
            }
            // Until isLoggedIn turns true, nothing below is composed, including the NavHost and
            // the deep-link effect.
            return@MovieTheme
        }
        // The controller exists only after the login gate passes.
        val navController = rememberNavController()
        // Resolved outside the NavHost, so every category grid entry below shares this one
        // instance.
        val kidsViewModel: KidsViewModel = koinViewModel()
        // The activity's HomeViewModel, the one MainActivity's opener preload creates: its launch opener shows over the home.
        val homeViewModel: HomeViewModel = koinViewModel()
        val homeState by homeViewModel.state.collectAsState()
        // Once the opener is closed it stays hidden, even across activity recreation.
        var openerClosed by rememberSaveable { mutableStateOf(false) }
        NavHost(navController, startDestination = Route.HomeScreen.INSTANCE.path) {
            composable(Route.HomeScreen.INSTANCE.path) { entry ->
                // A page going back here may name a tab in "targetTabIndex" (3: the Live tab, 7 on a TV).
                val target = entry.savedStateHandle.get<Int>("targetTabIndex")?.let { if (it == 3 && isTvDevice()) 7 else it }
                // onTabApplied removes the key, so the tab is applied once. A later recomposition
                // of this entry does not force it again, and any other index passes through
                // unchanged.
                MainScreen(navController, initialTab = target, onTabApplied = { entry.savedStateHandle.remove<Int>("targetTabIndex") })
            }
            // The Live route opens the same MainScreen directly on the Live tab index, which is 7
            // on a TV and 3 otherwise, without using the saved state.
            composable(Route.LiveScreen.INSTANCE.path) { MainScreen(navController, initialTab = if (isTvDevice()) 7 else 3) }
            composable(Route.AccountScreen.INSTANCE.path) {
                // Managing the plan pushes the Plans route on top of Account.
                AccountScreen(navController, onManagePlan = { navController.navigate(Route.PlansScreen.INSTANCE.path) })
            }
            composable(Route.PlansScreen.INSTANCE.path) { PlansScreen(navController) }
            composable(Route.AnalyticsDebugScreen.INSTANCE.path) { AnalyticsDebugScreen(navController) }
            // The TV or phone search is chosen when this destination composes.
            composable(Route.SearchScreen.INSTANCE.path) { if (isTvDevice()) TvSearchScreen(navController) else SearchScreen(navController) }
            composable(Route.DownloadsScreen.INSTANCE.path) { DownloadsScreen(navController) }
            // The view model is resolved inside the destination, so it belongs to this back-stack
            // entry.
            composable(Route.BrowseScreen.INSTANCE.path) { TvBrowseScreen(koinViewModel(), navController) }
            // NavEntryRenderer builds a function, which is then called with this destination's
            // scope and entry.
            composable<Route.CategoryMoviesScreen> { NavEntryRenderer(kidsViewModel, navController)(this, it) }
            // Typed routes decode their arguments from the entry with toRoute. Each screen
            // receives only the field it needs.
            composable<Route.SolvaViaChannelStreamScreen> { entry ->
                SolvaViaChannelStreamScreen(entry.toRoute<Route.SolvaViaChannelStreamScreen>().channelId, navController)
            }
            composable<Route.MovieDetailsScreen> { entry ->
                val route = entry.toRoute<Route.MovieDetailsScreen>()
                // Both the detail path and the subject id from the route are passed on.
                MovieDetailsDestination(navController, route.detailPath, route.subjectId)
            }
            composable<Route.TvStreamScreen> { entry ->
                TVStreamScreen(entry.toRoute<Route.TvStreamScreen>().channelSlug, navController)
            }
            composable<Route.MatchDetailScreen> { entry ->
                MatchDetailScreen(entry.toRoute<Route.MatchDetailScreen>().matchId, navController)
            }
            composable<Route.LocalVideoDetailsScreen> { entry ->
                LocalVideoDetailsScreen(navController, entry.toRoute<Route.LocalVideoDetailsScreen>().downloadId)
            }
            composable<Route.IptvCategoryScreen> { entry ->
                IptvCategoryScreen(entry.toRoute<Route.IptvCategoryScreen>().categoryName, navController)
            }
        }
        // The opener shows while the home state holds an appLaunch and it has not been closed. It
        // is emitted after the NavHost.
        homeState.appLaunch?.takeIf { !openerClosed }?.let { ad ->
            OpenerAdViewKt.OpenerAdView(ad, { openerClosed = true }, null, null, currentComposer, 0, 12)
        }
        // Both permission dialogs are composed on every pass once the login gate has passed.
        FilePermissionDialog()
        NotificationPermissionDialog()
        // A notification's link can wait here from before login. The gates above keep this code
        // from running until the splash and login are gone.
        val pending by NotificationRouter.pending.collectAsState()
        // Keyed on pending, so each new link restarts the effect, and a null value does nothing.
        LaunchedEffect(pending) {
            pending?.let {
                DeepLinkHandler.INSTANCE.handleDeepLink(it, navController as F3.I_2)
                // The link is consumed only after handleDeepLink returns, passing the same value
                // that was handled.
                NotificationRouter.consume(it)
            }
        }
    }
}

/**
 * A missing active network counts as offline.
 */
@Suppress("DEPRECATION") // activeNetworkInfo answers on every API level the app runs on
private fun isOnline(context: Context): Boolean =
    (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true

/** The venue login's state holders, as loginGuard, loginAttempt and the login screen share them. */
private class LoginStates {
    /**
     * isLoading goes to the splash and the login screen. loginLoading is set on submit and shared
     * with loginAttempt, loginStarter and pollLoop.
     */
    val isLoading = mutableStateOf(false)
    val loginLoading = mutableStateOf(false)
    /**
     * Starts false, so the login screen shows until a check or a login sets it.
     */
    val isLoggedIn = mutableStateOf(false)
    val usernameInput = mutableStateOf("")
    val passwordInput = mutableStateOf("")
    val hasSavedCredentials = mutableStateOf(false)
    /**
     * rememberMe starts true.
     */
    val rememberMe = mutableStateOf(true)
    val username = mutableStateOf<String?>(null)
    val password = mutableStateOf("")
    val statusMessage = mutableStateOf<String?>(null)
    val errorMessage = mutableStateOf<String?>(null)
    /**
     * The logos start shown until the venue's answer replaces these values.
     */
    val showLogo = mutableStateOf(true)
    val showPlayerLogo = mutableStateOf(true)
    val logoUrl = mutableStateOf<String?>(null)
    val expiresAtMs = mutableStateOf<Long?>(null)
}
