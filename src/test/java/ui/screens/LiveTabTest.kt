/*
 * Launches MainActivity with the open_sport notification extra and checks that taps on the Live
 * tab reach their destinations. It covers a match card, a live sports channel and an IPTV
 * section's View All. The Compose clock is driven by hand: waitFor advances it in 500 ms steps
 * until a matcher finds a node, within a 20 s wall-clock deadline. One StubServer in the companion
 * object serves the whole class, and Koin is stopped after each test.
 */
package ui.screens

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import com.quabevik.`fun`.MainActivity
import com.quabevik.`fun`.startManifestProviders
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** The Live tab as a sports notification opens it: its grid's match cards, live sports channels and IPTV sections (on a tall screen, so the whole grid is laid out). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class LiveTabTest {
    /**
     * An empty rule, because the activity comes from ActivityScenario in openLiveTab rather than
     * from the rule.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun stop() {
        stopKoin()
    }

    private fun openLiveTab() {
        // Turned off so that frames and animations only move when waitFor advances the clock.
        compose.mainClock.autoAdvance = false
        startManifestProviders()
        // The notification_action extra sends the app to the Live tab, and seeing Live Matches
        // confirms it arrived there.
        ActivityScenario.launch<MainActivity>(
            Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("notification_action", "open_sport")
        )
        waitFor(hasText("Live Matches"))
    }

    private fun waitFor(matcher: SemanticsMatcher) {
        // Wall-clock time bounds the loop because the Compose clock only moves when advanced. Each
        // round advances Compose time by 500 ms and sleeps 20 ms so background work can deliver
        // its results.
        val deadline = System.currentTimeMillis() + 20_000
        while (compose.onAllNodes(matcher).fetchSemanticsNodes().isEmpty()) {
            check(System.currentTimeMillis() < deadline) { "${matcher.description} never shown" }
            compose.mainClock.advanceTimeBy(500)
            Thread.sleep(20)
        }
    }

    private fun click(text: String) {
        waitFor(hasText(text))
        // Clicks through the semantics action rather than a touch gesture; index 0 takes the first
        // of possibly several nodes with the text.
        compose.onAllNodesWithText(text)[0].performSemanticsAction(SemanticsActions.OnClick)
    }

    @Test
    fun matchCardOpensItsMatch() {
        openLiveTab()
        val match = server.data.matches.first()
        click(match.team1)
        waitFor(hasText("${match.team1} vs ${match.team2}"))
    }

    @Test
    fun liveSportsChannelOpensItsStream() {
        openLiveTab()
        val channel = server.data.liveChannels.first()
        click(channel.name)
        waitFor(hasText("CH 2"))
    }

    @Test
    fun iptvSectionViewAllOpensTheCategory() {
        openLiveTab()
        // IPTV is opened first so that its View All appears. The Back description confirms the
        // category screen was reached before the first IPTV channel's name is awaited.
        compose.onAllNodesWithText("IPTV")[0].performSemanticsAction(SemanticsActions.OnClick)
        waitFor(hasText("View All"))
        compose.onAllNodesWithText("View All")[0].performSemanticsAction(SemanticsActions.OnClick)
        waitFor(hasContentDescription("Back"))
        waitFor(hasText(server.data.iptvChannels.first().name))
    }

    companion object {
        /**
         * lateinit and shared by all tests: it is started once in startServer and stopped once in
         * stopServer, not per instance.
         */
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
