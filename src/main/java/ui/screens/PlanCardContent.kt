/*
 * Builds the body of the plans card: a heading, the current plan read through getStatusMessage, a
 * success message from phoneText, an error from checkoutUrl and, while a tracking id is held, a
 * button that checks the card payment. The button reads the order id and tracking id, marks
 * cardSelected, clears the old error and launches invokeCheck in the supplied scope. invokeCheck
 * then writes its results back into the same MutableState holders, so the card recomposes with the
 * outcome. invoke only delegates to drawPlanCard.
 */
package ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import repository.app.AppConfigRepository
import repository.app.UserRepository
import app.theme.AppTheme
import app.home.HomeViewModel

internal class PlanCardContent(
    private val scope: CoroutineScope,
    private val userRepository: UserRepository,
    private val appConfig: AppConfigRepository,
    private val viewModel: HomeViewModel,
    private val statusMessage: MutableState<String?>,
    private val phoneText: MutableState<String?>,
    private val checkoutUrl: MutableState<String?>,
    private val paymentStatus: MutableState<String?>,
    private val stringState: MutableState<String?>,
    private val cardSelected: MutableState<Boolean>,
    private val emailAddress: MutableState<String?>,
    private val checkoutState: MutableState<String?>,
    private val pendingState: MutableState<Boolean>,
) {
    @Composable
    fun drawPlanCard(cardScope: ColumnScope) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = "Choose a plan",
                color = AppTheme.colors.textPrimary,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
            )
            // A missing plan shows as "FREE"; a stored "pro" shows as "PRO".
            val planLabel = (getStatusMessage(statusMessage) ?: "free").uppercase()
            Text(
                text = "Your current plan is $planLabel. Pick a plan, then choose how you want to pay.",
                color = AppTheme.colors.textSecondary,
            )
            // Null or blank messages draw nothing, so clearing the state hides the message line.
            val phoneTextValue = getPhoneText(phoneText)
            if (phoneTextValue != null && phoneTextValue.isNotBlank()) {
                Text(
                    text = phoneTextValue,
                    color = Color(0xFF22C55E),
                    fontWeight = FontWeight.Medium,
                )
            }
            // checkoutUrl holds error text here: invokeCheck writes failures into it through
            // setPaymentError.
            val urlValue = getCheckoutUrl(checkoutUrl)
            if (urlValue != null && urlValue.isNotBlank()) {
                Text(text = urlValue, color = AppTheme.colors.error, fontWeight = FontWeight.Medium)
            }
            // The paymentStatus state holds the tracking id; the check button exists only while it
            // is non-blank, and invokeCheck clears it through setPaymentStatus after a successful
            // payment.
            val paymentTrackingId = getPaymentStatus(paymentStatus)
            if (paymentTrackingId != null && paymentTrackingId.isNotBlank()) {
                OutlinedButton(
                    onClick = onClick@{
                        // Both ids are read again at click time rather than captured during
                        // composition; if either is null the click returns early and no flags
                        // change.
                        val orderId = getStringState(stringState) ?: return@onClick
                        val trackingId = getPaymentStatus(paymentStatus) ?: return@onClick
                        // Set before launching, so the button label, which reads this same state,
                        // can switch before the check runs; invokeCheck sets it back to false at
                        // the end.
                        setCardSelected(cardSelected, true)
                        // Clears an earlier error so a stale failure is not shown beside a new
                        // attempt.
                        setPaymentError(checkoutUrl, null)
                        // The network calls run in the coroutine scope handed to this class, not
                        // inside composition.
                        scope.launch {
                            invokeCheck(
                                userRepository,
                                orderId,
                                trackingId,
                                viewModel,
                                appConfig,
                                statusMessage,
                                emailAddress,
                                paymentStatus,
                                checkoutState,
                                pendingState,
                                phoneText,
                                checkoutUrl,
                                cardSelected,
                            )
                        }
                    },
                    shape = MaterialTheme.shapes.medium,
                    content = { CheckPaymentButtonLabel(cardSelected).drawButtonLabel(this) },
                )
            }
        }
        return Unit
    }

    @Composable
    operator fun invoke(
        cardScope: ColumnScope,
    ) {
        drawPlanCard(cardScope)
        return Unit
    }
}
