package ui.screens

// Content type of a list item: always null.
/**
 * Key function that ignores the item and always returns null.
 */
object NullKeyFunction : Function1<Any?, Unit?> {
    /**
     * Null puts every item in one shared content type.
     */
    override fun invoke(p1: Any?) = null
}
