package ui.screens

import M7.s_2
import data.AppConfig
import data.PaymentRepository
import i0.C0_2
import app.home.HomeViewModel

suspend fun runSuspend(
    repository: PaymentRepository,
    email: String,
    plan: PaymentRepository.Plan,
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
    // Any throwable from requestPayment becomes a failure result, so the pending flag is still
    // cleared at the end.
    val payResult = try {
        Result.success(repository.requestPayment(email, plan.key, s_2.n1(PlansScreenKt.getPhoneNumber(phoneText)).toString()))
    } catch (error: Throwable) {
        Result.failure(error)
    }
    val result = payResult.getOrNull()
    // Only an exact SUCCESS status activates the plan; any other status shows resultDesc, or
    // "Payment failed" when it is null.
    if (result != null && result.status == "SUCCESS") {
        appConfig.updateSubscription(plan.key, "active", null)
        homeViewModel.refresh()
        PlansScreenKt.setActivePlanId(planIdState, plan.key)
        PlansScreenKt.setSubscriptionStatus(statusState, "active")
        PlansScreenKt.setMpesaSheetVisible(mpesaSelectedState, false)
        PlansScreenKt.setSuccessMessage(messageState, "Payment successful. ${plan.name} is now active.")
    } else {
        if (result != null) {
            PlansScreenKt.setPaymentError(errorState, result.resultDesc ?: "Payment failed")
        }
        payResult.exceptionOrNull()?.let { error ->
            PlansScreenKt.setPaymentError(errorState, error.message ?: "Payment failed")
        }
    }
    PlansScreenKt.setPaymentInProgress(pendingState, false)
}
