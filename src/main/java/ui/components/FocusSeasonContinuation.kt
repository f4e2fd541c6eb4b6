package ui.components

import androidx.compose.foundation.lazy.LazyListState

// Scrolls the list to the given item while it is focused.
internal suspend fun FocusSeasonContinuation(
    listState: LazyListState,
    index: Int,
    focused: Boolean
) {
    // Does nothing when unfocused, so only the focused item drives scrolling.
    if (focused) {
        listState.scrollToItem(index)
    }
}
