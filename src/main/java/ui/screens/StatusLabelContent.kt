/*
 * Draws the value of sourceText as large, bold, accent-coloured padded text, recomposing whenever
 * that state changes.
 */
package ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppTheme

internal class StatusLabelContent(
    private val sourceText: MutableState<String>,
) : @Composable () -> Unit {
    @Composable override fun invoke() {
        // The 24 by 12 dp padding applies inside whatever container holds the label, such as the
        // rounded, tinted Surface in MatchCardContent.
        Text(
            text = sourceText.value,
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 12.dp),
            color = AppTheme.colors.accent,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
