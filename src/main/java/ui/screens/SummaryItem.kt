/*
 * Gathers fourteen values, among them a subject, lists, flags, nullable counts, two mutable states
 * and a focus requester, into one lazy-list entry rendered by showEpisodesBlock.
 */
package ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import model.Subject

internal class SummaryItem(
    private val subject: Subject,
    private val items: List<Any?>,
    private val flag: Boolean,
    private val otherFlag: Boolean,
    private val state: MutableState<Any?>,
    private val onSelect: (Any?) -> Unit,
    private val otherItems: List<Any?>,
    private val text: String,
    private val names: Set<Any?>,
    private val count: Int?,
    private val otherCount: Int?,
    private val label: String,
    private val focusRequester: FocusRequester,
    private val otherState: MutableState<Any?>,
) {

    @Composable
    fun LazyItemScope.renderItem() {
        // All fourteen values go through in constructor order, and count and otherCount stay
        // nullable, so any null handling rests with showEpisodesBlock.
        showEpisodesBlock(
            subject, items, flag, otherFlag, state, onSelect, otherItems, text, names, count, otherCount, label, focusRequester, otherState,
        )
    }

}
