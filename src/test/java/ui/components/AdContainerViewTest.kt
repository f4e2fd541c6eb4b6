/*
 * Renders AdContainerView in a compose rule. Its ads come from a per-test StubServer through the
 * real AdsRepository, AdsCacheRepository and AppConfigRepository over a Robolectric cache
 * database. The cinematic test checks the title, the Watch Now callback and the close button. The
 * banner test steps a manual clock past the ad's display time and counts the dismissals.
 */
package ui.components

import ads.AdViewModel
import ads.cache.AdsCacheRepository
import ads.cache.AdsRepository
import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.database.createCacheDatabase
import app.network.createHttpClient
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import testing.onComponentActivity
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import repository.app.AppConfigRepository
import stubs.server.StubServer

/** The details page's ad: AdContainerView draws the title's own ad from the stand-in server as the cinematic card. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdContainerViewTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = onComponentActivity(compose)
    private val server = StubServer().start()

    @After
    fun stop() = server.stop()

    @Test
    fun cinematicAdShowsItsTitleAndOpensItsLink() {
        val db = createCacheDatabase(RuntimeEnvironment.getApplication())
        val config = AppConfigRepository(db)
        // fetchAd may give null, and !! turns that into a test failure.
        val ad = runBlocking { AdViewModel(AdsRepository(createHttpClient(), AdsCacheRepository(db), config), config).fetchAd("1001") }!!
        val opened = mutableListOf<String>()
        var dismissed = 0
        // The third argument counts dismissals, and the fourth records each link opened.
        compose.setContent { AdContainerView(ad, AdPlacement.CINEMATIC, { dismissed++ }, { opened += it }) }
        compose.onNodeWithText(ad.title).assertExists()
        compose.onNodeWithText("Watch Now").performClick()
        assertEquals(listOf(ad.actionUrl), opened)
        // The card has no countdown, so its close button dismisses it.
        compose.onNodeWithContentDescription("Close").performClick()
        assertEquals(1, dismissed)
    }

    /** A banner counts its displayDurationSeconds down and then dismisses itself (the cinematic card above never does). */
    @Test
    fun bannerDismissesItselfAfterItsDuration() {
        val db = createCacheDatabase(RuntimeEnvironment.getApplication())
        val ad = runBlocking { AdsRepository(createHttpClient(), AdsCacheRepository(db), AppConfigRepository(db)).fetchAds(model.AdPlacement.APP_LAUNCH, model.AdType.OPENER) }.first()
        var dismissed = 0
        // With autoAdvance off, time moves only when the test advances it, so the countdown can be
        // stepped exactly.
        compose.mainClock.autoAdvance = false
        compose.setContent { AdContainerView(ad, AdPlacement.BANNER, { dismissed++ }) }
        // The clock stops half a second short of the duration, for example 4,500 ms for a 5-second
        // ad, and nothing may be dismissed yet. Another 1,500 ms goes one second past the
        // duration, so exactly one dismissal is expected.
        compose.mainClock.advanceTimeBy(ad.displayDurationSeconds * 1000L - 500)
        assertEquals(0, dismissed)
        compose.mainClock.advanceTimeBy(1500)
        assertEquals(1, dismissed)
    }
}
