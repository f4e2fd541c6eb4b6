/*
 * Draws the player settings panel as a rounded card and fills it with the Language and Resolution
 * row. It is typed as a composable function of AnimatedVisibilityScope, so it can be passed as
 * animated-visibility content. The three MutableState flags pass straight through, so clicks in
 * the row write into the caller's state.
 */
package ui.tv

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.ThemeColors

internal class AnimatedSettingsPanel(
    private val colors: ThemeColors,
    private var selectedLanguage: MutableState<Boolean>,
    private var selectedOptions: MutableState<Boolean>,
    private var selectedQuality: MutableState<Boolean>
) : @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(
        scope: AnimatedVisibilityScope
    ) {
        Surface(
            Modifier.padding(bottom = 8.dp),
            shape = RoundedCornerShape(8.dp),
            color = Color(0xFF2D2D2D).copy(alpha = 0.95f),
            content = {
                PlayerSettingsRows(colors, selectedLanguage, selectedOptions, selectedQuality).invoke()
            }
        )

    }
}
