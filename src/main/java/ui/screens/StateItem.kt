/*
 * Holds one mutable state so a lazy list can render showAdBlock with it as a single entry.
 */
package ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class StateItem(
    private val state: MutableState<Any?>,
) {

    @Composable
    fun LazyItemScope.renderItem() {
        showAdBlock(
            state,
        )
    }

}
