/*
 * Drives the mpesa checkout sheet that activates a plan. On each call to j, PlanActivationContent
 * reads the plan, phone text, in-progress flag and error. It keeps the phone, dismiss and pay
 * callbacks in the composer and passes everything to MpesaCheckoutSheet. Paying checks email, plan
 * and phone, raises the in-progress flag on mpesaSheetOpenState, clears old messages and launches
 * runSuspend. runSuspend later clears that same flag and writes the outcome into the shared
 * states.
 */
package ui.screens

import C7.q_2
import M7.s_2
import kotlinx.coroutines.CoroutineScope as N_2
import kotlinx.coroutines.launch
import repository.app.AppConfigRepository as AppConfig
import repository.app.UserRepository as PaymentRepository
import androidx.compose.runtime.MutableState as C0_2
import i0.m_2
import n7.L_2
import s.e_2
import app.home.HomeViewModel

/**
 * A dismiss during a pending request leaves the mpesa state untouched. The state is set to hidden
 * only when mpesaSheetOpen reads false.
 */
private fun resetLoadingUnlessActive(mpesaSheetOpen: C0_2<Boolean>, mpesaSelected: C0_2<Boolean>) {
    if (!isPaymentInProgress(mpesaSheetOpen)) {
        setMpesaSheetVisible(mpesaSelected, false)
    }
}

internal class PlanActivationContent(
    private val scope: N_2,
    private val repository: PaymentRepository,
    private val appConfig: AppConfig,
    private val homeViewModel: HomeViewModel,
    private val selectedPlanState: C0_2<PaymentRepository.SubscriptionPlan?>,
    private val phoneTextState: C0_2<String?>,
    private val mpesaSheetOpenState: C0_2<Boolean>,
    private val paymentErrorState: C0_2<String?>,
    private val mpesaSelectedState: C0_2<Boolean>,
    private val emailState: C0_2<String?>,
    private val messageState: C0_2<String?>,
    private val activePlanIdState: C0_2<String?>,
    private val statusState: C0_2<String?>,
) : q_2<e_2, m_2, Int, L_2> {
    /**
     * If the email or plan is missing, or s_2.m0 returns true for the phone text, the call ends
     * with no message shown. In those cases nothing is marked as in progress.
     */
    private fun startActivation() {
        val email = getUserEmail(emailState) ?: return
        val plan = getSelectedPlan(selectedPlanState) ?: return
        if (s_2.m0(getPhoneNumber(phoneTextState))) return
        setPaymentInProgress(mpesaSheetOpenState, true)
        setPaymentError(paymentErrorState, null)
        setSuccessMessage(messageState, null)

        // mpesaSheetOpenState is passed as pendingState. When runSuspend resets the in-progress
        // flag at its end, resetLoadingUnlessActive can hide the sheet again on the next dismiss.
        scope.launch {
            runSuspend(
                repository = repository,
                email = email,
                plan = plan,
                phoneText = phoneTextState,
                appConfig = appConfig,
                homeViewModel = homeViewModel,
                planIdState = activePlanIdState,
                statusState = statusState,
                mpesaSelectedState = mpesaSelectedState,
                messageState = messageState,
                errorState = paymentErrorState,
                pendingState = mpesaSheetOpenState,
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun j(animatedVisibilityScope: e_2, composer: m_2, changed: Int): L_2 {
        val plan = getSelectedPlan(selectedPlanState)
        val phone = getPhoneNumber(phoneTextState)
        val sheetOpen = isPaymentInProgress(mpesaSheetOpenState)
        val paymentError = getPaymentError(paymentErrorState)

        // Callbacks are remembered in the composer; onPay is rebuilt when its captured dependencies change
        var onPhoneChange = composer.f()
        if (onPhoneChange === m_2.a.a()) {
            // Each edit is written straight into phoneTextState, and the next pass reads it back
            // through getPhoneNumber.
            onPhoneChange = { it: String -> setPhoneNumber(phoneTextState, it) }
            composer.N(onPhoneChange)
        }
        var onDismiss = composer.f()
        if (onDismiss === m_2.a.a()) {
            onDismiss = { resetLoadingUnlessActive(mpesaSheetOpenState, mpesaSelectedState) }
            composer.N(onDismiss)
        }
        // The four dependencies are joined with non-short-circuit `or`, so composer.k runs for
        // each of them on every pass. A change in any of them forces a new onPay, even if one is
        // already kept.
        val inputsChanged = composer.k(scope) or composer.k(repository) or composer.k(appConfig) or
            composer.k(homeViewModel)
        var onPay = composer.f()
        if (inputsChanged || onPay === m_2.a.a()) {
            onPay = { startActivation() }
            composer.N(onPay)
        }

        // As in the card screen, the kept values are cast to function types without a runtime
        // check, which is why j suppresses that warning.
        MpesaCheckoutSheet(
            plan,
            phone,
            sheetOpen,
            paymentError,
            onPhoneChange as (String) -> Unit,
            onDismiss as () -> Unit,
            onPay as () -> Unit,
            composer,
            221184,
        )
        return L_2.a
    }
}
