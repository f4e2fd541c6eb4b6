/*
 * Drives the card checkout sheet from Compose state holders. On each call to j, CardPaymentContent
 * reads the selected plan and its flags, keeps three callbacks in the composer and hands them to
 * CardPaymentWorkflowHost. The pay callback checks availability, email and plan, then marks the
 * sheet as in progress and clears old messages. After that it launches startCheckout in the given
 * scope. The two top-level helpers both hide the card sheet, and the cancel helper also shows the
 * mpesa sheet again.
 */
package ui.screens

import C7.q_2
import kotlinx.coroutines.CoroutineScope as N_2
import kotlinx.coroutines.launch
import repository.app.UserRepository as PaymentRepository
import androidx.compose.runtime.MutableState as C0_2
import i0.m_2
import n7.L_2
import s.e_2

private fun closeCard(sheetVisible: C0_2<Boolean>) {
    setCardSheetVisible(sheetVisible, false)
}

/**
 * Used for cancel: it first hides the card sheet, then sets the mpesa state back to visible.
 */
private fun closeCardAndReset(sheetVisible: C0_2<Boolean>, mpesaSelected: C0_2<Boolean>) {
    closeCard(sheetVisible)
    setMpesaSheetVisible(mpesaSelected, true)
}

internal class CardPaymentContent(
    private val scope: N_2,
    private val repository: PaymentRepository,
    private val selectedPlanState: C0_2<PaymentRepository.SubscriptionPlan?>,
    private val plansLoadingState: C0_2<Boolean>,
    private val sheetOpenState: C0_2<Boolean>,
    private val sheetVisibleState: C0_2<Boolean>,
    private val mpesaSelectedState: C0_2<Boolean>,
    private val paymentErrorState: C0_2<String?>,
    private val emailState: C0_2<String?>,
    private val messageState: C0_2<String?>,
    private val checkoutUrlState: C0_2<String?>,
    private val cardStatusState: C0_2<String?>,
    private val paymentPendingState: C0_2<Boolean>,
) : q_2<e_2, m_2, Int, L_2> {
    /**
     * The guards run in order. When card payment is unavailable, an error is shown. A missing
     * email or plan returns silently with no message. Only after all guards pass is the
     * in-progress flag raised and the earlier error and success text cleared.
     */
    private fun submitCardPayment() {
        if (!isCardPaymentAvailable(plansLoadingState)) {
            setPaymentError(paymentErrorState, "Card payment is not currently available.")
            return
        }
        val s1 = getUserEmail(emailState) ?: return
        val plan = getSelectedPlan(selectedPlanState) ?: return
        setPaymentInProgress(sheetOpenState, true)
        setPaymentError(paymentErrorState, null)
        setSuccessMessage(messageState, null)
        // The checkout runs asynchronously in the caller's scope, and submitCardPayment returns
        // before it finishes. Both sheetOpenState and paymentPendingState are handed to
        // startCheckout.
        scope.launch {
            startCheckout(
                repository,
                s1,
                plan,
                checkoutUrlState,
                messageState,
                sheetVisibleState,
                cardStatusState,
                paymentPendingState,
                paymentErrorState,
                sheetOpenState,
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun j(animatedVisibilityScope: e_2, composer: m_2, changed: Int): L_2 {
        val plan = getSelectedPlan(selectedPlanState)
        val plansLoading = isCardPaymentAvailable(plansLoadingState)
        val sheetOpen = isPaymentInProgress(sheetOpenState)

        // Callbacks are remembered in the composer; onPay is rebuilt when scope or repository change
        var onCheckout = composer.f()
        // The lambda is built and passed to composer.N only when the slot is identical to
        // m_2.a.a(). Otherwise the value from composer.f() is reused as it is.
        if (onCheckout === m_2.a.a()) {
            onCheckout = { closeCard(sheetVisibleState) }
            composer.N(onCheckout)
        }
        var onCancel = composer.f()
        if (onCancel === m_2.a.a()) {
            onCancel = { closeCardAndReset(sheetVisibleState, mpesaSelectedState) }
            composer.N(onCancel)
        }
        // `or` does not short-circuit, so composer.k runs for both scope and repository on every
        // pass before onPay is checked.
        val inputsChanged = composer.k(scope) or composer.k(repository)
        var onPay = composer.f()
        if (inputsChanged || onPay === m_2.a.a()) {
            onPay = { submitCardPayment() }
            composer.N(onPay)
        }

        // The values kept in the composer are cast back to function types. These casts are
        // unchecked, which is why j suppresses that warning.
        CardPaymentWorkflowHost(
            plan,
            plansLoading,
            sheetOpen,
            onCheckout as () -> Unit,
            onCancel as () -> Unit,
            onPay as () -> Unit,
            composer,
            27648,
        )
        return L_2.a
    }
}
