/*
 * Renders a text label looked up from sources by key, styling it from two selection inputs.
 */
package ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import app.theme.AppTheme

internal class DetailRowContent(
    private val key: String,
    private val selected: Boolean,
    private val sources: State<*>,
    private val selectedState: State<Boolean>,
) : @Composable () -> Unit {
    @Composable override fun invoke() {
        val label = sources.lookupSourceByKey(key)
        val weight = if (selected) FontWeight.b() else FontWeight.e()
        // Colour switches on either selected or the live selectedState, but weight uses selected
        // alone, so a row selected only through the state is recoloured without a change of
        // weight.
        val color =
            if (selected || selectedState.value) {
                Color.i()
            } else {
                AppTheme.colors.textPrimary
            }
        Text(
            text = label,
            color = color,
            fontWeight = weight,
        )
    }
}
