/*
 * Bundles two focus requesters, two item lists, labels and three callbacks into one lazy-list
 * entry rendered by showSubtitleQualityRow.
 */
package ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester

internal class FocusSectionItem(
    private val enabled: Boolean,
    private val firstRequester: FocusRequester,
    private val secondRequester: FocusRequester,
    private val firstItems: List<Any?>,
    private val selected: Boolean,
    private val label: String,
    private val supplier: () -> Unit,
    private val onChange: (Any?) -> Unit,
    private val secondItems: List<Any?>,
    private val hint: String,
    private val onDismiss: (Any?) -> Unit,
) {

    @Composable
    fun LazyItemScope.renderItem() {
        // The order must match showSubtitleQualityRow's parameters, because neighbouring values
        // share types and a swap would still compile.
        showSubtitleQualityRow(
            enabled, firstRequester, secondRequester, firstItems, selected, label, supplier, onChange, secondItems, hint, onDismiss,
        )
    }

}
