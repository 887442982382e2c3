/*
 * Handles two click actions chosen by kind. Kind 2 starts a purchase of the package selected in a
 * PromoDialog, or shows a toast when no package is selected or purchasing is disabled. Every other
 * kind sends the WeeklyPlanDraftActivity's draft days to the plan API as a new weekly plan. Both
 * paths set a RequestState to pending before the asynchronous call and leave the result to a
 * callback object.
 */
package app.dispatch

import android.app.Activity
import android.view.View
import android.widget.Toast
import api.ApiService
import com.fenvetix.pepperapp.models.RequestState
import com.fenvetix.pepperapp.models.WeeklyPlannerModel
import com.fenvetix.pepperapp.weeklyplanner.WeeklyPlanDraftActivity
import com.peppermove.home.ems.training.R
import repository.WeeklyPlanCallback as CreatePlanCallback
import app.subscription.PromoSubscriptionDialog as PromoDialog
import app.subscription.PurchaseListener as PromoPurchaseCallback
import app.subscription.SubscriptionManager as PurchaseRepository

internal class ActionClickListener(
    private val kind: Int,
    private val target: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            2 -> {
                target as PromoDialog

                if (target.selectedPackage != null && target.purchaseEnabled) {
                    val revenueCatService = target.promoViewModel()
                    val activity = target.activity as Activity
                    val selectedPackage = target.selectedPackage
                    // Re-reads the mutable property into a local so Kotlin can smart-cast it to
                    // non-null for purchasePackage.
                    if (selectedPackage != null) {
                        val purchaseRepository = revenueCatService.purchaseRepository
                        // purchaseState is reached through the class name, so it is shared rather
                        // than per instance; it turns pending before the billing call starts.
                        PurchaseRepository.purchaseState.value = RequestState.pending
                        val billing = purchaseRepository.purchasesInstance
                        billing.purchasePackage(
                            activity,
                            selectedPackage,
                            PromoPurchaseCallback(purchaseRepository)
                        )
                        // Runs right after the request is handed off, not when the purchase
                        // completes.
                        target.onPurchaseStarted()
                    }
                } else {
                    val toast = Toast.makeText(
                        target.requireContext(),
                        R.string.promo_package_not_selected,
                        Toast.LENGTH_LONG
                    )
                    toast.show()
                }
            }
            else -> {
                target as WeeklyPlanDraftActivity
                val draftViewModel = target.draftViewModel()
                val requestState = draftViewModel.draftState
                val weeklyPlanDraftList = draftViewModel.draftDays
                val repository = draftViewModel.planRepository
                val planId = repository.planId
                val planApi = repository.planSource.planApi
                // Stays null when planApi is null; the state below is still set to pending, but no
                // request is sent.
                var createPlan: retrofit2.Call<WeeklyPlannerModel.WeeklyPlanGetResponse>? = null
                if (planApi != null) {
                    createPlan = planApi.createWeeklyPlan(
                        ApiService.Headers.authHeader(),
                        WeeklyPlannerModel.DataWeeklyPlanCreatePost(
                            planId,
                            with(WeeklyPlannerModel) { weeklyPlanDraftList.toWeeklyPlanPostData() }
                        )
                    )
                }
                requestState.value = RequestState.pending
                if (createPlan != null) {
                    // The callback gets the repository and the same requestState that was just
                    // made pending.
                    createPlan.enqueue(CreatePlanCallback(repository, requestState))
                }
            }
        }
    }
}
