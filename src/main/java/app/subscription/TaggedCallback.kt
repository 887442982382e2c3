/*
 * A single callback whose integer kind decides how arg and target are cast and used. Kind 0 takes
 * Offerings for a SubscriptionManager, kind 1 shows a RequestState on a SettingsWearableActivity,
 * and any other kind drives a WeeklyPlanQuizActivity's progress, content and error views from a
 * RequestState. A kind that does not match its target or arg fails with ClassCastException.
 */
package app.subscription

import com.fenvetix.pepperapp.ServiceProvider
import com.fenvetix.pepperapp.models.RequestState
import com.fenvetix.pepperapp.wearables.SettingsWearableActivity
import com.fenvetix.pepperapp.weeklyplanner.WeeklyPlanQuizActivity
import com.revenuecat.purchases.Offerings
import app.dialog.ProgressDialogHelper
import app.wearable.ResponseHandler
import com.peppermove.home.ems.training.R
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.lifecycle.Observer

class TaggedCallback(
    private val kind: Int,
    private val target: Any,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> run {
                val self = target as SubscriptionManager
                val offerings = (arg as Offerings).current

                // Only a non-empty package list has any effect: syncState is marked successful,
                // the packages are published, and stored customer info is re-applied with false. A
                // null current offering or an empty list changes nothing.
                offerings?.availablePackages.let {
                    if (!it.isNullOrEmpty()) {
                        SubscriptionManager.syncState.value = RequestState.success
                        self.offerings.value = it
                        self.customerInfo?.let { self.updateSubscription(it, false) }
                    }
                }
            }
            1 -> run {
                val activity = target as SettingsWearableActivity
                // A null state returns without touching the binding.
                val state = arg as RequestState? ?: return@run
                activity.binding.requestState = state
                activity.binding.message = state.errorMessage
            }
            else -> {
                val activity = target as WeeklyPlanQuizActivity
                val state = arg as RequestState
                // The three checks are independent; a state that is neither pending nor successful
                // takes the error path, which shows a toast and finishes the activity.
                if (state.pending) {
                    activity.binding.container.visibility = View.GONE
                    ProgressDialogHelper.show(activity, null, false, null)
                }
                if (state.successful) {
                    activity.binding.container.visibility = View.VISIBLE
                    dismissProgressDialog()
                    // On success, the activity starts observing its view model's requestState
                    // through a ResponseHandler of kind 1, tied to the activity's lifecycle.
                    val handler = ResponseHandler(activity, 1)
                    activity.viewModel.requestState.observe(
                        activity, Observer { handler(it) }
                    )
                }
                if (!state.pending && !state.successful) {
                    activity.binding.container.visibility = View.GONE
                    (activity.binding.errorLayout.errorContainer as FrameLayout).visibility = View.VISIBLE
                    dismissProgressDialog()
                    Toast.makeText(ServiceProvider.provideAppContext(),
                                   activity.getString(R.string.networkError),
                                   Toast.LENGTH_LONG).show()
                    activity.finish()
                }
            }
        }
    }

    /**
     * Dismisses and then cancels the shared progress dialog and clears the stored reference; does
     * nothing when no dialog is stored.
     */
    private fun dismissProgressDialog() {
        val dialog = ProgressDialogHelper.progressDialog
        if (dialog != null) {
            dialog.dismiss()
            ProgressDialogHelper.progressDialog?.cancel()
            ProgressDialogHelper.progressDialog = null
        }
    }
}
