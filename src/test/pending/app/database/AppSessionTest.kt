// Pending (outside the test build): move to src/test/java once repository/app/AppConfigRepository.kt compiles
// (it waits on app/common/DeviceInfo.java, which waits on MainApplication).
package app.database

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import repository.app.AppConfigRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppSessionTest {
    @Test
    fun sessionFieldsSurviveEachOthersWrites() = runBlocking {
        val repo = AppConfigRepository(createCacheDatabase(RuntimeEnvironment.getApplication()))
        val id = repo.ensureAppInstanceId()
        assertEquals(id, repo.ensureAppInstanceId())
        repo.saveAuthSession("auth", 10, "ann")
        repo.saveUserSession("user", "a@b.c", "Ann", null, "gold", "active", 20)
        repo.clearUserSession()

        val s = repo.loadSession()
        assertEquals(listOf(id, "auth", "ann"), listOf(s.deviceId, s.authToken, s.authUsername))
        assertNull(s.userToken)
        assertNull(s.subscriptionPlan)
    }
}
