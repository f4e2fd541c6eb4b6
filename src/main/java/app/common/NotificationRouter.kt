package app.common

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A navigation request from outside the UI, such as a tapped notification. */
data class DeepLink(val action: String?, val contentId: String?, val payload: Map<String, String>)

/**
 * Keeps the last deep link until the navigation opens it through DeepLinkHandler, so a link that
 * arrives before the UI is up is not lost.
 */
object NotificationRouter {
    private val _pending = MutableStateFlow<DeepLink?>(null)
    val pending: StateFlow<DeepLink?> = _pending

    fun route(action: String, contentId: String?, payload: Map<String, String>) {
        _pending.value = DeepLink(action, contentId, payload)
    }

    fun consume(deepLink: DeepLink) {
        _pending.compareAndSet(deepLink, null)
    }
}
