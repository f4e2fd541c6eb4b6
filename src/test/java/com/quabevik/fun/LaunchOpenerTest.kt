package com.quabevik.`fun`

import android.content.Intent
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer

/** The launch opener (the stand-in server's APP_LAUNCH/OPENER ad) over the home: a tap on it starts its wait, it stays after the tap and closes when the wait ends, and the app under it then takes taps. */
@RunWith(RobolectricTestRunner::class)
class LaunchOpenerTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun stop() {
        stopKoin()
    }

    private fun waitFor(matcher: SemanticsMatcher, shown: Boolean = true) {
        val deadline = System.currentTimeMillis() + 20_000
        while (compose.onAllNodes(matcher).fetchSemanticsNodes().isEmpty() == shown) {
            check(System.currentTimeMillis() < deadline) { "${matcher.description} never ${if (shown) "shown" else "gone"}" }
            compose.mainClock.advanceTimeBy(500)
            Thread.sleep(20)
        }
    }

    @Test
    fun openerShowsAtLaunchAndClosesAfterItsClick() {
        compose.mainClock.autoAdvance = false
        startManifestProviders()
        ActivityScenario.launch<MainActivity>(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        val opener = server.data.ads.single { it.placement == "APP_LAUNCH" }
        val homeTab = isSelectable() and hasText("Home") and isSelected()
        waitFor(hasText(opener.title))
        waitFor(homeTab)
        // A tap on its button starts its 10 s wait (by the wall clock) and the opener stays.
        compose.onNodeWithText("Click Here").performClick()
        waitFor(hasText("Ad opened", substring = true))
        waitFor(hasText("Thank you for your support", substring = true))
        waitFor(hasText(opener.title), shown = false)
        // The home under it stays, on its Home tab, and takes taps: the app bar's Search opens the search screen.
        compose.onNode(homeTab).assertExists()
        compose.onNodeWithContentDescription("Search").performClick()
        waitFor(hasSetTextAction())
    }

    companion object {
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StubServer().start()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
        }
    }
}
