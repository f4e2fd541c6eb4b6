/*
 * Emits three feature chips into a flow row through planFeatureChip. The first two are fixed; the
 * third reads "Manage or renew" for the current plan and "Upgrade anytime" otherwise.
 */
package ui.screens

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable

internal class PlanFeatureChips(private val current: Boolean) : @Composable (FlowRowScope) -> Unit {
    @Composable
    override fun invoke(self: FlowRowScope) {
        planFeatureChip("Instant activation")
        planFeatureChip("Signed-in devices")
        planFeatureChip(if (current) "Manage or renew" else "Upgrade anytime")
    }
}
