package ui.screens

// Gives every item the same (null) content type.
object NoKeyFunction : (Any?) -> Any? {
    /**
     * Ignores its argument, so every index maps to null.
     */
    override fun invoke(p1: Any?): Any? { return null }
}
