package ui.screens

/**
 * Maps any item to null.
 */
object NullLambda2 : (Any?) -> Nothing? {
    /**
     * Return type Nothing? admits only null, whatever item is given.
     */
    override fun invoke(item: Any?): Nothing? = null
}
