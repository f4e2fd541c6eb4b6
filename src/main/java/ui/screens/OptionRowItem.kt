/*
 * Packs a subject, watch and download status, a progress value, three focus requesters, a click
 * callback and two lists into one lazy-list entry rendered by showWatchDownloadButtons.
 */
package ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester
import model.Subject

internal class OptionRowItem(
    private val subject: Subject,
    private val label: String,
    private val watched: Boolean,
    private val downloaded: Boolean,
    private val progress: Float,
    private val first: FocusRequester,
    private val onClick: (Any?) -> Unit,
    private val items: List<Any?>,
    private val otherItems: List<Any?>,
    private val second: FocusRequester,
    private val third: FocusRequester,
) {

    @Composable
    fun LazyItemScope.renderItem() {
        // The three focus requesters share a type, so their positions alone decide which slot each
        // one fills.
        showWatchDownloadButtons(
            subject, label, watched, downloaded, progress, first, onClick, items, otherItems, second, third,
        )
    }

}
