package app.common

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * The auth client's branding as the app bars show it, set after an auth-client login: the logo URL
 * (kept only while the logo is shown), whether the logo and the player logo are shown, and a status
 * message. Both flags start true and both texts start null.
 */
object UpdateStateStore {
    var logoUrl by mutableStateOf<String?>(null)
        private set
    var isChecking by mutableStateOf(true)
        private set
    var showPlayerLogo by mutableStateOf(true)
        private set
    var errorMessage by mutableStateOf<String?>(null)
        private set
    val updateUrl: String? get() = logoUrl
    val isEnabled: Boolean get() = showPlayerLogo

    /** Blank texts are stored as null; the logo URL is dropped while the logo is hidden. */
    fun applyState(logoUrl: String?, showLogo: Boolean, showPlayerLogo: Boolean, message: String?) {
        isChecking = showLogo
        this.showPlayerLogo = showPlayerLogo
        this.logoUrl = if (!showLogo || logoUrl.isNullOrBlank()) null else logoUrl
        errorMessage = if (message.isNullOrBlank()) null else message
    }

    /** Restores the starting values. */
    fun reset() = applyState(null, true, true, null)
}
