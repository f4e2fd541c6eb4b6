/*
 * Makes one clearSearchEntry call for its query and discards any failure through runCatching.
 */
package ui.screens

import kotlinx.coroutines.CoroutineScope
import repository.app.UserRepository

class ClearSearchEntryRetryCoroutine(
    private val userRepository: UserRepository,
    private val query: String
) {
    suspend operator fun CoroutineScope.invoke() {
        runCatching { userRepository.clearSearchEntry(query) }
    }
}
