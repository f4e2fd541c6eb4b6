/*
 * Draws one numbered, focusable season button inside a lazy list, looked up by index into parallel
 * lists of seasons and focus requesters. Focus is tracked through a remembered interaction source
 * shared by the focusable modifier and the Button, and that focus state picks the border, colors
 * and scale. Focus moves, key presses and clicks are handed to helper objects built on each call
 * from the index and the focus requesters. seasons and focusRequesters must both have an entry at
 * every index the list renders, or indexing throws.
 */
package ui.components

import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.unit.dp
import model.Season
import app.theme.AppTheme

/**
 * selectedIndex marks the chosen season, focusRequester is attached only to the first item, and
 * selectedAsInt switches the button to its smaller size.
 */
internal class LazyIndexedItemsContent(
    private val seasons: List<Season>,
    private val selectedIndex: Int,
    private val focusRequesters: List<FocusRequester>,
    private val listState: LazyListState,
    private val selectedAsInt: Boolean,
    private val focusRequester: FocusRequester,
    private val focusIndex: Int,
    private val accessor: (Int) -> Any?,
    private val focusRequesterOrigin: FocusRequester,
) {
    @Composable
    fun renderItem(
        scope: LazyItemScope,
        index: Int
    ) {
        val season = seasons[index]
        val selected = index == selectedIndex
        val requester = focusRequesters[index]
        // Labels are one-based: index 0 shows "1" and index 4 shows "5".
        val label = (index + 1).toString()

        // Remembered per item so focus state survives recomposition; passing the same source to
        // both focusable and Button keeps a single focus record.
        val interactionSource = remember {
            MutableInteractionSource()
        }
        val focusedState = interactionSource.collectIsFocusedAsState()

        // Keep the focused season in view
        LaunchedEffect(focusedState.value) {
            // The effect is keyed on focus, so it restarts on every gain or loss and gets the list
            // state, the index and the new focus value.
            FocusSeasonContinuation(listState, index, focusedState.value)
        }

        val shape = RoundedCornerShape(6.dp)
        // Focus outranks selection: a focused item gets a 3dp surface-colored border even if
        // selected, a selected unfocused one 2dp primary, and the rest 1dp primary at 25% alpha.
        val borderWidth = if (focusedState.value) 3.dp else if (selected) 2.dp else 1.dp
        val borderColor = if (focusedState.value) {
            AppTheme.colors.surface
        } else if (selected) {
            AppTheme.colors.primary
        } else {
            AppTheme.colors.primary.copy(alpha = 0.25f)
        }

        Button(
            onClick = { SeasonClickHandler(selected, accessor, index)() },
            modifier = Modifier
                .size(if (selectedAsInt) 38.dp else 45.dp)
                .border(borderWidth, borderColor, shape)
                .then(if (index == 0) Modifier.focusRequester(focusRequester) else Modifier)
                .focusRequester(requester)
                .focusProperties { FocusSeasonContinuation(index, focusRequesters, focusIndex)(this) }
                .focusable(interactionSource = interactionSource)
                .onKeyEvent { SeasonKeyHandler(index, focusRequesters, focusIndex, focusRequesterOrigin)(it) }
                .graphicsLayer { SelectionScaleConfigurer(selectedAsInt, focusedState.value)(this) },
            shape = shape,
            colors = ButtonDefaults.buttonColors(
                containerColor = if (focusedState.value) {
                    // Focused buttons invert to a solid primary fill with surface-colored text,
                    // matching the surface-colored border chosen above.
                    AppTheme.colors.primary
                } else if (selected) {
                    AppTheme.colors.primary.copy(alpha = 0.35f)
                } else {
                    AppTheme.colors.primary.copy(alpha = 0.15f)
                },
                contentColor = if (focusedState.value) {
                    AppTheme.colors.surface
                } else if (selected) {
                    AppTheme.colors.primary
                } else {
                    AppTheme.colors.onSurface
                }
            ),
            contentPadding = PaddingValues(0.dp),
            interactionSource = interactionSource
        ) {
            // The button body shows only the one-based label.
            SeasonButtonContent(
                label = label,
            )(this)
        }
    }
}
