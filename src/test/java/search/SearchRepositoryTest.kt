/*
 * Runs SearchRepository.search against a fresh StubServer for each test. The AppConfigRepository
 * it uses sits on a cache database built on the Robolectric application. Paging hands the previous
 * results back as existingResults, and new hits are appended after them. When a reply can't be
 * decoded or is rejected, search returns the held results unchanged and offers no further page
 * instead of throwing.
 */
package search

import android.app.Application
import app.database.createCacheDatabase
import app.network.createHttpClient
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import repository.app.AppConfigRepository
import stubs.server.ReplyForm
import stubs.server.StubServer

/** POST /api/search against the stand-in server: encrypted replies, the plain-JSON fallback and failures. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchRepositoryTest {
    private val server = StubServer().start()
    private val repository = SearchRepository(createHttpClient(), AppConfigRepository(createCacheDatabase(RuntimeEnvironment.getApplication())))

    @After
    fun stop() = server.stop()

    @Test
    fun nextPageAddsToTheResultsHeld() = runBlocking {
        // With perPage 4, the first page holds 4 results and hasMore is true. The second call adds
        // 4 more after them, which gives 8 distinct ids with the first 4 still in front.
        val first = repository.search("a", page = 1, perPage = 4)
        assertEquals(4, first.results.size)
        assertTrue(first.hasMore)
        val second = repository.search("a", page = first.nextPage!!, perPage = 4, existingResults = first.results)
        assertEquals(8, second.results.map { it.subjectId }.distinct().size)
        assertEquals(first.results, second.results.take(4))
    }

    @Test
    fun plainJsonReplyGivesTheSameResults() = runBlocking {
        val encrypted = repository.search("drama").results.map { it.subjectId }
        // The server is new for each test, so this switch to PLAIN needs no reset.
        server.replyForm = ReplyForm.PLAIN
        assertEquals(encrypted, repository.search("drama").results.map { it.subjectId })
        assertTrue(encrypted.isNotEmpty())
    }

    @Test
    fun undecryptableOrFailedReplyKeepsTheResultsHeldAndStopsPaging() = runBlocking {
        val held = repository.search("drama").results
        server.replyForm = ReplyForm.FOREIGN_KEY
        val foreign = repository.search("drama", page = 2, existingResults = held)
        assertEquals(held, foreign.results)
        assertFalse(foreign.hasMore)
        server.replyForm = ReplyForm.ENCRYPTED
        // A blank query makes the server answer HTTP 400. Besides keeping the held results, search
        // sets nextPage to null, so paging stops.
        val rejected = repository.search(" ", existingResults = held) // HTTP 400
        assertEquals(held, rejected.results)
        assertEquals(null, rejected.nextPage)
    }
}
