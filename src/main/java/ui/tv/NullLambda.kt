/*
 * Returns null for every argument and never reads it.
 */
package ui.tv

object NullLambda : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
