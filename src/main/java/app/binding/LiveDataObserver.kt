/*
 * Reacts to LiveData values for five screens. The code chooses the screen and fixes how target and
 * value are cast, so a code paired with the wrong target throws ClassCastException. Codes 0 to 3
 * turn request states or subscription packages into progress, navigation, dialogs or toasts. Any
 * other code handles WorkoutVideoActivity socket events. Each branch writes directly into the
 * target's views and fields.
 */
package app.binding

import android.content.Intent
import android.view.View
import android.widget.Toast
import app.dialog.DialogHelper
import app.subscription.PromoSubscriptionDialog
import app.suit.config.ErrorRetryListener
import app.weeklyplan.DraftDialogDismissListener
import com.fenvetix.pepperapp.ServiceProvider
import com.fenvetix.pepperapp.models.RequestState
import com.fenvetix.pepperapp.party.PartyCreateActivity
import com.fenvetix.pepperapp.party.PartyLobbyActivity
import com.fenvetix.pepperapp.weeklyplanner.WeeklyPlanDraftActivity
import com.fenvetix.pepperapp.workout.WorkoutDetailsActivity
import com.fenvetix.pepperapp.workout.WorkoutVideoActivity
import com.peppermove.home.ems.training.R
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType

class LiveDataObserver(val code: Int, val target: Any) : (Any?) -> Unit {


    override fun invoke(value: Any?) {
        when (code) {
            0 -> {
                val activity = target as PartyCreateActivity
                value as RequestState
                activity.binding.progressBar.visibility = if (value.pending) View.VISIBLE else View.GONE

                // Success opens the lobby with the typed party code and token, then finishes this
                // screen so Back skips it. A state that is neither successful nor pending shows
                // its error message, while a pending state only shows the spinner.
                if (value.successful) {
                    val intent = Intent(activity, PartyLobbyActivity::class.java)
                    intent.putExtra("party_code", activity.binding.partyCodeText.text.toString())
                    // If createPartyResponse holds no party yet, the token is null and the extra
                    // is stored as null.
                    intent.putExtra("party_room_token", activity.viewModel.createPartyResponse.value?.data?.party?.token)

                    activity.startActivity(intent)
                    activity.finish()
                } else if (!value.successful && !value.pending) {
                    Toast.makeText(activity, value.errorMessage, Toast.LENGTH_LONG).show()
                }
            }

            1 -> {
                val promoSubscriptionDialog = target as PromoSubscriptionDialog
                val packages = value as List<Package>?

                if (!packages.isNullOrEmpty()) {
                    if (packages.isNotEmpty()) {
                        promoSubscriptionDialog.binding.content.loadingIndicator.visibility = View.GONE
                        promoSubscriptionDialog.binding.content.loadingText.visibility = View.GONE
                        promoSubscriptionDialog.binding.content.firstPlan.container.visibility = View.VISIBLE
                        promoSubscriptionDialog.binding.content.secondPlan.container.visibility = View.VISIBLE
                        promoSubscriptionDialog.promoShown = true

                        // The monthly package is stored even when it is null. Without it the
                        // method returns with the plan containers already visible, no annual
                        // package read and no plan selected.
                        val monthlyPackage = packages.find { it.packageType == PackageType.MONTHLY }
                        promoSubscriptionDialog.monthlyPackage = monthlyPackage
                        if (monthlyPackage == null) return
                        promoSubscriptionDialog.updatePackageView(monthlyPackage)

                        val annualPackage = packages.find { it.packageType == PackageType.ANNUAL }
                        promoSubscriptionDialog.annualPackage = annualPackage
                        // Both packages must exist before setPlanSelected(true) runs. For example,
                        // a list holding only an ANNUAL package stops at the monthly check above.
                        if (annualPackage == null) return
                        promoSubscriptionDialog.updatePackageView(annualPackage)

                        promoSubscriptionDialog.setPlanSelected(true)
                    } else {
                        Toast.makeText(promoSubscriptionDialog.requireContext(), promoSubscriptionDialog.getString(
                            R.string.dialog_purchase_error_subtitle), Toast.LENGTH_LONG).show()
                        promoSubscriptionDialog.dismiss()
                    }
                }
            }

            2 -> {
                val activity = target as WeeklyPlanDraftActivity
                val requestState = value as RequestState?
                if(requestState != null){
                    if (requestState.successful) {
                        val listener = DraftDialogDismissListener(activity)
                        val title = activity.getString(R.string.weekly_plan_created_title)
                        activity.dialog = DialogHelper.createDialog(
                            context = activity,
                            title = title,
                            description = null,
                            btn1Title = activity.getString(R.string.go_to_weekly_plan),
                            btn2Title = null,
                            dismissListener = listener,
                            dismissOnActionClick = false,
                            method = "calendar"
                        )
                    } else {
                        // A failure with an empty message shows nothing, and the toast uses the
                        // application context from ServiceProvider rather than the activity.
                        if (requestState.errorMessage.isNotEmpty()) {
                            Toast.makeText(ServiceProvider.provideAppContext(), requestState.errorMessage, Toast.LENGTH_LONG).show()
                        }

                    }
                }

            }

            3 -> {
                val activity = target as WorkoutDetailsActivity
                val state = value as RequestState?
                if (state != null && !state.pending) {
                    val dialog = if (state.successful)
                        DialogHelper.showPurchaseSuccessDialog(activity)
                    else
                        DialogHelper.showPurchaseErrorDialog(activity,
                            ErrorRetryListener(activity))
                    activity.setAlertDialog(dialog)
                }
            }

            else -> {
                val activity = target as WorkoutVideoActivity
                val event = value as String?
                if (event == "user-re-joined") {
                    if (!activity.hasSocketError) return
                    activity.hasSocketError = false
                    if (activity.isPlaying) {
                        activity.onVideoPaused()
                    }
                    activity.pauseDialog?.dismiss()
                }
            }
        }

    }
}
