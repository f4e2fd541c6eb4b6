/*
 * Checks that CacheRepository stores Subject lists per category name in a fresh cache database. A
 * category keeps at most 20 items, the category "unknown" reads back null even after a put, and
 * each put replaces the whole list.
 */
package app.database

import android.app.Application
import repository.cache.CacheRepository
import kotlinx.coroutines.runBlocking
import model.Cover
import model.Subject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MovieCacheTest {
    /**
     * The id is built into the title, description, detail path and cover URL, so the
     * field-by-field check would catch values landing in the wrong column.
     */
    private fun movie(id: String) = Subject(
        null, null, null, null, Cover("", "", "", "", 0, "", 0, "", "http://img/$id", 0), "d$id", "p$id", 90,
        "Drama", null, null, "7.1", null, null, "2020", null, id, 1, null, "T$id", null
    )

    @Test
    fun categoriesAreCachedApartAndReplacedWhole() = runBlocking {
        val cache = CacheRepository(createCacheDatabase(RuntimeEnvironment.getApplication()))
        // 25 items are written, and the read below expects 20, so the stored list is capped.
        cache.put("trending", (1..25).map { movie("$it") })
        cache.put("action", listOf(movie("1")))
        cache.put("unknown", listOf(movie("9")))
        assertEquals(20, cache.get("trending")!!.size)
        val m = cache.get("action")!!.single()
        // Every field that the cache round-trips is compared against what movie("1") put in.
        assertEquals(listOf("1", "T1", "d1", "p1", "http://img/1", "Drama", "2020", 90, "7.1", 1),
            listOf(m.subjectId, m.title, m.description, m.detailPath, m.cover?.url, m.genre, m.releaseDate, m.duration, m.imdbRatingValue, m.subjectType))
        assertNull(cache.get("unknown"))

        // A put with one item replaces the earlier list outright rather than merging into it.
        cache.put("trending", listOf(movie("2")))
        assertEquals(listOf("2"), cache.get("trending")!!.map { it.subjectId })
        cache.clearAllCache()
        assertNull(cache.get("action"))
    }
}
