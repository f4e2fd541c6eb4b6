/*
 * Lists three feature rows for a plan card through planFeatureRow, in a padded full-width column
 * with 8 dp between rows. Only the last line depends on current, switching between renewal and
 * upgrade wording.
 */
package ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class PlanFeatureList(private val current: Boolean) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            planFeatureRow("Instant activation after payment")
            planFeatureRow("Works across your signed-in devices")
            planFeatureRow(if (current) "Manage or renew this plan" else "Upgrade at any time")
        }
    }
}
