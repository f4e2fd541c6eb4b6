/*
 * Starts a card payment for the chosen plan through the repository and writes the payment id, a
 * message, the checkout URL or an error into the caller's state holders.
 */
package ui.screens

import repository.app.UserRepository
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

suspend fun CoroutineScope.startCheckout(
    repository: UserRepository,
    email: String,
    plan: UserRepository.SubscriptionPlan,
    paymentStatus: MutableState<String?>,
    phoneText: MutableState<String?>,
    sheetVisible: MutableState<Boolean>,
    checkoutState: MutableState<String?>,
    paymentPending: MutableState<Boolean>,
    paymentError: MutableState<String?>,
    cardSelected: MutableState<Boolean>,
) {
    runCatching {
        repository.paySubscription(email, plan.key, "", "card")
    }.onSuccess { payment ->
        setPaymentStatus(paymentStatus, payment.paymentId)
        setPhoneText(phoneText, payment.resultDesc ?: "Complete the card payment below, then confirm.")
        // Only a non-null, non-blank redirect URL hides the sheet, stores the URL as checkout
        // state and marks the payment pending; otherwise a fixed error message is set.
        payment.redirectUrl?.takeIf { it.isNotBlank() }?.let { url ->
            setSheetVisible(sheetVisible, false)
            setCheckoutState(checkoutState, url)
            setPaymentPending(paymentPending, true)
        } ?: setPaymentError(paymentError, "Card checkout URL was not returned")
    }.onFailure { error ->
        setPaymentError(paymentError, error.message ?: "Failed to start card checkout")
    }
    // Runs after success and failure alike, so the card selection is always reset.
    setCardSelected(cardSelected, false)
}
