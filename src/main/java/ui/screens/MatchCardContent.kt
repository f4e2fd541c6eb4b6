/*
 * Draws a centred status card whose headline and hint come from the match status and which, before
 * the match starts, can show a highlighted source badge. Every branch reads matchState.value
 * during composition, so a new state value recomposes the card. sourceText is read only to decide
 * whether the badge appears and, inside the badge, to supply its text.
 */
package ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

internal class MatchCardContent(
    private val matchState: State<MatchDetailUiState>,
    private val sourceText: MutableState<String>,
) : @Composable (ColumnScope) -> Unit {
    @Composable override fun invoke(cardScope: ColumnScope) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Status is compared against exact strings. A null match yields a null status,
                // which equals neither string, so it falls through to the waiting text just as any
                // unknown status does.
                val message =
                    if (matchState.value.match?.status == "MatchNotStart") {
                        "Match hasn't started yet"
                    } else {
                        if (matchState.value.match?.status == "MatchEnded") {
                            "Match has ended"
                        } else {
                            "Waiting for stream..."
                        }
                    }
                Text(
                    text = message,
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.title
                )

                // The badge needs both a not-started match and a non-empty sourceText. With an
                // empty string the whole block, spacer included, is skipped, so the hint sits only
                // 8 dp below the headline.
                if (matchState.value.match?.status == "MatchNotStart" &&
                    sourceText.value.isNotEmpty()
                ) {
                    Spacer(modifier = Modifier.height(16.dp))
                    // Tinted with the accent colour at 20% alpha, while the label inside draws its
                    // text in the full accent colour.
                    Surface(
                        shape = RoundedCornerShape(8.dp),
                        color = AppTheme.colors.accent.copy(alpha = 0.2f)
                    ) {
                        // A fresh StatusLabelContent is built on each composition and invoked
                        // directly, so it composes inside this Surface and reads the same
                        // sourceText state.
                        StatusLabelContent(sourceText).invoke()
                    }
                }

                Spacer(modifier = Modifier.height(8.dp))
                // Every status except MatchNotStart, including a null match and MatchEnded, gets the
                // generic hint.
                Text(
                    text =
                        if (matchState
                                .value
                                .match
                                ?.status == "MatchNotStart"
                        ) {
                            "Starts soon - come back to watch live"
                        } else {
                            "Check back when the match starts"
                        },
                    color = AppTheme.colors.textSecondary,
                    style = AppTheme.typography.body,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
