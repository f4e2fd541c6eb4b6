package ui.screens

import analytics.AnalyticsLogger
import android.content.Intent
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.test.core.app.ActivityScenario
import com.quabevik.`fun`.MainActivity
import com.quabevik.`fun`.startManifestProviders
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubData
import stubs.server.StubServer

/** The phone layout as a user meets it: the bottom bar's tabs, the app bar's Search, the Home and Music tabs' content. */
@RunWith(RobolectricTestRunner::class)
class PhoneTabsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private var scenario: ActivityScenario<MainActivity>? = null

    @After
    fun stop() {
        scenario?.close()
        stopKoin()
        server.data = StubData.load()
    }

    private fun launch(before: () -> Unit = {}, shown: String = "Trending Now") {
        compose.mainClock.autoAdvance = false
        startManifestProviders()
        // Without the launch opener (LaunchOpenerTest's), which would cover the tabs these tests tap.
        server.data = server.data.copy(ads = server.data.ads.filter { it.placement != "APP_LAUNCH" })
        scenario = ActivityScenario.launch<MainActivity>(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        before()
        waitFor(hasText(shown))
    }

    private fun waitFor(matcher: SemanticsMatcher, step: () -> Unit = {}) {
        val deadline = System.currentTimeMillis() + 20_000
        while (compose.onAllNodes(matcher).fetchSemanticsNodes().isEmpty()) {
            check(System.currentTimeMillis() < deadline) { "${matcher.description} never shown" }
            step()
            compose.mainClock.advanceTimeBy(500)
            Thread.sleep(20)
        }
    }

    private fun tab(label: String) = compose.onNode(isSelectable() and hasText(label))

    @Test
    fun eachTapSwitchesTheTab() {
        launch()
        val shows = mapOf("Movie" to "IMDB Top 250", "Tv Show" to "TV Shows", "Music" to "Savanna Drums", "Home" to "Play Now")
        for (label in listOf("Movie", "Tv Show", "Live", "Music", "Home", "Live", "Movie", "Music", "Tv Show")) {
            tab(label).performClick()
            // The tap's write reaches the bar when the main looper runs, so the test waits for it: a check
            // right after advancing the clock alone found every second tab not yet selected.
            waitFor(isSelectable() and hasText(label) and androidx.compose.ui.test.isSelected())
            shows[label]?.let { waitFor(hasText(it)) }
        }
    }

    @Test
    fun searchTapOpensSearch() {
        launch()
        compose.onNodeWithContentDescription("Search").performClick()
        waitFor(hasSetTextAction())
    }

    @Test
    fun homeShowsContinueWatchingAndTheLiveTvRow() {
        val title = server.data.titles.first()
        // No match to feature, so the row under trending is the IPTV channels'.
        server.data = server.data.copy(matches = emptyList())
        launch({
            GlobalContext.get().get<AnalyticsLogger>()
                .recordProgress(title.id, "movie", title.title, null, title.detailPath, 60_000, 600_000)
        }, shown = "Continue Watching")
        // The list composes what is in view: scroll down, past the inline ads that may load between, to the row under trending.
        var index = 3
        waitFor(hasText("Live TV")) { runCatching { compose.onAllNodes(androidx.compose.ui.test.hasScrollToIndexAction())[0].performScrollToIndex(index++ % 8) } }
        waitFor(server.data.iptvChannels.filter { !it.isHidden }.map { hasText(it.name) }.reduce { a, b -> a or b })
    }

    @Test
    fun musicTabListsTheTracksAndOpensOne() {
        launch()
        tab("Music").performClick()
        val track = server.data.titles.first { it.type == 6 }
        waitFor(hasText(track.title) and hasClickAction())
        compose.onNode(hasText(track.title) and hasClickAction()).performClick()
        waitFor(hasText(track.description.take(30), substring = true))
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
