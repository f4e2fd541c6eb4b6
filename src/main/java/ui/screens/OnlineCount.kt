package ui.screens

/**
 * Data class for online count response.
 */
data class OnlineCount(
    val totalOnlineSessions: Int,
    val uniqueUsers: Int,
    val uniqueAnonymousDevices: Int,
)
