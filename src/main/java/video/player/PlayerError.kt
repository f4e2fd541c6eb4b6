package video.player

/** A playback failure handed to VideoPlayer's errorListener. */
data class PlayerError(val message: String, val cause: Throwable? = null)
