/*
 * Renders a lazy-list item as the Premium Perks section card, passing premiumWidth through. with()
 * supplies the AccountSectionCardContent receiver that its ColumnScope extension needs to draw the
 * card body.
 */
package ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import b0.Q_2

class PremiumPerksItemContent(
    private val premiumWidth: Float,
    private val showPremium: Boolean
) {
    @Composable
    fun LazyItemScope.renderItem() {
        SectionCard(
            "Premium Perks",
            Q_2.a(Icons.Default),
            premiumWidth
        ) {
            with(AccountSectionCardContent(showPremium)) { renderContent() }
        }
    }
}
