/*
 * Runs AdsRepository end to end against a local StubServer over HTTP and a real cache database,
 * and checks where fetchAds takes its answer from: the server, the instance's in-memory cache, or
 * the on-disk AdsCacheRepository. Each test gets its own server, database and AppConfigRepository
 * as fields, so session keys saved through config are read by repositories built afterwards. Tests
 * stop the server part-way through to force the offline path, then tell memory hits from disk hits
 * by building new repository instances or wiping the disk table.
 */
package ads.cache

import android.app.Application
import app.database.createCacheDatabase
import app.network.createHttpClient
import kotlinx.coroutines.runBlocking
import model.AdPlacement
import model.AdType
import model.Advertisement
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import repository.app.AppConfigRepository
import stubs.server.StubServer

/** AdsRepository against the stand-in server and the real cache database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdsRepositoryTest {
    /**
     * Started at construction. JUnit builds a new test-class instance for each test, so every test
     * gets its own server, which stop() ends afterwards.
     */
    private val server = StubServer().start()
    /**
     * One database shared by config and every repository built here, so cached ads and saved
     * sessions written through one of them are seen by the others.
     */
    private val db = createCacheDatabase(RuntimeEnvironment.getApplication())
    private val config = AppConfigRepository(db)
    /**
     * This is a function, not a field, because each call builds an AdsRepository with empty
     * memory. A fresh instance can only answer offline from disk, which is how the tests tell disk
     * hits apart from memory hits.
     */
    private fun repository() = AdsRepository(createHttpClient(), AdsCacheRepository(db), config)
    private fun List<Advertisement>.ids() = map { it.id }

    @After
    fun stop() = server.stop()

    @Test
    fun serverThenMemoryThenDisk() = runBlocking {
        // a stored venue key keeps the identity (part of the cache key) the same when offline
        config.saveAuthSession("venue-key", null, "venue-user")
        val repo = repository()
        // While the server is up, each fetch returns the server's ad. The later offline checks
        // show that these answers were also kept in memory and on disk.
        assertEquals(listOf("ad1"), repo.fetchAds(AdPlacement.HOME_BOTTOM, AdType.BANNER).ids())
        assertEquals(listOf("ad2"), repo.fetchAds(AdPlacement.APP_LAUNCH, AdType.OPENER).ids())
        assertEquals(listOf("ad3"), repo.fetchAds(AdPlacement.MOVIE_DETAIL_TOP, AdType.MOVIE, targetMovieId = "1001").ids())

        // From here on, every fetch has to be answered from a cache.
        server.stop()
        // a new instance has no memory: the opener comes from disk
        assertEquals(listOf("ad2"), repository().fetchAds(AdPlacement.APP_LAUNCH, AdType.OPENER).ids())
        // The disk table is wiped while repo still holds its memory copy, so the next answer can
        // only come from memory.
        AdsCacheRepository(db).clearAllAds()
        // the disk is empty now: the first instance answers from memory
        assertEquals(listOf("ad1"), repo.fetchAds(AdPlacement.HOME_BOTTOM, AdType.BANNER).ids())
    }

    @Test
    fun sessionKeysGoInHeadersAndTheAdKeyAsClientId() = runBlocking {
        config.saveAuthSession("venue-key", null, "venue-user")
        // A user session is saved next to the venue session before the repository is built, so
        // both are read at fetch time.
        config.saveUserSession("user-token", "a@b.c", "A", null, null, null, null)
        repository().fetchAds(AdPlacement.HOME_BOTTOM, AdType.BANNER)
        // A map of the values the server recorded for the latest ad request, read by name for both
        // headers and the clientId field.
        val sent = server.state.adRequests.last()
        // The user token is sent as a Bearer Authorization header. The venue key goes in
        // X-Auth-Client-Token. The saved auth username, not the key, is sent as clientId.
        assertEquals("Bearer user-token", sent["Authorization"])
        assertEquals("venue-key", sent["X-Auth-Client-Token"])
        assertEquals("venue-user", sent["clientId"])
    }

    @Test
    fun anExpiredAdKeyFallsBackToTheNetworkIdentity() = runBlocking {
        // The expiry argument is one millisecond in the past, so the saved venue session has
        // already expired when fetchAds reads it.
        config.saveAuthSession("venue-key", System.currentTimeMillis() - 1, "venue-user")
        repository().fetchAds(AdPlacement.HOME_BOTTOM, AdType.BANNER)
        // the stand-in knows 127.0.0.1 as a venue that needs no login
        assertEquals("harbor-hotel", server.state.adRequests.last()["clientId"])
    }

    @Test
    fun anEmptyServerResultIsReturnedAndNotCached() = runBlocking {
        // Builds the same key that fetchAds computes for a popup request with clientId c1, so the
        // seeded row sits exactly where the repository will look.
        val key = AdsCacheKey.buildCacheKey(AdPlacement.HOME_POPUP, AdType.POPUP, null, null, null, "c1", null, null)
        AdsCacheRepository(db).cacheAds(key, listOf(Advertisement(
            "old", AdType.POPUP, AdPlacement.HOME_POPUP, "t", "d", "img", null, null, 5, "#000000", "#ffffff", 1,
            null, null, null, null, null, null, true, "all")))
        val repo = repository()
        // the server has no active popup: its empty answer wins over the cached one ...
        assertEquals(emptyList<String>(), repo.fetchAds(AdPlacement.HOME_POPUP, AdType.POPUP, clientId = "c1").ids())
        // ... and leaves it in place
        server.stop()
        // With the server down, the repository falls back to the seeded row. This shows the
        // earlier empty answer was not written over the cached one.
        assertEquals(listOf("old"), repo.fetchAds(AdPlacement.HOME_POPUP, AdType.POPUP, clientId = "c1").ids())
    }

    @Test
    fun loadSessionWipesMemoryAndDisk() = runBlocking {
        val repo = repository()
        // Fills both the memory and the disk cache with the banner.
        repo.fetchAds(AdPlacement.HOME_BOTTOM, AdType.BANNER)
        // loadSession is expected to drop both caches, so neither this instance nor a fresh one
        // finds the banner once the server is gone.
        repo.loadSession()
        server.stop()
        assertEquals(emptyList<String>(), repo.fetchAds(AdPlacement.HOME_BOTTOM, AdType.BANNER).ids())
        assertEquals(emptyList<String>(), repository().fetchAds(AdPlacement.HOME_BOTTOM, AdType.BANNER).ids())
    }

    @Test
    fun anActiveSubscriptionGetsNoAdsAndClearsTheCaches() = runBlocking {
        // The status argument starts as expired, so this first fetch reaches the server and caches
        // the banner.
        config.saveUserSession("user-token", "a@b.c", "A", null, "monthly", "expired", null)
        val repo = repository()
        repo.fetchAds(AdPlacement.HOME_BOTTOM, AdType.BANNER)
        config.saveUserSession("user-token", "a@b.c", "A", null, "monthly", "active", null)
        // With the status now active, the fetch returns nothing. The request count staying at 1
        // shows it never went to the server.
        assertEquals(emptyList<String>(), repo.fetchAds(AdPlacement.HOME_BOTTOM, AdType.BANNER).ids())
        assertEquals(1, server.state.adRequests.size)
        // Going back to expired with the server down returns nothing. This proves the
        // active-subscription fetch also wiped the cached copies.
        config.saveUserSession("user-token", "a@b.c", "A", null, "monthly", "expired", null)
        server.stop()
        assertEquals(emptyList<String>(), repo.fetchAds(AdPlacement.HOME_BOTTOM, AdType.BANNER).ids())
    }
}
