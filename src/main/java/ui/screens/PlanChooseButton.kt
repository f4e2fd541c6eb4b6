/*
 * Draws the label of a plan's action button as a full-width, centred row. For the current plan, a
 * white "CURRENT" badge from showPlanBadge comes before the text "Current Plan". Any other plan
 * shows only "Choose This Plan", with no badge.
 */
package ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

internal class PlanChooseButton(private val current: Boolean) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(
            modifier = Modifier.fillMaxWidth().padding(vertical = 14.dp),
            contentAlignment = Alignment.Center,
        ) {
            // spacedBy puts 8 dp only between children, so when the badge is left out the single
            // label gets no extra gap.
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (current) {
                    showPlanBadge("CURRENT", Color.White)
                }
                Text(
                    text = if (current) "Current Plan" else "Choose This Plan",
                    color = Color.White,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }
    }
}
