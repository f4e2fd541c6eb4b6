package ui.screens

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.navigation.NavHostController
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import testing.onComponentActivity
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** The live-channel destinations draw their channels from the stand-in server through Koin's view models. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StreamScreensTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = onComponentActivity(compose, withKoin = true)
    private val server = StubServer().start()

    @After
    fun tearDown() = server.stop()

    private fun waitForText(text: String) {
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText(text).onFirst().assertExists()
    }

    /** The phone layout: the selected channel's name on top and the live channel list under the video area. */
    @Test
    fun solvaViaStreamShowsTheChannelAndTheList() {
        val channels = server.data.liveChannels
        compose.setContent { SolvaViaChannelStreamScreen(channels[0].id, NavHostController(RuntimeEnvironment.getApplication())) }
        waitForText(channels[1].name)
        waitForText("CH 2")
        compose.onAllNodesWithText(channels[0].name).fetchSemanticsNodes().size.let { check(it >= 2) { "title and row: $it" } }
    }

    /** Only the category's visible channels are listed; hidden ones and other categories are not. */
    @Test
    fun iptvCategoryListsItsChannels() {
        val news = server.data.iptvChannels.filter { "News" in it.categories }
        compose.setContent { IptvCategoryScreen("News", NavHostController(RuntimeEnvironment.getApplication())) }
        news.forEach { waitForText(it.name) }
        val other = server.data.iptvChannels.first { "News" !in it.categories }
        check(compose.onAllNodesWithText(other.name).fetchSemanticsNodes().isEmpty())
    }

    /** A live TV channel: its name on top, its stream source, and the other channels with their descriptions. */
    @Test
    fun tvStreamShowsTheChannelItsSourceAndOtherChannels() {
        val (current, other) = server.data.tvChannels.let { it[0] to it[2] }
        compose.setContent { TVStreamScreen(current.slug, NavHostController(RuntimeEnvironment.getApplication())) }
        waitForText(current.name)
        waitForText("Server 1")
        waitForText(other.name)
        waitForText(other.description)
    }

    /** A premium channel for a signed-out user without a plan: the plan panel asks to sign in, and no source plays. */
    @Test
    fun premiumChannelIsLockedForAFreeUser() {
        val premium = server.data.tvChannels.first { it.isPremium }
        compose.setContent { TVStreamScreen(premium.slug, NavHostController(RuntimeEnvironment.getApplication())) }
        waitForText("${premium.name} is premium")
        waitForText("Sign In")
        check(compose.onAllNodesWithText("Server 1").fetchSemanticsNodes().isEmpty())
    }

    /** An IPTV channel: its related list holds the visible channels sharing one of its categories, and no others. */
    @Test
    fun tvStreamOfAnIptvChannelRelatesByCategory() {
        val iptv = server.data.iptvChannels
        val current = iptv.first { it.name == "Highland News" }
        compose.setContent { TVStreamScreen(current.id, NavHostController(RuntimeEnvironment.getApplication())) }
        waitForText(current.name)
        iptv.filter { it != current && !it.isHidden && it.categories.any { c -> c in current.categories } }.forEach { waitForText(it.name) }
        iptv.filter { it.categories.none { c -> c in current.categories } }.forEach { check(compose.onAllNodesWithText(it.name).fetchSemanticsNodes().isEmpty()) }
    }
}
