/*
 * Runs one card-payment check, launched from PlanCardContent: it asks UserRepository for the
 * order's payment status and, on success, fetches the user and stores the subscription through
 * AppConfigRepository. It also bumps the view-model counter and clears the pending checkout
 * states. Every result reaches the screen by writing into the MutableState holders passed in.
 */
package ui.screens

import androidx.compose.runtime.MutableState
import repository.app.AppConfigRepository
import repository.app.UserRepository
import app.home.HomeViewModel

// Checks the card payment and, once it succeeded, refreshes the stored subscription.
internal suspend fun invokeCheck(
    userRepository: UserRepository,
    orderId: String,
    trackingId: String,
    viewModel: HomeViewModel,
    appConfig: AppConfigRepository,
    statusMessage: MutableState<String?>,
    emailAddress: MutableState<String?>,
    paymentStatus: MutableState<String?>,
    checkoutState: MutableState<String?>,
    pendingState: MutableState<Boolean>,
    phoneText: MutableState<String?>,
    checkoutUrl: MutableState<String?>,
    cardSelected: MutableState<Boolean>,
) {
    val payment = runCatching {
        userRepository.fetchPaymentStatus(orderId, trackingId)
    }
    if (payment.isSuccess) {
        val info = payment.getOrThrow()
        // Only the exact string "SUCCESS" counts as paid; any other status shows the server's
        // resultDesc, or the default pending hint when that is null.
        if (info.status == "SUCCESS") {
            val user = runCatching { userRepository.fetchCurrentUser(orderId) }
            if (user.isSuccess) {
                val subscription = user.getOrNull()?.subscription
                // Plan falls back from the fetched subscription to the value read by
                // getStatusMessage, then to "free"; e.g. a user with no subscription and no stored
                // value gives plan "free" with status "active".
                val plan = subscription?.plan ?: getStatusMessage(statusMessage) ?: "free"
                val status = subscription?.status ?: "active"
                appConfig.updateSubscription(plan, status, null)
                setCardStatus(statusMessage, subscription?.plan ?: getStatusMessage(statusMessage))
                setEmailAddress(emailAddress, subscription?.status ?: "active")
            }
            viewModel.incrementCounter()
            setPaymentStatus(paymentStatus, null)
            setCheckoutState(checkoutState, null)
            setPaymentPending(pendingState, false)
            setPhoneText(phoneText, "Card payment successful. Your plan is now active.")
        } else {
            setPhoneText(
                phoneText,
                info.resultDesc ?: "Payment is still pending. Complete card checkout then try again.",
            )
        }
    }
    val error = payment.exceptionOrNull()
    if (error != null) {
        setPaymentError(checkoutUrl, error.message ?: "Failed to check payment status")
    }
    // Runs after both success and failure of the status request, resetting the flag that
    // PlanCardContent sets to true before launching this check.
    setCardSelected(cardSelected, false)
}
