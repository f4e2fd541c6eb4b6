package ui.screens

// Gives every item the same (null) content type.
/**
 * Mapper that returns null for every item, whatever the input.
 */
object NoKeyFunction : (Any?) -> Any? {
    /**
     * Ignores its argument, so every index maps to null.
     */
    override fun invoke(p1: Any?): Any? { return null }
}
