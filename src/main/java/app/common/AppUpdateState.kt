/*
 * Snapshot of update progress: phase, percent, byte counts and error text.
 */
package app.common

data class AppUpdateState(
    val phase: PlayerEvent? = null,
    val percent: Int? = null,
    val downloadedBytes: Long? = null,
    val totalBytes: Long? = null,
    val error: String? = null,
)
