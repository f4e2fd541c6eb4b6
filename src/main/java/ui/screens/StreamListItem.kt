/*
 * Draws a detail block for the current stream: a bold title, an optional secondary line, and, when
 * the UI state lists more than one stream, a horizontally scrolling row of filter chips. Each chip
 * gets its own interaction source, whose focus state sets its border, container colour and scale,
 * while selection comes from selectedStreamIndex. Touch clicks and key clicks both take the same
 * path: playbackState is set to false, then viewModel.streamValue receives the chip's index.
 */
package ui.screens

import androidx.compose.foundation.focusable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.common.onKeyClick
import app.iptv2.TvUiState
import app.iptv2.TvViewModel
import model.Channel2
import app.theme.AppTheme

class StreamListItem(
    private val channel: Channel2?,
    private val channelListState: State<TvUiState>,
    private val playbackState: MutableState<Boolean>,
    private val viewModel: TvViewModel,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // The passed channel's title wins, with the selected entry's title as fallback; if both
        // are null, the next line stops and nothing is drawn.
        val tModel: String? = channel?.title ?: channelListState.value.selected?.title
        if (tModel == null) return
        // Names are joined with ", ", so ["A", "B"] becomes "A, B". An empty list yields "", which
        // takeIf discards, falling back to the selected URL; if that is null too, the secondary
        // text is skipped.
        val instance: String? =
            channel?.names?.joinToString(", ")?.takeIf { it.isNotBlank() } ?: channelListState.value.selected?.url

        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(
                text = tModel,
                color = AppTheme.colors.textPrimary,
                fontWeight = FontWeight.Bold,
                style = AppTheme.typography.body1,
            )
            if (instance != null) {
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = instance,
                    color = AppTheme.colors.textSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = AppTheme.typography.body2,
                )
            }
            // Stream choices are only offered when there is more than one
            if (channelListState.value.channels.size > 1) {
                Spacer(modifier = Modifier.height(12.dp))
                Row(
                    modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // The chip's list position is the stream index passed to streamValue and
                    // compared with selectedStreamIndex, so this order must match the view model's
                    // list.
                    channelListState.value.channels.forEachIndexed { index, stream ->
                        val interactionSource = remember(stream.title) { MutableInteractionSource() }
                        // Sharing the interaction source with both focusable and FilterChip means
                        // focus from either one flips this state and recomposes the chip.
                        val isFocused = interactionSource.collectIsFocusedAsState()
                        val isSelected = index == channelListState.value.selectedStreamIndex
                        val modifier = Modifier
                            .focusable(interactionSource = interactionSource)
                            .onKeyClick { clickItemAt(viewModel, index, playbackState) }
                            .graphicsLayer { applyFocusScale(isFocused, this) }
                        // Focus beats selection. A focused chip gets a 2dp white border; a
                        // selected but unfocused chip gets a 1dp accent border; any other chip
                        // gets a 1dp white border at 22% alpha.
                        val border = FilterChipDefaults.filterChipBorder(
                            enabled = true,
                            selected = isSelected,
                            borderColor = when {
                                isHighlighted(isFocused) -> Color.White
                                isSelected -> Color(0xFF7C3AED)
                                else -> Color.White.copy(alpha = 0.22f)
                            },
                            selectedBorderColor = if (isHighlighted(isFocused)) Color.White else Color(0xFF7C3AED),
                            borderWidth = if (isHighlighted(isFocused)) 2.dp else 1.dp,
                            selectedBorderWidth = if (isHighlighted(isFocused)) 2.dp else 1.dp,
                        )
                        val containerColor = if (isHighlighted(isFocused)) {
                            Color(0xFF1F2937).copy(alpha = 0.98f)
                        } else {
                            AppTheme.colors.surface
                        }
                        val colors = FilterChipDefaults.filterChipColors(
                            containerColor = containerColor,
                            labelColor = AppTheme.colors.textPrimary,
                            selectedContainerColor = if (isHighlighted(isFocused)) {
                                Color(0xFF8B5CF6)
                            } else {
                                Color(0xFF7C3AED).copy(alpha = 0.92f)
                            },
                            selectedLabelColor = Color.White,
                        )
                        FilterChip(
                            selected = isSelected,
                            onClick = { toggleItemAt(viewModel, index, playbackState) },
                            label = { Text(text = stream.title) },
                            modifier = modifier,
                            colors = colors,
                            border = border,
                            interactionSource = interactionSource,
                        )
                    }
                }
            }
        }
    }

    /**
     * Reading the value during composition subscribes the caller, so focus changes trigger
     * recomposition.
     */
    private fun isHighlighted(state: State<Boolean>): Boolean {
        return state.value
    }

    /**
     * This always writes false, whatever the current value is.
     */
    private fun toggleState(model: MutableState<Boolean>) {
        model.value = false
    }

    /**
     * Key-click path. Clearing playbackState happens before the view model is told which stream
     * index to use.
     */
    private fun clickItemAt(tVViewModel: TvViewModel, i: Int, state: MutableState<Boolean>) {
        toggleState(state)
        tVViewModel.streamValue(i)
    }

    /**
     * Touch path through FilterChip's onClick, with the same two steps in the same order as the
     * key path.
     */
    private fun toggleItemAt(tVViewModel: TvViewModel, i: Int, state: MutableState<Boolean>) {
        toggleState(state)
        tVViewModel.streamValue(i)
    }

    // Enlarges the focused stream chip
    private fun applyFocusScale(state: State<Boolean>, scope: GraphicsLayerScope) {
        // Focus scales the chip to 1.08, so a 100dp-wide chip draws about 108dp wide. Layer
        // scaling leaves the layout size unchanged, so neighbouring chips do not shift.
        val f = if (isHighlighted(state)) 1.08f else 1.0f
        scope.scaleX = f
        scope.scaleY = f
    }
}
