/*
 * Shows a titled, sideways-scrolling row of filter chips, one per entry in the state's sources
 * list, each labelled with the key from getSourceKey. A chip counts as selected when its key
 * equals the state's selectedSource. A pointer click and onKeyClick both call selectSource with
 * the same shared states, list, scope, key and true, so the two input paths act the same. Each
 * chip owns an interaction source, and its focus state drives the chip's scale, colors and border.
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import app.common.onKeyClick
import app.theme.AppTheme
import kotlinx.coroutines.CoroutineScope

/**
 * Available Streams card content: one focusable chip per play source.
 */
@Composable
internal fun AvailableStreamsContent(
    uiState: State<MatchDetailUiState>,
    isLoading: MutableState<Boolean>,
    sourceAttempts: SnapshotStateList<String>,
    playError: MutableState<String?>,
    playUrl: MutableState<String?>,
    showPlayer: MutableState<Boolean>,
    scope: CoroutineScope
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        Text(
            "Available Streams",
            color = AppTheme.colors.onSurface,
            style = AppTheme.typography.titleMedium
        )
        Spacer(modifier = Modifier.height(12.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Reading uiState.value here means any change to the state recomposes the row; an
            // empty sources list leaves only the title and spacer.
            uiState.value.sources.forEach { source ->
                val sourceKey = getSourceKey(source)
                val selected = uiState.value.selectedSource == sourceKey
                // Keyed on sourceKey, so a chip keeps its own focus tracking across recompositions
                // rather than being reset each pass.
                val interactionSource = remember(sourceKey) { MutableInteractionSource() }
                // The delegate recomposes this chip whenever focus enters or leaves, which
                // refreshes the scale and every focus-dependent color and width below.
                val focused by interactionSource.collectIsFocusedAsState()
                FilterChip(
                    selected = selected,
                    onClick = {
                        selectSource(
                            sourceAttempts, scope, isLoading, playError, playUrl, showPlayer,
                            uiState, sourceKey, true
                        )
                    },
                    label = { Text(sourceKey) },
                    modifier = Modifier
                        .focusable(interactionSource = interactionSource)
                        .onKeyClick {
                            // This duplicates onClick so that key input through onKeyClick selects
                            // the source exactly as a click does.
                            selectSource(
                                sourceAttempts, scope, isLoading, playError, playUrl, showPlayer,
                                uiState, sourceKey, true
                            )
                        }
                        .graphicsLayer {
                            // Enlarge the chip slightly while it has focus
                            val scale = if (focused) 1.08f else 1f
                            // graphicsLayer scales only the drawing, not the layout, so a focused
                            // chip grows without pushing its neighbours; a chip 100dp wide draws
                            // at 108dp.
                            scaleX = scale
                            scaleY = scale
                        },
                    colors = FilterChipDefaults.filterChipColors(
                        containerColor = if (focused) {
                            // Focus takes precedence over the surface color for unselected chips.
                            Color(0xFF1F2937).copy(alpha = 0.98f)
                        } else {
                            AppTheme.colors.surface
                        },
                        labelColor = AppTheme.colors.onSurface,
                        selectedContainerColor = if (focused) {
                            // A selected chip gets a different fill when focused, so focus stays
                            // visible even on the selected chip.
                            Color(0xFF8B5CF6)
                        } else {
                            Color(0xFF7C3AED).copy(alpha = 0.92f)
                        },
                        selectedLabelColor = Color.White
                    ),
                    border = FilterChipDefaults.filterChipBorder(
                        enabled = true,
                        selected = selected,
                        borderColor = if (focused) {
                            // Priority is focus, then selection, then the faint default; a focused
                            // chip always gets a white 2dp border whether or not it is selected.
                            Color.White
                        } else if (selected) {
                            Color(0xFF7C3AED)
                        } else {
                            Color.White.copy(alpha = 0.22f)
                        },
                        selectedBorderColor = if (focused) Color.White else Color(0xFF7C3AED),
                        borderWidth = if (focused) 2.dp else 1.dp,
                        selectedBorderWidth = if (focused) 2.dp else 1.dp
                    ),
                    interactionSource = interactionSource
                )
            }
        }
    }
}
