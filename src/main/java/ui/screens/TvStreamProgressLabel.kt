/*
 * Shows a stream option's title in white when it is the selected option or this label has focus,
 * and dimmed otherwise.
 */
package ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import app.theme.AppTheme
import model.TVStreamOption
import model.TVStreamUiState

internal class TvStreamProgressLabel(
    private val key: TVStreamOption,
    private val index: Int,
    private val uiState: State<TVStreamUiState>,
    private val isFocused: State<Boolean>,
) {
    @Composable
    fun label() {
        Text(
            text = key.title,
            color =
                if (index != uiState.value.selectedOptionIndex && !isFocused.value) {
                    // For example, index 2 with selected index 0 and no focus is dimmed. If either
                    // condition changes, the label turns white.
                    AppTheme.colors.onSurfaceVariant
                } else {
                    Color.White
                },
        )
    }
}
