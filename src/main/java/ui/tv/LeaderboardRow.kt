/*
 * Renders the advertisement held in the shared mutable state as a non-compact leaderboard ad
 * inside a lazy list item, with 24dp below it.
 */
package ui.tv

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.components.AdPlacement
import ui.components.renderAdContainer
import model.Advertisement

internal class LeaderboardRow(private val state: MutableState<Advertisement?>) {
    @Composable
    fun drawContent(scope: LazyItemScope) {
        // The state must hold an ad when this composes; a null value fails at the !! operator.
        renderAdContainer(
            ad = state.value!!,
            placement = AdPlacement.LEADERBOARD,
            onClose = { },
            onCountdownClick = {},
            compact = false,
            modifier = Modifier.padding(bottom = 24.dp)
        )
    }
}
