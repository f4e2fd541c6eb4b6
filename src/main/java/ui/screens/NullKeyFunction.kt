package ui.screens

// Content type of a list item: always null.
object NullKeyFunction : Function1<Any?, Unit?> {
    /**
     * Null puts every item in one shared content type.
     */
    override fun invoke(p1: Any?) = null
}
