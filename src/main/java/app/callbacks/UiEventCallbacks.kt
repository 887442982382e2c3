/*
 * Runs one of four handlers for a single-argument callback, chosen by caseIndex, in the same way
 * as ActivityCallbacks. Case 0 places a Placeable at the origin, mirrored in right-to-left
 * layouts, and case 1 shows the result of a purchase. Case 2 updates the party lobby's countdown
 * from elapsed seconds, and any other index handles the state of cancelling a weekly plan. Each
 * case casts target and value to its own types, so a mismatched pair throws.
 */
package app.callbacks

import android.content.Intent
import android.widget.TextView
import android.widget.Toast
import com.fenvetix.pepperapp.categories.CategoriesActivity
import com.fenvetix.pepperapp.models.RequestState
import com.fenvetix.pepperapp.party.PartyLobbyActivity
import com.fenvetix.pepperapp.weeklyplanner.WeeklyPlanDraftActivity
import com.fenvetix.pepperapp.weeklyplanner.WeeklyPlanQuizActivity
import com.fenvetix.pepperapp.weeklyplanner.WeeklyPlanSettingsActivity
import java.text.DecimalFormat
import java.text.Format
import app.dialog.DialogHelper
import app.ui.handlers.ConfirmListener
import app.binding.LobbyDismissListener
import com.fenvetix.pepperapp.ServiceProvider
import com.peppermove.home.ems.training.R
import androidx.compose.ui.layout.Placeable

/**
 * Only indexes 0 to 2 are matched explicitly, and every other value reaches the cancel handler.
 */
class UiEventCallbacks(@JvmField val caseIndex: Int, @JvmField val target: Any) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> layoutAtOrigin(target as Placeable, value as Placeable.PlacementScope)
            1 -> onPurchaseState(target as CategoriesActivity, value as RequestState?)
            2 -> onLobbyTick(target as PartyLobbyActivity, value as Int)
            else -> onCancelState(target as WeeklyPlanSettingsActivity, value as RequestState?)
        }
    }

    private fun layoutAtOrigin(item: Placeable, scope: Placeable.PlacementScope) {
        // In a right-to-left layout, x is mirrored against the parent's width.
        with(scope) { item.placeRelative(0, 0) }
    }

    private fun onPurchaseState(activity: CategoriesActivity, status: RequestState?) {
        // Null and pending states are ignored. A finished state opens the success dialog or an
        // error dialog with a ConfirmListener, and the activity keeps that dialog.
        if (status != null && !status.pending) {
            val dialog = if (status.successful) DialogHelper.showPurchaseSuccessDialog(activity) else DialogHelper.showPurchaseErrorDialog(activity, ConfirmListener(activity))
            activity.setAlertDialog(dialog)
        }
    }

    private fun onLobbyTick(activity: PartyLobbyActivity, elapsedTimeSecs: Int) {
        val timerText: TextView = activity.binding.lobbyTimerText
        activity.viewModel
        // Counts down from 30 minutes and shows the rest as mm:ss.
        val remainingSecs = 1800 - elapsedTimeSecs
        // For example, 75 elapsed seconds leave 1725, which gives 45 seconds and 28 minutes, shown
        // as "28:45".
        val seconds = remainingSecs % 60
        val minutes = remainingSecs % 3600 / 60
        // The "00" pattern pads each part to two digits.
        val format: Format = DecimalFormat("00")
        timerText.setText(format.format(minutes) + ":" + format.format(seconds))
        // Once 1800 seconds have passed, it stops observing maxMembers and shows the canceled
        // dialog. LobbyDismissListener then handles that dialog's dismissal.
        if (elapsedTimeSecs >= 1800) {
            val str = activity.getString(R.string.party_lobby_time_exceeded)
            activity.viewModel.maxMembers.removeObservers(activity)
            val dialog = DialogHelper.showPartyCanceledDialog(activity, str)
            dialog.setOnDismissListener(LobbyDismissListener(activity))
        }
    }

    private fun onCancelState(activity: WeeklyPlanSettingsActivity, state: RequestState?) {
        // A null state does nothing.
        if (state != null) {
            if (state.successful) {
                // With dirty set, the quiz opens when there is no draft and the draft
                // screen otherwise. Both paths finish this activity, then show the toast.
                if (activity.dirty) {
                    activity.startActivity(
                        Intent(
                            activity,
                            if (!activity.saving) WeeklyPlanQuizActivity::class.java else WeeklyPlanDraftActivity::class.java
                        )
                    )
                    // This finishes only after the next screen has been started.
                    activity.finish()
                } else {
                    activity.finish()
                }
                Toast.makeText(activity, activity.getString(R.string.weekly_plan_canceled), Toast.LENGTH_SHORT).show()
            } else if (!state.pending) {
                val string = activity.getString(R.string.networkError)
                Toast.makeText(ServiceProvider.getAppContext(), string, Toast.LENGTH_LONG).show()
            }
        }
    }
}
