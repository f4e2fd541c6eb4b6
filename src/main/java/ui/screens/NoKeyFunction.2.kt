package ui.screens

/**
 * Mapper that returns null for every item, whatever the input.
 */
object NoKeyFunction : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
