/*
 * Robolectric tests that build HomeViewModel and AdViewModel on one AdsRepository. That repository
 * uses a StubServer, a cache database and AppConfigRepository. The home test drives the main
 * looper by hand until the placements arrive. The detail test checks that saving a subscribed
 * session removes the title's ad and raises adFreeLevel.
 */
package ads

import ads.cache.AdsCacheRepository
import ads.cache.AdsRepository
import android.app.Application
import android.os.Looper
import app.database.createCacheDatabase
import app.home.HomeViewModel
import app.network.createHttpClient
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import repository.app.AppConfigRepository
import stubs.server.StubServer

/** The ad view models against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdViewModelTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own server and database.
     * stop() shuts the server after each one.
     */
    private val server = StubServer().start()
    private val db = createCacheDatabase(RuntimeEnvironment.getApplication())
    private val config = AppConfigRepository(db)
    private val repository = AdsRepository(createHttpClient(), AdsCacheRepository(db), config)

    @After
    fun stop() = server.stop()

    @Test
    fun homeLoadsItsPlacements() {
        val home = HomeViewModel(repository)
        val until = System.currentTimeMillis() + 10_000
        // The main looper is idled every 20 ms for up to 10 s. The loop stops once the launch ad
        // is handled and the bottom banner is set, and the assertions run either way.
        while ((!home.state.value.appLaunchHandled || home.state.value.bottomBanner == null) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("ad2", home.state.value.appLaunch?.id)
        assertEquals("ad1", home.state.value.bottomBanner?.id)
    }

    @Test
    fun detailAdIsTheTitlesOwnAndNoneWhenSubscribed() = runBlocking {
        val vm = AdViewModel(repository, config)
        assertEquals("ad3", vm.fetchAd("1001")?.id)
        assertEquals(0, vm.uiState.value.adFreeLevel)

        // The session is saved with a monthly, active subscription. Before it, fetchAd gives the
        // title's ad and level 0; after it, null and level 1.
        config.saveUserSession("t", "a@b.c", "A", null, "monthly", "active", null)
        assertNull(vm.fetchAd("1001"))
        assertEquals(1, vm.uiState.value.adFreeLevel)
    }
}
