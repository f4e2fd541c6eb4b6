/*
 * Turns the current match's st code into a short badge label of LIVE, UPCOMING or ENDED, shown as
 * small bold white text.
 */
package ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Status badge text for the current match; unknown or missing states show as ENDED.
 */
@Composable
internal fun MatchStatusLabel(uiState: State<MatchDetailUiState>) {
    // Two codes both map to LIVE; a null match and any unrecognised code fall to else and read as
    // ENDED.
    val text = when (uiState.value.match?.st) {
        "MatchIng", "MatchLiving" -> "LIVE"
        "MatchNotStart" -> "UPCOMING"
        "MatchEnded" -> "ENDED"
        else -> "ENDED"
    }
    Text(
        text,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
        color = Color.White,
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold
    )
}
