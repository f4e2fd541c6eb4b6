/*
 * Exercises the repositories that persist data (the sports channel cache, search history and the
 * ads cache) directly against the database file from createCacheDatabase, with no network
 * involved. Each test works on the db field of its own instance. The sports test also opens the
 * same file a second time to show that rows persist between openings.
 */
package app.database

import ads.cache.AdsCacheRepository
import android.app.Application
import app.solvavia.SportsCacheRepository
import app.solvavia.SportsChannelCache
import kotlinx.coroutines.runBlocking
import model.AdPlacement
import model.AdType
import model.Advertisement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import search.SearchHistoryRepository

/** The repositories that store something, each through the real database file. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalDatabaseTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = createCacheDatabase(context)

    /**
     * Builds a banner ad in which only the id and the priority vary. The priority drives the read
     * order that the ads-cache test checks.
     */
    private fun ad(id: String, priority: Int) = Advertisement(
        id, AdType.BANNER, AdPlacement.HOME_BOTTOM, "t$id", "d", "img", null, null, 5,
        "#000000", "#ffffff", priority, null, null, null, null, null, null, true, "all"
    )

    @Test
    fun sportsCacheKeepsTheLatestValueUntilItExpires() = runBlocking {
        SportsChannelCache(SportsCacheRepository(db)).saveChannels(listOf("c1", "c2"))
        // a second opening of the same file sees the rows (the schema is not created twice)
        assertEquals(listOf("c1", "c2"), SportsChannelCache(SportsCacheRepository(createCacheDatabase(context))).loadChannels())

        val repo = SportsCacheRepository(db)
        // The third argument acts as a lifetime in milliseconds. A second put on key k replaces
        // the first value instead of adding another.
        repo.putCachedValue("k", "old", 60_000)
        repo.putCachedValue("k", "new", 60_000)
        assertEquals("new", repo.getCachedValue("k"))
        // A negative lifetime stores an entry that has already expired, so the following read
        // returns null.
        repo.putCachedValue("k", "gone", -1)
        assertNull(repo.getCachedValue("k"))
    }

    @Test
    fun searchHistoryListsDistinctQueriesNewestFirst() = runBlocking {
        val repo = SearchHistoryRepository(db)
        // The 2 ms sleep gives each query a distinct time, so newest-first order is deterministic.
        // Recording "a" again moves it to the front instead of listing it twice.
        for (q in listOf("a", "b", "a")) {
            repo.recordQuery(q)
            Thread.sleep(2)
        }
        assertEquals(listOf("a", "b"), repo.getRecent(10))
        // The argument caps how many distinct queries come back, taken from the newest.
        assertEquals(listOf("a"), repo.getRecent(1))
        repo.clearAll()
        assertEquals(emptyList<String>(), repo.getRecent(10))
    }

    @Test
    fun adsCacheReplacesTheSetPerRequestKey() = runBlocking {
        val repo = AdsCacheRepository(db)
        // The priorities are 1 and 9, and the set reads back highest priority first: 2, then 1.
        repo.cacheAds("home", listOf(ad("1", 1), ad("2", 9)))
        repo.cacheAds("movie", listOf(ad("1", 1)))
        assertEquals(listOf("2", "1"), repo.getCachedAds("home").map { it.id })
        assertEquals(ad("1", 1), repo.getCachedAds("movie").single())

        // Ids 3 to 14 are given, with priority equal to the id. The read returns 12 down to 3, so
        // only the first ten given (3 to 12) are kept and then sorted by priority. Ids 13 and 14
        // are dropped even though their priority is higher.
        repo.cacheAds("home", (3..14).map { ad("$it", it) })
        assertEquals((12 downTo 3).map { "$it" }, repo.getCachedAds("home").map { it.id })
        // ttlMillis = -1 stores the replacement set already expired, so the read is empty. The set
        // it replaced is not served either.
        repo.cacheAds("home", listOf(ad("x", 1)), ttlMillis = -1)
        assertEquals(emptyList<Advertisement>(), repo.getCachedAds("home"))

        repo.clearAllAds()
        assertEquals(emptyList<Advertisement>(), repo.getCachedAds("movie"))
    }
}
