/*
 * Hosts the app's Compose UI and turns incoming intents into notification routes. onCreate sets up
 * the theme, routes any launch notification, styles the system bars, initialises bootstrap and
 * local videos, starts two background preloads and then sets the App() content. onNewIntent routes
 * later notifications through the same handler. onResume and window focus gain reapply the bar
 * style, and onResume also refreshes the update manager's permission state. Dependencies come from
 * Koin through lazily resolved fields.
 */
package com.quabevik.`fun`

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import app.bootstrap.AppBootstrap
import app.common.NotificationRouter
import app.common.SimpleAutoUpdate
import app.common.ThemeManager
import app.common.ThemeSettings
import app.iptv2.IptvViewModel
import app.iptv2.TvViewModel
import app.movies.KidsViewModel
import app.movies.MovieDetailViewModel
import app.download.DownloadManager as PlayerError
import app.playback.LiveChannelsViewModel
import app.playback.SportsViewModel
import ui.screens.LocalVideos
import ads.cache.AdsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.AdPlacement
import model.AdType
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.home.HomeViewModel
import repository.app.AppAnalyticsRepository

class MainActivity : ComponentActivity() {
    /**
     * Each resolve helper reads its lazy, so the Koin lookup runs on the first call only and later
     * calls reuse that instance. SYNCHRONIZED makes concurrent first calls share one lookup.
     */
    private fun resolveAdManager(): AdsRepository = adManagerLazy.value
    private fun resolveReleaseChecker(): AppAnalyticsRepository = releaseCheckerLazy.value
    private fun resolveSessionManager(): SimpleAutoUpdate = sessionManagerLazy.value

    private val settingsLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<KidsViewModel>(KidsViewModel::class, null, null)
    }
    private val analyticsLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<PlayerError>(PlayerError::class, null, null)
    }
    private val authLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<MovieDetailViewModel>(MovieDetailViewModel::class, null, null)
    }
    private val preferencesLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<SportsViewModel>(SportsViewModel::class, null, null)
    }
    private val repositoryLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<LiveChannelsViewModel>(LiveChannelsViewModel::class, null, null)
    }
    private val remoteConfigLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<TvViewModel>(TvViewModel::class, null, null)
    }
    private val configLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<IptvViewModel>(IptvViewModel::class, null, null)
    }
    private val adManagerLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<AdsRepository>(AdsRepository::class, null, null)
    }
    private val releaseCheckerLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<AppAnalyticsRepository>(AppAnalyticsRepository::class, null, null)
    }
    private val sessionManagerLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<SimpleAutoUpdate>(SimpleAutoUpdate::class, null, null)
    }

    /**
     * Reads the action and content id from fixed extra keys and copies every extra whose string
     * form is non-blank into the payload. For example, extras {notification_action="open",
     * content_id="42", note=""} give action "open", content id "42" and payload keys
     * notification_action and content_id, because the blank note is dropped.
     */
    private fun handleNotificationIntent(intent: Intent?) {
        if (intent == null) return
        val action = intent.getStringExtra("notification_action")
        val contentId = intent.getStringExtra("content_id")
        val payload = buildMap<String, String> {
            intent.extras?.keySet()?.forEach { key ->
                val value = intent.extras?.get(key)?.toString()
                if (!value.isNullOrBlank()) {
                    put(key, value)
                }
            }
        }
        // Intents without an action extra, such as a normal launcher start, are parsed but not
        // routed.
        if (action != null) {
            println("[MainActivity] Notification intent received: action=$action, contentId=$contentId, payloadKeys=${payload.keys}")
            NotificationRouter.route(action, contentId, payload)
        }
    }

    /**
     * Draws content behind the system bars and gives both bars one solid colour chosen by
     * ThemeManager.isDark(). Light appearance is switched off for both bars in either theme, so
     * the bar icons stay light on the dark bar colours.
     */
    private fun applySystemBarStyle() {
        enableEdgeToEdge()
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val barColor = if (ThemeManager.isDark()) Color.parseColor("#1B263B") else Color.parseColor("#1A2438")
        window.statusBarColor = barColor
        window.navigationBarColor = barColor
        window.setBackgroundDrawable(null)
        WindowCompat.getInsetsController(window, window.decorView).apply {
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_DEFAULT
            isAppearanceLightStatusBars = false
            isAppearanceLightNavigationBars = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme must be initialised before applySystemBarStyle, because that method reads
        // ThemeManager.isDark().
        ThemeManager.initialize(ThemeSettings.create(applicationContext))
        // The launch notification is routed before setContent, so the route is set by the time
        // App() first composes.
        handleNotificationIntent(intent)
        applySystemBarStyle()
        AppBootstrap.init(this)

        LocalVideos.init(this)
        
        // Pre-fetch latest release data for App Update check
        lifecycleScope.launch(Dispatchers.Main) {
            // The catch blocks in both launches only print, and MainApplication sends System.out
            // to a no-op stream, so a failed preload passes silently.
            try {
                println("[MainActivity] Pre-fetching latest app release for update check...")
                resolveReleaseChecker().checkForAppUpdate()
            } catch (e: Exception) {
                println("[MainActivity] Error pre-fetching app release: ${e.message}")
            }
        }

        // Preload opener ad
        // (the activity's HomeViewModel fetches it in its init; App() shows that same instance's opener)
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                println("[MainActivity] Preloading opener ad for APP_LAUNCH/OPENER (platform-specific)...")
                getViewModel<HomeViewModel>()
            } catch (e: Exception) {
                println("[MainActivity] Error preloading opener ad: ${e.message}")
            }
        }

        setContent {
            App()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent() returning the newest intent rather than the one that first
        // created the activity.
        setIntent(intent)
        handleNotificationIntent(intent)
    }

    /**
     * Reapplying the style on every resume and focus gain restores the bar colours and insets
     * behaviour when the activity returns to the front.
     */
    override fun onResume() {
        super.onResume()
        applySystemBarStyle()
        // Refreshes the update manager's permission state on every resume, so a change made while
        // the activity was in the background shows up on return.
        resolveSessionManager().refreshPermissionState()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            applySystemBarStyle()
        }
    }
}
