/*
 * Checks KidsViewModel's trending paging through MovieListFetcher, which reads from a local
 * StubServer and caches in a fresh CacheRepository. The expected titles come from the server's own
 * data filtered to the trending list. settle runs the main looper so viewModelScope work finishes
 * before the state is read.
 */
package app.movies

import android.app.Application
import app.database.createCacheDatabase
import app.network.createHttpClient
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import repository.cache.CacheRepository
import repository.trending.MovieListFetcher
import stubs.server.StubServer

/** The category rows job: KidsViewModel pages a category from the stand-in server through MovieListFetcher. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KidsViewModelTest {
    private val server = StubServer().start()
    private val fetcher = MovieListFetcher(createHttpClient(), CacheRepository(createCacheDatabase(RuntimeEnvironment.getApplication())))
    private val viewModel = KidsViewModel(fetcher)
    /**
     * Titles on the server's trending list, in the order of the server data. Page one is expected
     * to hold the first four.
     */
    private val trending = server.data.titles.filter { "trending" in it.lists }.map { it.title }

    @After
    fun tearDown() = server.stop()

    /** Runs the main looper until the view model has nothing loading. */
    private fun settle(): TrendingMoviesState {
        // Idles at least once even if nothing is loading, then repeats every 20 ms until
        // isTrendingLoading clears or 15 s pass. The state is returned either way.
        val end = System.currentTimeMillis() + 15_000
        do {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        } while (viewModel.uiState.value.isTrendingLoading && System.currentTimeMillis() < end)
        return viewModel.uiState.value
    }

    @Test
    fun pagesOneThenTwoAndStops() {
        viewModel.loadTrending()
        val first = settle()
        assertEquals(trending.take(4), first.trending.map { (it as model.Subject).title })
        viewModel.loadMoreTrending()
        val second = settle()
        // Page two completes the list, and isTrendingMore turns false, so no further page is
        // requested.
        assertEquals(trending, second.trending.map { (it as model.Subject).title })
        assertFalse(second.isTrendingMore)
    }

    @Test
    fun failedPageKeepsTheRows() {
        viewModel.loadTrending()
        settle()
        // With the server stopped, the second-page request fails.
        server.stop()
        viewModel.loadMoreTrending()
        val after = settle()
        // The failure keeps page one's rows and also clears isTrendingMore.
        assertEquals(trending.take(4), after.trending.map { (it as model.Subject).title })
        assertFalse(after.isTrendingMore)
        // The fetcher itself hands the rows it was given back, for the GET and the POST (TV shows) pages.
        @Suppress("UNCHECKED_CAST") val rows = after.trending as List<model.Subject>
        // Called directly for page 2 with the current rows, both loaders hand back those rows
        // unchanged as the first element of their result when the request fails.
        assertEquals(rows, runBlocking { fetcher.loadTrending(2, rows) }.first)
        assertEquals(rows, runBlocking { fetcher.loadTvShow(2, rows) }.first)
    }
}
