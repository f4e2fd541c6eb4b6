/*
 * Wraps a click handler with one fixed Subject; invoking it, or calling click, passes that
 * Subject.
 */
package ui.tv

import model.Subject

internal class ClickCallback internal constructor(
    private val onClick: (Subject) -> Unit,
    private val movie: Subject
) : () -> Unit {
    override fun invoke() {
        click()
    }

    fun click() {
        this.onClick.invoke(this.movie)
    }
}
