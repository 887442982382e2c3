/*
 * Reacts to each RequestState of the workout statistics request. A pending state shows a progress
 * dialog. A successful state hides the dialog and the error layout, then starts observing
 * single-training data. A state that is neither pending nor successful shows the error layout and
 * a retry dialog. Both finishing branches dismiss, cancel and clear the dialog that
 * ProgressDialogHelper shares.
 */
package training

import android.view.View
import androidx.lifecycle.Observer
import com.fenvetix.pepperapp.models.RequestState
import com.fenvetix.pepperapp.statistics.WorkoutStatisticsActivity
import com.peppermove.home.ems.training.R
import app.dialog.DialogHelper
import app.dialog.ProgressDialogHelper

class WorkoutStatisticsStateObserver(val activity: WorkoutStatisticsActivity) : (RequestState) -> Unit {

  override fun invoke(requestState: RequestState) {
    // The three checks are separate ifs, so a state that is both pending and successful runs the
    // first two branches.
    if (requestState.pending) {
      ProgressDialogHelper.show(activity, null, false, null)
    }

    if (requestState.successful) {
      // In case of success, close opened dialog and show statistics screen
      val dialog = ProgressDialogHelper.progressDialog
      if (dialog != null) {
        dialog.dismiss()
        ProgressDialogHelper.progressDialog?.cancel()
        // Clearing the shared field keeps a later branch from dismissing this dialog again.
        ProgressDialogHelper.progressDialog = null
      }

      activity.binding.statisticsContent?.visibility = View.VISIBLE
      activity.binding.run {
        errorLayout?.rootView?.visibility = View.GONE
      }

      // Each successful state registers another observer, with the activity as lifecycle owner.
      activity.viewModel.singleTrainingLiveData.observe(
        activity,
        Observer(WorkoutStatsResponseHandler(activity))
      )
    }

    if (!requestState.pending && !requestState.successful) {
      // In case of failure, show the error layout and offer a retry option
      activity.binding.run {
        statisticsContent.visibility = View.GONE
        errorLayout.rootView.visibility = View.VISIBLE
      }
      val dialog = ProgressDialogHelper.progressDialog
      if (dialog != null) {
        dialog.dismiss()
        ProgressDialogHelper.progressDialog?.cancel()
        ProgressDialogHelper.progressDialog = null
      }

      DialogHelper.createDialog(
        activity,
        activity.getString(R.string.workout_wearables_statistics_not_found_error_title),
        requestState.errorMessage,
        activity.getString(R.string.try_again),
        activity.getString(R.string.ok_go_back),
        WorkoutStatsPageCallback(activity),
        false
      )
    }
  }
}
