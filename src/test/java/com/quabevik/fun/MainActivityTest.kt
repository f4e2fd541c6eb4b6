package com.quabevik.`fun`

import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.onParent
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.pressKey
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** MainActivity as the launcher starts it: the splash, then home; a notification's action opens its screen. */
// A phone-sized screen: on the default 320x470 one the slider and the bottom banner leave no room
// for the trending row below them, so its titles and "See all" were not always composed.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MainActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun stop() {
        stopKoin()
    }

    private fun launch(intent: Intent): ActivityScenario<MainActivity> {
        compose.mainClock.autoAdvance = false
        startManifestProviders()
        return ActivityScenario.launch<MainActivity>(intent)
    }

    private fun waitForText(text: String) = waitFor(hasText(text, substring = true))

    private fun waitFor(matcher: SemanticsMatcher) {
        val deadline = System.currentTimeMillis() + 20_000
        while (compose.onAllNodes(matcher).fetchSemanticsNodes().isEmpty()) {
            check(System.currentTimeMillis() < deadline) { "${matcher.description} never shown" }
            compose.mainClock.advanceTimeBy(500)
            Thread.sleep(20)
        }
    }

    @Test
    fun startsAtHomeAfterTheSplash() {
        val scenario = launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        assertEquals(Lifecycle.State.RESUMED, scenario.state)
        waitForText("Trending Now")
    }

    @OptIn(ExperimentalTestApi::class)
    @Test
    fun profileButtonOpensTheAccountScreen() {
        launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        waitForText("Trending Now")
        // The app bar's buttons answer the remote's keys: focus the profile button, press Enter.
        val profile = compose.onNodeWithContentDescription("Profile")
        profile.performSemanticsAction(SemanticsActions.RequestFocus)
        profile.performKeyInput { pressKey(Key.Enter) }
        waitForText("Sign in")
    }

    @Test
    fun seeAllOpensTheCategory() {
        launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        waitForText("Trending Now")
        // The header shows before its titles: the row has loaded once its first titles show.
        waitForText("Harbor Lights")
        compose.onAllNodesWithText("See all")[0].performSemanticsAction(SemanticsActions.OnClick)
        // The category screen: the row's name over its titles, with a way back.
        waitFor(hasContentDescription("Back"))
        waitForText("Copper Skies")
    }

    @Test
    fun movieCardOpensItsDetails() {
        launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        waitForText("Trending Now")
        val title = server.data.titles.first { it.title == "Harbor Lights" }
        waitForText(title.title)
        compose.onAllNodesWithText(title.title)[0].performSemanticsAction(SemanticsActions.OnClick)
        waitForText(title.description.take(40))
    }

    /** On a TV, MainScreen's TV layout draws the decompiled TvNavTabs; its app bar opens the TV search page and browse. */
    @Test
    fun tvLayoutShowsTheTabRowAndOpensSearchAndBrowse() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
        val scenario = launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        waitForText("EXPLORER")
        compose.onNodeWithContentDescription("Search").performSemanticsAction(SemanticsActions.OnClick)
        waitForText("Popular search")
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        waitForText("EXPLORER")
        compose.onNodeWithContentDescription("Filter").performSemanticsAction(SemanticsActions.OnClick)
        waitForText("Genre")
    }

    /** Where the network requires a venue login, the app opens behind the venue password. */
    @Test
    fun venueLoginGatesTheApp() {
        val original = server.data
        val venue = original.authClients.first { it.ipAddress == "127.0.0.1" }
        server.data = original.copy(authClients = original.authClients.map { if (it == venue) it.copy(requireLogin = true) else it })
        try {
            launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
            waitForText("Sign in")
            compose.onNode(hasSetTextAction()).performTextInput("not the password")
            // The button may lie below the small test window, so its click action is invoked directly.
            compose.onNodeWithText("Sign in").performSemanticsAction(SemanticsActions.OnClick)
            waitForText("Wrong password")
            compose.onNode(hasSetTextAction()).performTextClearance()
            compose.onNode(hasSetTextAction()).performTextInput(venue.password)
            compose.onNodeWithText("Sign in").performSemanticsAction(SemanticsActions.OnClick)
            waitForText("Trending Now")
        } finally {
            server.data = original
        }
    }

    @Test
    fun notificationActionOpensItsScreen() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("notification_action", "open_sport")
        launch(intent)
        waitForText(server.data.matches.first().team1)
    }

    @Test
    fun matchNotificationOpensTheMatch() {
        val match = server.data.matches.first()
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("notification_action", "open_match").putExtra("content_id", match.id)
        launch(intent)
        waitForText("${match.team1} vs ${match.team2}")
    }

    companion object {
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StubServer().start()
            // Without the launch opener (LaunchOpenerTest's), which would cover the home these tests tap.
            server.data = server.data.copy(ads = server.data.ads.filter { it.placement != "APP_LAUNCH" })
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
        }
    }
}

/** Robolectric creates the manifest's content providers only on first use; a device creates them at start. */
fun startManifestProviders() {
    Robolectric.setupContentProvider(
        org.jetbrains.compose.resources.AndroidContextProvider::class.java,
        "com.quabevik.fun.resources.AndroidContextProvider",
    )
}
