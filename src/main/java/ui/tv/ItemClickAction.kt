/*
 * A no-argument callback that hands its fixed movie to onClick.
 */
package ui.tv

import model.Subject

internal class ItemClickAction(
    private val onClick: (Subject) -> Unit,
    private val movie: Subject
) : () -> Unit {
    override fun invoke() {
        onClick(movie)
    }
}
