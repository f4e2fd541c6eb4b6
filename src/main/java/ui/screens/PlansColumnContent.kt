/*
 * Lays out the subscription plans screen inside a gradient-backed box. When isPaymentSheetOpen
 * reports true for paymentSheetOpen, showPlansLoadingState fills the box; otherwise a lazy column
 * shows one payment card followed by one option card per plan in listState. The caller owns all
 * the MutableState holders: this code reads a few of them, passes most on to PlanCardContent, and
 * writes selection state only when a plan card is tapped. Because the values are read during
 * composition, changing them recomposes the screen.
 */
package ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import repository.app.AppConfigRepository as ResponseWrapper
import repository.app.UserRepository
import kotlinx.coroutines.CoroutineScope
import app.theme.AppTheme
import app.home.HomeViewModel

/**
 * cardPadding is used as the maximum width of the top card and is also passed to each plan option
 * card. Several holders, such as checkoutUrl and paymentPending, are only forwarded and never read
 * here.
 */
@Composable
fun PlansColumnContent(
    padding: PaddingValues,
    cardPadding: Dp,
    compact: Boolean,
    scope: CoroutineScope,
    repository: UserRepository,
    response: ResponseWrapper,
    viewModel: HomeViewModel,
    paymentSheetOpen: MutableState<Boolean>,
    statusMessage: MutableState<String?>,
    checkoutUrl: MutableState<String?>,
    paymentError: MutableState<String?>,
    paymentStatus: MutableState<String?>,
    checkoutState: MutableState<String?>,
    cardSelected: MutableState<Boolean>,
    cardStatus: MutableState<String?>,
    phoneText: MutableState<String?>,
    paymentPending: MutableState<Boolean>,
    listState: MutableState<List<UserRepository.SubscriptionPlan>>,
    selectedPlan: MutableState<UserRepository.SubscriptionPlan?>,
    sheetVisible: MutableState<Boolean>,
) {
    // The background comes before padding in the modifier chain, so the gradient also covers the
    // padded edge. It runs from primary at 10% alpha, through transparent, to the theme
    // background.
    Box(
        modifier = Modifier.fillMaxSize()
            .background(
                Brush.verticalGradient(
                    listOf(
                        AppTheme.colors.primary.copy(alpha = 0.1f),
                        Color.Transparent,
                        AppTheme.colors.background,
                    ),
                ),
            )
            .padding(padding),
    ) {
        if (isPaymentSheetOpen(paymentSheetOpen)) {
            showPlansLoadingState(
                modifier = Modifier.fillMaxSize(),
                cardPadding = cardPadding,
                compact = compact,
            )
        } else {
            // Compact mode uses 40dp of side padding and the other mode uses 16dp. Items are
            // always spaced 14dp apart.
            LazyColumn(
                contentPadding = PaddingValues(
                    horizontal = if (compact) 40.dp else 16.dp,
                    vertical = 12.dp,
                ),
                verticalArrangement = Arrangement.spacedBy(14.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.fillMaxSize(),
            ) {
                item {
                    Card(
                        modifier = Modifier.widthIn(max = cardPadding).fillMaxWidth(),
                        shape = MaterialTheme.shapes.large,
                        colors = CardDefaults.cardColors(
                            containerColor = AppTheme.colors.surface,
                        ),
                    ) {
                        // PlanCardContent receives the forwarded state and returns a value that is
                        // then invoked with the Card's content scope (this).
                        PlanCardContent(
                            scope, repository, response, viewModel, statusMessage, phoneText, paymentError, paymentStatus,
                            checkoutUrl, cardSelected, cardStatus, checkoutState, paymentPending,
                        )(this)
                    }
                }
                // The plan is looked up by index in the current list, so a change to listState
                // changes both the item count and the cards.
                items(listState.value.size) { index ->
                    val plan = listState.value[index]
                    // A plan is highlighted only when the card status is exactly "active" and the
                    // status message equals its key. For example, cardStatus "active" with
                    // statusMessage "standard" highlights only the plan whose key is "standard".
                    val isCardActive = getCardStatus(cardStatus) == "active"
                        && getStatusMessage(statusMessage) == plan.key
                    val isStandard = plan.key == "standard"
                    // On tap, the plan is stored as selected, any earlier payment error is
                    // cleared, and the sheet is made visible, in that order.
                    showPlanOptionCard(
                        plan = plan,
                        isActivePlan = isCardActive,
                        standardPlan = isStandard,
                        cardPadding = cardPadding,
                        onClick = {
                            setSelectedPlan(selectedPlan, plan)
                            setPaymentError(paymentError, null)
                            setSheetVisible(sheetVisible, true)
                        },
                    )
                }
            }
        }
    }
}
