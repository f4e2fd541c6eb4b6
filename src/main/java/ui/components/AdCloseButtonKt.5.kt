package ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import app.common.onKeyClick

private val AccentColor = Color(4285293567L)

private fun setCloseStateLong(state: MutableState<Long?>, value: Long?) {
    state.value = value
}

private fun ignoreIntEvent(value: Int) {
}

private fun readIntState(state: MutableState<Int>): Int {
    return state.value
}

private fun doNothing() {
}

private fun setIntState(state: MutableState<Int>, value: Int) {
    state.value = value
}

// Round close button. With useFocusStyle it is drawn as a focusable box that
// highlights itself while focused; otherwise it is a plain icon button.
@Composable
private fun AdCloseButton(
    useFocusStyle: Boolean,
    onClick: () -> Unit,
    size: Dp,
    focusRequester: FocusRequester? = null
) {
    if (useFocusStyle) {
        // One remembered source is shared by focusable and the focus collector, so isFocused
        // tracks this box across recompositions.
        val interactionSource = remember { MutableInteractionSource() }
        // Focus switches the fill, the border width from 1.dp to 2.dp, and the border colour to
        // opaque white.
        val isFocused by interactionSource.collectIsFocusedAsState()
        // The focusRequester modifier comes before focusable so a requestFocus call targets this
        // box's focus node. With no requester an empty Modifier keeps the chain unchanged. Without
        // a requester the box can still take focus by navigation.
        Box(
            modifier = Modifier
                .size(size)
                .clip(CircleShape)
                .background(if (isFocused) Color(4293212469L) else Color.White.copy(alpha = 0.12f))
                .border(
                    if (isFocused) 2.dp else 1.dp,
                    if (isFocused) Color.White else Color.White.copy(alpha = 0.2f),
                    CircleShape
                )
                .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
                .focusable(interactionSource = interactionSource)
                .onKeyClick { onClick() },
            contentAlignment = Alignment.Center
        ) {
            // The icon is 55% of the button, so a 40.dp button gets a 22.dp icon.
            Icon(
                Icons.Filled.Close,
                "Close",
                Modifier.size(0.55f * size),
                tint = Color.White
            )
        }
    } else {
        // This branch uses the same translucent fill and 1.dp border as the unfocused focus-style
        // box. IconButton handles the click.
        IconButton(
            onClick = onClick,
            modifier = Modifier
                .size(size)
                .clip(CircleShape)
                .background(Color.White.copy(alpha = 0.12f))
                .border(1.dp, Color.White.copy(alpha = 0.2f), CircleShape)
        ) {
            // Uses the same 0.55 ratio as the focus-style icon, so both branches render alike.
            Icon(
                Icons.Filled.Close,
                "Close",
                Modifier.size(size * 0.55f),
                tint = Color.White
            )
        }
    }
}

private fun readBooleanState(state: MutableState<Boolean>): Boolean {
    return state.value
}

fun isCloseVisible(state: MutableState<Boolean>): Boolean {
    return readMutableFlag(state)
}

private fun setCloseStateBoolean(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

fun setCloseVisible(state: MutableState<Boolean>, visible: Boolean) {
    writeFlag(state, visible)
}

private fun onCloseClick(onClick: () -> Unit) {
    onClick()
}

fun setCurrentCloseVisible(state: MutableState<Boolean>, visible: Boolean) {
    writeCurrentFlag(state, visible)
}

private fun onAutoCloseClick(onClick: () -> Unit) {
    onClick()
}

fun getCloseStateInt(state: MutableState<Int>): Int {
    return readInt(state)
}
