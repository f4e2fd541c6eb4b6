package util

/** Wall-clock time in milliseconds: the player's play/pause button tells a double click by it. */
object SystemTime {
    fun currentTimeMillis(): Long = System.currentTimeMillis()
}
