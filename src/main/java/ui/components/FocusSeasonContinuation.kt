package ui.components

import androidx.compose.foundation.lazy.LazyListState as U_2

// Scrolls the list to the given item while it is focused.
internal suspend fun FocusSeasonContinuation(
    listState: U_2,
    index: Int,
    focused: Boolean
) {
    // Does nothing when unfocused, so only the focused item drives scrolling.
    if (focused) {
        listState.scrollToItem(index)
    }
}
