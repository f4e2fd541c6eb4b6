/*
 * Requests a mobile payment for a plan and writes the outcome into Compose state holders. The
 * repository call is wrapped in a Result, so a thrown error and a non-success reply both end in
 * the error state. The pending flag is cleared last on every path that reaches the end.
 */
package ui.screens

import M7.s_2
import repository.app.AppConfigRepository as AppConfig
import repository.app.UserRepository as PaymentRepository
import androidx.compose.runtime.MutableState as C0_2
import app.home.HomeViewModel

suspend fun runSuspend(
    repository: PaymentRepository,
    email: String,
    plan: PaymentRepository.SubscriptionPlan,
    phoneText: C0_2<String?>,
    appConfig: AppConfig,
    homeViewModel: HomeViewModel,
    planIdState: C0_2<String?>,
    statusState: C0_2<String?>,
    mpesaSelectedState: C0_2<Boolean>,
    messageState: C0_2<String?>,
    errorState: C0_2<String?>,
    pendingState: C0_2<Boolean>,
) {
    // Any Throwable from requestPayment becomes a failure, so errors from this call never escape
    // the function.
    val payResult = try {
        Result.success(repository.requestPayment(email, plan.key, s_2.n1(getPhoneNumber(phoneText)).toString()))
    } catch (error: Throwable) {
        Result.failure(error)
    }
    val result = payResult.getOrNull()
    if (result != null && result.status == "SUCCESS") {
        appConfig.updateSubscription(plan.key, "active", null)
        homeViewModel.refresh()
        setActivePlanId(planIdState, plan.key)
        setSubscriptionStatus(statusState, "active")
        setMpesaSheetVisible(mpesaSelectedState, false)
        setSuccessMessage(messageState, "Payment successful. ${plan.name} is now active.")
    } else {
        // At most one of this branch and the exception branch fires, because a Result holds either
        // a value or an error. A reply whose status is not "SUCCESS" shows its resultDesc, or
        // "Payment failed" when that is null.
        if (result != null) {
            setPaymentError(errorState, result.resultDesc ?: "Payment failed")
        }
        payResult.exceptionOrNull()?.let { error ->
            setPaymentError(errorState, error.message ?: "Payment failed")
        }
    }
    setPaymentInProgress(pendingState, false)
}
