package ui.screens

/**
 * Key function that ignores the item and always returns null.
 */
object NullKeyFunction : Function1<Any?, Nothing?> {
    override fun invoke(it: Any?): Nothing? {
        return null
    }
}
