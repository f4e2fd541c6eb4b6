package com.quabevik.`fun`

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.common.DeepLinkHandler
import app.common.NotificationRouter
import app.common.ThemeManager
import app.common.isTvDevice
import app.navigation.FilePermissionDialog
import app.navigation.NotificationPermissionDialog
import app.navigation.Route
import app.theme.AppTheme
import ui.screens.MainScreen
import ui.screens.SplashScreen

/**
 * The app's content: the theme, then the splash screen and the NavHost over the
 * destinations of [Route] ("home" shows [MainScreen], "live" its Live tab). A deep link from a notification waits in
 * [NotificationRouter] until the splash is gone and is then opened through [DeepLinkHandler].
 */
@Composable
fun App() {
    AppTheme.MovieTheme(darkTheme = ThemeManager.isDark()) {
        var splashDone by rememberSaveable { mutableStateOf(false) }
        if (!splashDone) {
            SplashScreen(onTimeout = { splashDone = true })
            return@MovieTheme
        }
        val navController = rememberNavController()
        NavHost(navController, startDestination = Route.HomeScreen.INSTANCE.path) {
            composable(Route.HomeScreen.INSTANCE.path) { MainScreen(navController) }
            composable(Route.LiveScreen.INSTANCE.path) { MainScreen(navController, initialTab = if (isTvDevice()) 7 else 3) }
        }
        FilePermissionDialog()
        NotificationPermissionDialog()
        val pending by NotificationRouter.pending.collectAsState()
        LaunchedEffect(pending) {
            pending?.let {
                DeepLinkHandler.INSTANCE.handleDeepLink(it, navController as F3.I_2)
                NotificationRouter.consume(it)
            }
        }
    }
}
