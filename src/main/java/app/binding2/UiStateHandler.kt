/*
 * A single callback whose kind decides which activity target is cast to and how the value is read.
 * Kind 0 takes a party code from a dynamic link and stores it on the splash screen. Kind 1
 * switches between the weekly plan and the empty view. Kind 2 reacts to a lobby broadcast, and
 * kind 3 handles a tapped wearable. Any other kind reacts to a plan-settings request state. When
 * kind and the runtime type of target or value do not match, the cast throws ClassCastException.
 */
package app.binding2

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import app.dialog.DialogHelper
import com.google.firebase.dynamiclinks.PendingDynamicLinkData as PendingLink
import app.ui.handlers.ActionClickListener
import app.ui.handlers.RefreshListener
import app.wearable.DisconnectDialogCallback
import app.binding.LobbyDismissListener
import com.fenvetix.pepperapp.ServiceProvider
import com.fenvetix.pepperapp.SplashActivity
import com.fenvetix.pepperapp.categories.CategoriesActivity
import com.fenvetix.pepperapp.models.RequestState
import com.fenvetix.pepperapp.models.WearablesListModel
import com.fenvetix.pepperapp.party.PartyLobbyActivity
import com.fenvetix.pepperapp.wearables.SettingsWearableActivity
import com.fenvetix.pepperapp.weeklyplanner.WeeklyPlanActivity
import com.fenvetix.pepperapp.weeklyplanner.WeeklyPlanSettingsActivity
import com.google.android.material.button.MaterialButton
import com.peppermove.home.ems.training.R

class UiStateHandler(val target: BaseActivity, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?): Unit {
        when (kind) {
            0 -> {
                val activity = target as SplashActivity
                val dynamicLinks = value as PendingLink?
                if (dynamicLinks != null) {
                    val link = dynamicLinks.link?.toString()
                    val uri = if (link != null) Uri.parse(link) else null
                    // A missing link becomes the text "null"
                    val parsed = uri.toString()
                    // Keeps only the text after the last slash, e.g. ".../party/ABC123" stores
                    // "ABC123". A string with no slash is stored whole.
                    val idx = parsed.lastIndexOf("/")
                    // A link ending in a slash stores an empty code, and SplashLoginTask treats an
                    // empty code as no pending link.
                    activity.pendingLink = if (idx == -1) parsed else parsed.substring(idx + 1, parsed.length)
                }
            }
            1 -> {
                val activity = target as CategoriesActivity
                val models = value as List<*>
                // A non-empty list shows the plan container and hides the empty view; an empty
                // list does the reverse.
                if (models.isNotEmpty()) {
                    activity.binding.weeklyPlanContainer?.rootLayout?.visibility = View.VISIBLE
                    activity.binding.emptyPlanView.visibility = View.GONE
                    // The container must exist from here on: the !! throws NullPointerException
                    // when it is absent, unlike the safe calls above.
                    val recycler: RecyclerView = activity.binding.weeklyPlanContainer!!.recyclerViewWeeklyPlan
                    val listener = RefreshListener(activity)
                    val button: MaterialButton = activity.binding.weeklyPlanContainer!!.weeklyPlanButton
                    WeeklyPlanActivity.bindWeeklyPlanView(activity, activity.orderRepository, recycler, listener, button)
                    // Set after bindWeeklyPlanView so this listener replaces any click listener
                    // attached there.
                    if (!activity.subscriptionManager.isSubscribed()) {
                        activity.binding.weeklyPlanContainer!!.weeklyPlanButton
                            .setOnClickListener(ActionClickListener(0, activity))
                    }
                } else {
                    activity.binding.emptyPlanView.visibility = View.VISIBLE
                    activity.binding.weeklyPlanContainer?.rootLayout?.visibility = View.GONE
                }
            }
            2 -> {
                val activity = target as PartyLobbyActivity
                val broadcast = value as String?
                if (broadcast == "stop") {
                    val message = activity.getString(R.string.party_lobby_canceled_by_trainer)
                    // Removing the maxMembers observers first keeps later member-count updates
                    // from reaching this activity once the party is canceled.
                    activity.viewModel.maxMembers.removeObservers(activity)
                    val fallbackDialog =
                        DialogHelper.showPartyCanceledDialog(activity, message)
                    // However the dialog is closed, LobbyDismissListener then runs with the
                    // activity.
                    fallbackDialog.setOnDismissListener(LobbyDismissListener(activity))
                }
            }
            3 -> {
                val activity = target as SettingsWearableActivity
                val wearable = value as WearablesListModel
                // A connected wearable gets a disconnect confirmation, and the dialog's actions go
                // to a DisconnectDialogCallback for that wearable's name.
                if (wearable.isConnected) {
                    val callback = DisconnectDialogCallback(activity, wearable.name)
                    val message = activity.getString(R.string.disconnect_wearable, wearable.name)
                    DialogHelper.showDialog(
                        activity, message, null,
                        activity.getString(R.string.disconnect_wearable_button),
                        activity.getString(R.string.dialog_cancel), callback, false,
                        null, null, null, null, null, "batteryCrossed", null
                    )
                } else {
                    // Only one wearable may be connected. If any wearable in the activity's list
                    // is connected, an info dialog is shown and the handler returns before opening
                    // any auth page.
                    if (activity.wearables.any { it.isConnected }) {
                        val title = activity.getString(R.string.wearable_already_connected)
                        val description = activity.getString(R.string.wearable_already_connected_desc)
                        DialogHelper.showInfoDialog(activity, title, description, "empty")
                        return
                    }
                    // An empty authUrl does nothing. Otherwise the URL opens through ACTION_VIEW,
                    // and startActivity throws ActivityNotFoundException if no app can handle it.
                    if (wearable.authUrl.isNotEmpty()) {
                        val authUri = Uri.parse(wearable.authUrl)
                        activity.startActivity(Intent(Intent.ACTION_VIEW, authUri))
                    }
                }
            }
            else -> {
                val activity = target as WeeklyPlanSettingsActivity
                // A null state is ignored.
                val networkState = value as RequestState?
                if (networkState != null) {
                    // Only a finished, failed request shows the toast, which uses the application
                    // context rather than the activity.
                    if (!networkState.successful && !networkState.pending) {
                        val msg = activity.getString(
                            R.string.networkError
                        )
                        Toast.makeText(ServiceProvider.provideAppContext(), msg, Toast.LENGTH_LONG)
                            .show()
                    }
                    // Once any request finishes, whether it succeeded or failed, the switch is
                    // reset to planSource.enabled, so it shows the view model's value rather than
                    // the last tap.
                    if (!networkState.pending) {
                        val planSwitch: SwitchCompat = activity.binding.planSwitch
                        planSwitch.isChecked = activity.viewModel.planSource.enabled
                    }
                }
            }
        }
    }
}
