/*
 * Content-type function that gives every item the same null type.
 */
package ui.screens

object NullContentTypeFunction : Function1<Any?, Nothing?> {
    override fun invoke(it: Any?): Nothing? {
        return null
    }
}
