package com.quabevik.`fun`

import android.content.Intent
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.pressKey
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

/** The launch opener (the stand-in server's APP_LAUNCH/OPENER ad) over the home: it stays after its click and closes when the wait ends. */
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

    @OptIn(ExperimentalTestApi::class)
    @Test
    fun openerShowsAtLaunchAndClosesAfterItsClick() {
        compose.mainClock.autoAdvance = false
        startManifestProviders()
        ActivityScenario.launch<MainActivity>(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        val opener = server.data.ads.single { it.placement == "APP_LAUNCH" }
        val homeTab = isSelectable() and hasText("Home") and isSelected()
        waitFor(hasText(opener.title))
        waitFor(homeTab)
        // The opener focuses its button; the click starts its 10 s wait (by the wall clock) and the opener stays.
        compose.onNodeWithText("Click Here").performKeyInput { pressKey(Key.Enter) }
        waitFor(hasText("Ad opened", substring = true))
        waitFor(hasText("Thank you for your support", substring = true))
        waitFor(hasText(opener.title), shown = false)
        // The home under it stays, on its Home tab.
        compose.onNode(homeTab).assertExists()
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
