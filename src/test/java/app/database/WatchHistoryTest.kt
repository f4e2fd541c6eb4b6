/*
 * Drives AnalyticsLogger's watch history against a fresh database. It covers one progress row per
 * episode, the newest-first listing, the last-watched lookup per subject, the continue-watching
 * list and deletion. The sleep between writes fixes their order by time.
 */
package app.database

import analytics.AnalyticsLogger
import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WatchHistoryTest {
    private val history = AnalyticsLogger(createCacheDatabase(RuntimeEnvironment.getApplication()))

    @Test
    fun progressIsKeptPerEpisodeAndFeedsContinueWatching() {
        history.recordProgress("s1", "s1e1", "Show", null, "show", 60_000, 600_000)
        // A second write for the same episode leaves one row holding the later position, 300000
        // ms.
        history.recordProgress("s1", "s1e1", "Show", null, "show", 300_000, 600_000)
        // Makes s1e2's write strictly later, so it lists first and counts as last watched.
        Thread.sleep(2)
        // 590000 of 600000 ms is about 98 %, which continue watching treats as finished.
        history.recordProgress("s1", "s1e2", "Show", null, "show", 590_000, 600_000)
        history.recordProgress("local_7", "movie", "Local", null, null, 50_000, 100_000)

        assertEquals(listOf("s1e2", "s1e1"), history.getAllWatchHistory().filter { it.subjectId == "s1" }.map { it.episodeKey })
        assertEquals(300_000L, history.getAllWatchHistory().single { it.episodeKey == "s1e1" }.lastPosition)
        assertEquals("s1e2", history.getLastWatched("s1")!!.episodeKey)
        // s1e2 is 98 % watched (completed) and local videos stay out of continue watching
        assertEquals(listOf(50L), history.watchHistory().map { it.progress })

        // Deleting by subject id removes that subject's rows, so its last-watched lookup returns
        // null.
        history.deleteWatchHistory("local_7")
        assertNull(history.getLastWatched("local_7"))
        history.clear()
        assertEquals(emptyList<WatchHistory>(), history.getAllWatchHistory())
    }
}
