package timing

/** Wall-clock time in milliseconds: when the player's controls were last used. */
object Clock {
    fun now(): Long = System.currentTimeMillis()
}
