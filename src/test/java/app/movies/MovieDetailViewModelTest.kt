/*
 * Loads titles through MovieDetailViewModel, wired with real repositories over a local StubServer
 * and a fresh cache database. It checks stream choice, captions, progress recording, next-episode
 * playback and premium locking. Work runs in viewModelScope on the main looper, so await idles it
 * every 20 ms for up to 10 s until a condition holds. The AnalyticsLogger is kept as a field so
 * the test can read the watch history the view model writes.
 */
package app.movies

import analytics.AnalyticsLogger
import android.app.Application
import android.os.Looper
import app.common.MovieStorage
import app.database.createCacheDatabase
import app.download.DownloadManager
import app.network.createHttpClient
import app.subtitle.SubtitleFetcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import repository.app.AppConfigRepository
import repository.app.UserRepository
import repository.trending.MovieDetailsRepository
import stubs.server.StubServer

/**
 * Loading a title through MovieDetailViewModel against the stand-in server (waits on
 * AppConfigRepository and UserRepository coming into the build; UserRepository's constructor is
 * the one its merged class ends with).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MovieDetailViewModelTest {
    private val server = StubServer().start()
    private val context = RuntimeEnvironment.getApplication()
    private val db = createCacheDatabase(context)
    private val client = createHttpClient()
    private val history = AnalyticsLogger(db)
    /**
     * Every collaborator shares the one HTTP client and the one database, so progress the view
     * model records reaches the history field.
     */
    private val vm = MovieDetailViewModel(
        MovieDetailsRepository(client), SubtitleFetcher(client), history, AppConfigRepository(db),
        UserRepository(client), DownloadManager(client, db, MovieStorage(context), CoroutineScope(SupervisorJob() + Dispatchers.IO)),
    )

    @After
    fun stop() = server.stop()

    @Test
    fun seriesLoadsFirstEpisodeWithCaptionsAndRecordsProgress() {
        // Title 2001 with autoplay: the view model picks the first episode of the first season and
        // sets a play URL.
        vm.loadMovie("", "2001", isAutoPlay = true)
        await { vm.uiState.value.currentPlayUrl.isNotEmpty() && vm.uiState.value.subtitleData != null }
        val state = vm.uiState.value
        assertEquals("The Salt Road", state.selectedStream?.title)
        // Two seasons, with 3 and 4 episodes.
        assertEquals(listOf(3, 4), state.sourceInfo?.seasons?.map { it.maxEpisode })
        assertEquals("s1e1", state.currentEpisodeKey)
        // Streams are listed highest resolution first, and the first one, 720, is the one played.
        assertEquals(listOf("720P", "480P"), state.availableStreams.map { it.title })
        assertTrue(state.currentPlayUrl.contains("720.mp4"))
        assertEquals(listOf("en", "sw"), state.subtitles.map { it.lan })
        // The first caption cue of the loaded subtitle file carries the title's text.
        assertEquals("The Salt Road", state.subtitleData?.subtitles?.first()?.text)

        // Choosing the second stream switches the play URL to the 480 file.
        vm.selectStream(state.availableStreams[1].url)
        await { vm.uiState.value.currentPlayUrl.contains("480.mp4") }

        // Takes seconds: 90 s of 2700 is stored as lastPosition 90000 ms under s1e1. The read
        // happens right after the call without idling the looper.
        vm.reportProgress(90.0, 2700.0)
        assertEquals("s1e1", history.getLastWatched("2001")?.episodeKey)
        assertEquals(90_000L, history.getLastWatched("2001")?.lastPosition)

        // playNext moves from s1e1 to s1e2 in the same season and starts it playing.
        vm.playNext(isAutoPlay = true)
        await { vm.uiState.value.currentEpisodeKey == "s1e2" && vm.uiState.value.currentPlayUrl.isNotEmpty() }
    }

    @Test
    fun premiumTitleStaysLockedForAnUnpaidViewer() {
        // Title 1004 is premium-only, and this viewer has no paid access.
        vm.loadMovie("", "1004", isAutoPlay = true)
        await { vm.uiState.value.data != null && vm.uiState.value.isPremiumOnly }
        val state = vm.uiState.value
        assertTrue(state.isPremiumOnly)
        assertFalse(state.canWatchPremiumContent)
        assertEquals("", state.currentPlayUrl)
        // Even direct calls to load streams and select a URL leave currentPlayUrl empty after the
        // looper idles.
        vm.loadStreams("${server.baseUrl}/proxy?subjectId=1004&se=0&ep=0&detail_path=x")
        vm.selectStream("${server.baseUrl}/media/video/1004/0/0/720.mp4")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", vm.uiState.value.currentPlayUrl)
    }

    /**
     * Checks the condition before each wait. The final assertTrue fails with "timed out" if 10 s
     * pass without the condition holding.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue("timed out", done())
    }
}
