/*
 * Lays out the body of the Premium Perks card in one of two forms chosen by showPremium: a
 * horizontal row of perk cards, or a vertical list of perk rows, each with an icon badge, a title
 * and a description. Both forms iterate the same premiumPerks collection. Because the function is
 * a ColumnScope extension, it can only be called inside a Column's content.
 */
package ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class AccountSectionCardContent(
    private val showPremium: Boolean
) {
    @Composable
    fun ColumnScope.renderContent() {
        if (showPremium) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) splits the row width equally once the 12dp gaps are taken out. With
                // three perks in 600dp, each card gets (600 - 24) / 3 = 192dp.
                premiumPerks.forEach { perk ->
                    AccountTvPerkCard(
                        perk = perk,
                        modifier = Modifier.weight(1f)
                    )
                }
            }
        } else {
            Column(
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Each perk becomes a surface-coloured row with rounded medium corners, padded by
                // 14dp on every side.
                premiumPerks.forEach { perk ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(AppTheme.colors.surface, MaterialTheme.shapes.medium)
                            .padding(14.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // This is a 42dp circular badge filled with the primary colour at 18%
                        // opacity, behind the icon drawn in full primary.
                        Box(
                            modifier = Modifier
                                .size(42.dp)
                                .background(AppTheme.colors.primary.copy(alpha = 0.18f), CircleShape),
                            contentAlignment = Alignment.Center
                        ) {
                            // A null contentDescription marks the icon as decorative, so
                            // accessibility services skip it and the perk is described by its text
                            // alone.
                            Icon(
                                imageVector = perk.icon,
                                contentDescription = null,
                                tint = AppTheme.colors.primary
                            )
                        }
                        // weight(1f) gives the text whatever width is left after the badge and its
                        // 12dp gap, so long titles and bodies wrap instead of widening the row.
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(
                                text = perk.title,
                                color = AppTheme.colors.onSurface,
                                fontWeight = FontWeight.Normal
                            )
                            Text(
                                text = perk.body,
                                color = AppTheme.colors.secondaryText,
                                fontSize = 13.sp
                            )
                        }
                    }
                }
            }
        }
    }
}
