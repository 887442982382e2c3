package app.dispatch

import android.app.Activity
import android.view.View
import android.widget.Toast
import androidx.media3.ui.c_2
import api.ApiService
import com.fenvetix.pepperapp.models.RequestState
import com.fenvetix.pepperapp.models.WeeklyPlannerModel
import com.fenvetix.pepperapp.weeklyplanner.WeeklyPlanDraftActivity
import com.peppermove.home.ems.training.R
import details.DetailsFragment
import navigation.NavigationHelper
import plans.CreatePlanCallback
import promo.PromoDialog
import promo.PromoPurchaseCallback
import promo.PurchaseRepository

internal class ActionClickListener(
    private val kind: Int,
    private val target: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                target as c_2.i_2
                val playerControlView = target.`this$0$`
                val player = playerControlView.z0

                if (player != null && player.V(29)) {
                    val selectionParameters = playerControlView.z0.c0()
                    playerControlView.z0.s(
                        selectionParameters.a()
                            .b(3)
                            .d()
                            .a()
                    )
                    playerControlView.A.dismiss()
                }
            }
            1 -> {
                target as DetailsFragment
                NavigationHelper.open(
                    target.V(),
                    target,
                    target.itemId,
                    target.itemName,
                    target.itemData
                )
            }
            2 -> {
                target as PromoDialog

                if (target.selectedPackage != null && target.purchaseEnabled) {
                    val revenueCatService = target.promoViewModel()
                    val activity = target.g() as Activity
                    val selectedPackage = target.selectedPackage
                    if (selectedPackage != null) {
                        val purchaseRepository = revenueCatService.purchaseRepository
                        PurchaseRepository.purchaseState.k(RequestState.pending)
                        val billing = purchaseRepository.purchasesInstance
                        billing.purchasePackage(
                            activity,
                            selectedPackage,
                            PromoPurchaseCallback(purchaseRepository)
                        )
                        target.onPurchaseStarted()
                    }
                } else {
                    val toast = Toast.makeText(
                        target.N(),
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
                var createPlan: ro.b_2<WeeklyPlannerModel.WeeklyPlanGetResponse>? = null
                if (planApi != null) {
                    createPlan = planApi.createWeeklyPlan(
                        ApiService.Headers.authHeader(),
                        WeeklyPlannerModel.DataWeeklyPlanCreatePost(
                            planId,
                            WeeklyPlannerModel.toWeeklyPlanPostData(weeklyPlanDraftList)
                        )
                    )
                }
                requestState.k(RequestState.pending)
                if (createPlan != null) {
                    createPlan.F(CreatePlanCallback(repository, requestState))
                }
            }
        }
    }
}
