/*
 * Renders a card checkout sheet whose open flag, URL and checkout text come from shared mutable
 * states, and wires its dismiss and pay callbacks back into those states. invoke builds both
 * callbacks and caches them in the composer's slot table. Pressing pay launches a coroutine that
 * asks the user repository for a payment status, then on success refreshes the subscription and
 * clears the pending tracking data. The same state objects are read during composition and written
 * from the coroutine, so the sheet redraws when the coroutine writes them.
 */
package ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import repository.app.AppConfigRepository
import repository.app.UserRepository

internal class AnimatedPaymentPanel(
    private val scope: CoroutineScope,
    private val repository: UserRepository,
    private val appConfigRepository: AppConfigRepository,
    private val viewModel: app.home.HomeViewModel,
    private val checkoutState: MutableState<String?>,
    private val mpesaSheetOpen: MutableState<Boolean>,
    private val checkoutUrl: MutableState<String?>,
    private val paymentPending: MutableState<Boolean>,
    private val emailInput: MutableState<String?>,
    private val trackingIdState: MutableState<String?>,
    private val cardStatus: MutableState<String?>,
    private val emailAddressState: MutableState<String?>,
    private val errorState: MutableState<String?>,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    /**
     * Each rememberedValue call reads the next slot, so the dismiss lambda must stay before the
     * pay lambda, or each would read the other's cached value. The literal 3072 is passed through
     * as given.
     */
    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int,
    ) {
        showCardCheckoutSheet(
            currentCheckoutState = checkoutState.getCheckoutState() ?: "",
            isSheetOpen = mpesaSheetOpen.isMpesaSheetOpen(),
            currentCheckoutUrl = checkoutUrl.getCheckoutUrl(),
            // Created once and kept in the composer's slot table.
            onDismiss = composer.rememberedValue().let { cached ->
                if (cached === Composer.Empty) {
                    // The dismiss callback has no keys, so the first instance captured from
                    // mpesaSheetOpen and paymentPending is reused for the life of this composition
                    // slot.
                    val created: () -> Unit = {
                        mpesaSheetOpen.resetWhenEmpty(paymentPending)
                    }
                    composer.updateRememberedValue(created)
                    created
                } else {
                    // The slot is typed as Any?, so the cast is unchecked and relies on this slot
                    // only ever holding the lambda stored above.
                    @Suppress("UNCHECKED_CAST")
                    cached as () -> Unit
                }
            },
            // Rebuilt whenever one of the scope, repositories or view model changes.
            onPay = run {
                // Uses or rather than || so every changed call runs, because each call also
                // records its argument for comparison on the next recomposition; short-circuiting
                // would leave later keys unrecorded.
                val keysChanged = composer.changed(scope) or composer.changed(repository) or
                    composer.changed(appConfigRepository) or composer.changed(viewModel)
                val cached = composer.rememberedValue()
                // A new pay lambda is built on the first composition or when any key differs from
                // the last recorded one; otherwise the cached instance is returned.
                if (keysChanged || cached === Composer.Empty) {
                    val created: () -> Unit = {
                        launchPayment(
                            scope = scope,
                            emailInput = emailInput,
                            trackingIdState = trackingIdState,
                            mpesaSheetOpen = mpesaSheetOpen,
                            checkoutUrl = checkoutUrl,
                            repository = repository,
                            viewModel = viewModel,
                            appConfigRepository = appConfigRepository,
                            cardStatus = cardStatus,
                            emailAddressState = emailAddressState,
                            checkoutState = checkoutState,
                            paymentPending = paymentPending,
                            errorState = errorState,
                        )
                    }
                    composer.updateRememberedValue(created)
                    created
                } else {
                    @Suppress("UNCHECKED_CAST")
                    cached as () -> Unit
                }
            },
            composer,
            3072,
        )
    }

    private companion object {
        /**
         * Clears paymentPending only when isMpesaSheetOpen on the receiver returns false; when it
         * returns true, nothing changes.
         */
        fun MutableState<Boolean>.resetWhenEmpty(paymentPending: MutableState<Boolean>) {
            if (!isMpesaSheetOpen()) {
                paymentPending.setPaymentPending(false)
            }
        }

        fun launchPayment(
            scope: CoroutineScope,
            emailInput: MutableState<String?>,
            trackingIdState: MutableState<String?>,
            mpesaSheetOpen: MutableState<Boolean>,
            checkoutUrl: MutableState<String?>,
            repository: UserRepository,
            viewModel: app.home.HomeViewModel,
            appConfigRepository: AppConfigRepository,
            cardStatus: MutableState<String?>,
            emailAddressState: MutableState<String?>,
            checkoutState: MutableState<String?>,
            paymentPending: MutableState<Boolean>,
            errorState: MutableState<String?>,
        ) {
            // If either the email or the tracking id is null, the function returns before touching
            // any state or launching work.
            val email = emailInput.getStringState() ?: return
            val trackingId = trackingIdState.getPaymentStatus() ?: return
            // These two writes happen synchronously, before the coroutine starts, so the
            // composition sees them immediately.
            mpesaSheetOpen.setCardSelected(true)
            checkoutUrl.setPaymentError(null)
            scope.launch {
                val result = runCatching { repository.fetchPaymentStatus(email, trackingId) }
                result.getOrNull()?.let { status ->
                    if (status.status == "SUCCESS") {
                        // A failure here is swallowed, and the clearing steps after it still run.
                        runCatching { repository.fetchCurrentUser(email) }
                            .onSuccess { user ->
                                val subscription = user.subscription
                                // Example: when subscription is null and getStatusMessage returns
                                // null, this stores plan free, status active and a null third
                                // argument.
                                appConfigRepository.updateSubscription(
                                    subscription?.plan ?: cardStatus.getStatusMessage() ?: "free",
                                    subscription?.status ?: "active",
                                    null,
                                )
                                // Falls back to cardStatus's own current message when the plan is
                                // absent.
                                cardStatus.setCardStatus(subscription?.plan ?: cardStatus.getStatusMessage())
                                emailAddressState.setEmailAddress(subscription?.status ?: "active")
                            }
                        viewModel.incrementCounter()
                        trackingIdState.setPaymentStatus(null)
                        checkoutState.setCheckoutState(null)
                        paymentPending.setPaymentPending(false)
                        errorState.setPhoneText("Card payment successful. Your plan is now active.")
                    } else {
                        errorState.setPhoneText(status.resultDesc ?: "Payment is still pending. Complete card checkout then try again.")
                    }
                }
                // Set only when fetchPaymentStatus threw; its message, or the fallback text, goes
                // into checkoutUrl.
                result.exceptionOrNull()?.let {
                    checkoutUrl.setPaymentError(it.message ?: "Failed to check payment status")
                }
                // Runs after the success, pending and failure paths alike.
                mpesaSheetOpen.setCardSelected(false)
            }
        }
    }
}
