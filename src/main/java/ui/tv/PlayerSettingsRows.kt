/*
 * Renders two focusable TV options, Language and Resolution, side by side, and turns a key press
 * or click on either into writes to shared selection flags. Each option keeps its own remembered
 * interaction source, and its focused state drives both the highlight box and the label color, so
 * only the option holding focus looks selected. The flags are MutableState objects owned by the
 * caller. This row only writes them and never reads them.
 */
package ui.tv

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.clickableWithKey
import app.theme.ThemeColors

internal class PlayerSettingsRows(
    private val colors: ThemeColors,
    private var selectedLanguage: MutableState<Boolean>,
    private var selectedOptions: MutableState<Boolean>,
    private var selectedQuality: MutableState<Boolean>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {

        // focusGroup groups the two focusable options so focus traversal treats them as one group.
        Row(
            Modifier
                .padding(12.dp)
                .focusGroup(),
            horizontalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            // Remembered so the same source, and its focus state, survives recomposition. A new
            // source on each pass would lose the focused flag.
            val languageInteraction = remember { MutableInteractionSource() }
            val languageFocus = languageInteraction.collectIsFocusedAsState()
            Column(
                Modifier
                    .focusable(interactionSource = languageInteraction)
                    .clickableWithKey {
                        // Choosing Language raises its flag and lowers selectedOptions. For
                        // example, after one press those two flags go from false and true to true
                        // and false.
                        selectedLanguage.value = true
                        selectedOptions.value = false
                    }
                    .then(
                        if (languageFocus.value) {
                            // While focused, the option gets a primary-color border over a
                            // translucent white fill, both with 6 dp corners. The unfocused branch
                            // adds nothing. Because the padding comes after, the 16 by 8 dp gap
                            // sits inside this highlight.
                            Modifier
                                .border(2.dp, colors.primary, RoundedCornerShape(6.dp))
                                .background(Color.White.copy(alpha = 0.15f), RoundedCornerShape(6.dp))
                        } else {
                            Modifier
                        }
                    )
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text("🌐", fontSize = 20.sp)
                Text(
                    "Language",
                    color = if (languageFocus.value) colors.primary else Color.White,
                    fontSize = 11.sp
                )
            }
            // Same pattern as Language, with its own interaction source, so focusing one option
            // never highlights the other.
            val resolutionInteraction = remember { MutableInteractionSource() }
            val resolutionFocus = resolutionInteraction.collectIsFocusedAsState()
            Column(
                Modifier
                    .focusable(interactionSource = resolutionInteraction)
                    .clickableWithKey {
                        // Resolution raises selectedQuality and, like Language, lowers
                        // selectedOptions.
                        selectedQuality.value = true
                        selectedOptions.value = false
                    }
                    .then(
                        if (resolutionFocus.value) {
                            Modifier
                                .border(2.dp, colors.primary, RoundedCornerShape(6.dp))
                                .background(Color.White.copy(alpha = 0.15f), RoundedCornerShape(6.dp))
                        } else {
                            Modifier
                        }
                    )
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text("📺", fontSize = 20.sp)
                Text(
                    "Resolution",
                    color = if (resolutionFocus.value) colors.primary else Color.White,
                    fontSize = 11.sp
                )
            }
        }

    }
}
