package auth

import repository.app.AppConfigRepository
import repository.app.AppSessionRecord

/** The signed-in session as the screens read it: the stored session row. */
class SessionRepository(private val appConfigRepository: AppConfigRepository) {
    suspend fun getSession(): AppSessionRecord = appConfigRepository.loadSession()
}
