/*
 * Renders a one-row summary of an optional subscription plan. A left column holds the description
 * and a devices/days line, and the price sits on the right in large bold type, pushed apart by
 * SpaceBetween. Every plan field is read through a safe call, so a null plan still renders.
 */
package ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import repository.app.UserRepository
import app.theme.AppTheme

// ── M-Pesa Payment Sheet ──────────────────────────────────────────────────────

internal class MpesaPaymentSummary(private val plan: UserRepository.SubscriptionPlan?) :
    @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(self: ColumnScope) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(14.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column {
                // A null plan or null description gives an empty string, so the title line is
                // blank rather than showing "null".
                Text(
                    plan?.description.orEmpty(),
                    color = AppTheme.colors.textPrimary,
                    fontWeight = FontWeight.SemiBold,
                )
                // Missing values fall back to 0. A plan with maxDevices 3 and durationDays 30
                // shows "3 devices • 30 days"; a null plan shows "0 devices • 0 days".
                Text(
                    text = "${plan?.maxDevices ?: 0} devices • ${plan?.durationDays ?: 0} days",
                    color = AppTheme.colors.textSecondary,
                    fontSize = 12.sp,
                )
            }
            // The price goes through string templating without any number formatting; a null plan
            // or null price shows "KES 0".
            Text(
                text = "KES ${plan?.price ?: 0}",
                color = primaryTextColor,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}
