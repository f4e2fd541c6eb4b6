/*
 * Checks MovieDetailsRepository's details, access and playback-payload calls against a StubServer
 * that the class shares. Replies can be sent encrypted, as plain JSON, or encrypted under a key
 * the client doesn't hold. The server outlives each test, so any test that switches
 * server.replyForm sets it back to ENCRYPTED in finally. Access checks need a signed-in token,
 * which the token helper gets by posting to the login endpoint directly.
 */
package repository.trending

import android.app.Application
import app.network.ApiConfig
import app.network.createHttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.ReplyForm
import stubs.server.StubServer

/** MovieDetailsRepository (details, access, playback payload) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MovieDetailsRepositoryTest {
    private val client = createHttpClient()
    private val repository = MovieDetailsRepository(client)

    @Test
    fun seriesDetailsDecryptWithSeasons() = runBlocking {
        // A blank first argument is accepted. Seasons are compared as (seasonNumber, maxEpisode)
        // pairs, so season 1 ends at episode 3 and season 2 ends at episode 4.
        val data = repository.getMovieDetails("", "2001")
        assertEquals("The Salt Road", data.subject?.title)
        assertEquals(listOf(1 to 3, 2 to 4), data.resource.seasons.map { it.seasonNumber to it.maxEpisode })
    }

    @Test
    fun plainReplyIsReadWhenNotEncrypted() = runBlocking {
        server.replyForm = ReplyForm.PLAIN
        try {
            val data = repository.getMovieDetails("  ", "1001")
            assertEquals("Harbor Lights", data.subject?.title)
            assertTrue(data.resource.seasons.isEmpty())
        } finally {
            server.replyForm = ReplyForm.ENCRYPTED
        }
    }

    @Test
    fun replyUnderAnUnknownKeyFails() = runBlocking {
        server.replyForm = ReplyForm.FOREIGN_KEY
        try {
            // Any Exception counts as a pass. fail throws an AssertionError, which is not an
            // Exception, so it escapes this catch.
            repository.getMovieDetails("", "1001")
            fail("details decoded under a foreign key")
        } catch (e: Exception) {
        } finally {
            server.replyForm = ReplyForm.ENCRYPTED
        }
    }

    @Test(expected = IllegalArgumentException::class)
    fun blankIdsAreRejected(): Unit = runBlocking {
        repository.getMovieDetails(" ", "")
    }

    @Test
    fun premiumTitleStaysLockedWithoutAPaidPlan() = runBlocking {
        // Title 1004 is premium-only. It stays locked with no token and with an account that has
        // no paid plan. Only an account with an active plan can watch it, while 1001 is open even
        // without a token.
        val anonymous = repository.getMovieAccess("", "1004", null)
        assertTrue(anonymous.premiumOnly)
        assertFalse(anonymous.canWatch)
        val unpaid = repository.getMovieAccess("", "1004", token("otieno@example.test", "salt-road-22"))
        assertFalse(unpaid.canWatch)
        assertEquals("Subscribe to watch this title", unpaid.message)
        assertTrue(repository.getMovieAccess("", "1004", token("wanjiru@example.test", "kites-and-tides")).canWatch)
        assertTrue(repository.getMovieAccess("", "1001", null).canWatch)
    }

    @Test
    fun payloadListsTheEpisodeStreams() = runBlocking {
        // Season 2, episode 4 of subject 2001 exists. Each of its streams has an id that begins
        // with subject, season and episode joined by dashes.
        val payload = repository.fetchPayload("${ApiConfig.getBaseUrl()}/proxy?subjectId=2001&se=2&ep=4&detail_path=the-salt-road")
        assertEquals(listOf("480P", "720P"), payload?.data?.streams?.map { it.title })
        assertTrue(payload!!.data!!.streams.all { it.url.endsWith(".mp4") && it.id.startsWith("2001-2-4-") })
    }

    @Test
    fun missingEpisodeGivesNoPayload() = runBlocking {
        // Episode 9 is past season 2's last episode, so fetchPayload gives null instead of
        // throwing.
        assertNull(repository.fetchPayload("${ApiConfig.getBaseUrl()}/proxy?subjectId=2001&se=2&ep=9"))
    }

    /**
     * Posts the credentials as raw JSON and reads data.token from the reply. Any reply without
     * that path fails the test with an exception.
     */
    private suspend fun token(email: String, password: String): String {
        val reply = client.post("${ApiConfig.getBaseUrl()}/api/auth/login-email") {
            contentType(ContentType.Application.Json)
            setBody("""{"email":"$email","password":"$password"}""")
        }.bodyAsText()
        return Json.parseToJsonElement(reply).jsonObject["data"]!!.jsonObject["token"]!!.jsonPrimitive.content
    }

    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StubServer().start()
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }
}
