/*
 * Routes a click to one of five screens according to the type given at construction, casting
 * target to that screen and acting on its state. Type 0 starts party type selection from the
 * lobby, 1 sets the registration sex to male, 2 opens subscription management, 3 refetches
 * wearable connections, and any other type pushes edited impulse settings from the suit-only
 * workout screen. The listener keeps no state beyond the type and target pair. Every read and
 * write goes to the target screen, and the private canStartParty extension at the end backs the
 * lobby branch.
 */
package app.binding

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import app.dialog.InfoDialogListener
import app.registration.RegistrationStepTwoFragment
import app.subscription.SubscriptionManager
import app.dialog.DialogHelper
import com.fenvetix.pepperapp.bluetooth.zcontrol.util.ToastUtil
import com.fenvetix.pepperapp.models.UserModel
import com.fenvetix.pepperapp.party.PartyLobbyActivity
import com.fenvetix.pepperapp.party.PartySelectTypeActivity
import com.fenvetix.pepperapp.settings.SettingsSubscriptionActivity
import com.fenvetix.pepperapp.wearables.SettingsWearableActivity
import com.fenvetix.pepperapp.workout.WorkoutSuitOnlyActivity
import com.peppermove.home.ems.training.R

// region click listeners
class ActionClickListener3(private val type: Int, private val target: Any) : android.view.View.OnClickListener {
    /**
     * The type and target must match: a lobby type paired with a fragment target, for example,
     * fails the cast with ClassCastException when clicked, and the clicked view is never read.
     */
    override fun onClick(v: android.view.View?) {
        when (type) {
            // Both the admin check and at least one user are needed; a non-admin click does
            // nothing at all, while an admin with zero users gets the long toast.
            0 -> {
                (target as PartyLobbyActivity).apply {

                    // check we can create a party (need to add some users first)
                    if (canStartParty()) {
                        // if we have 1 or more users, submit the request
                        if (viewModel.partyRepository.usersCount < 1) {
                            Toast.makeText(
                                this,
                                this.getString(R.string.no_party_users),
                                Toast.LENGTH_LONG
                            ).show()
                        } else {
                            // start the pick party type screen
                            val intent = Intent(this, PartySelectTypeActivity::class.java)
                            // The party code is copied from the intent that launched the lobby, so
                            // the selection screen gets the same code; if the lobby was started
                            // without it, the extra is null.
                            intent.putExtra(
                                "party_code",
                                getIntent().getStringExtra("party_code")
                            )
                            resultLauncher.launch(intent)
                        }
                    }
                }
            }
            1 -> {
                (target as RegistrationStepTwoFragment).run {

                    // mark as male
                    updateSexSelection(UserModel.SEX_MALE)
                }
            }
            2 -> {
                (target as SettingsSubscriptionActivity).apply {

                    // if its a legacy user, show a dialog instead of opening the store
                    val user = SubscriptionManager.currentUser

                    // A null current user counts as a normal user and takes the store path.
                    if (user != null && user.is_legacy_subscriber) {
                        // setup the dialog info
                        val dialogTitle = getString(R.string.manage_subscription)
                        val dialogBody = getString(R.string.legacy_subscriber_dialog_text)
                        val dialogButtonLabel = getString(R.string.ok_i_understood)

                        // show the prompt to notify the user
                        DialogHelper.createDialog(
                            activity = this,
                            title = dialogTitle,
                            body = dialogBody,
                            buttonText = dialogButtonLabel,
                            buttonText2 = null,
                            listener = InfoDialogListener(),
                            isDoubleButton = false,
                            icon = "info"
                        )
                    } else {
                        // normal user
                        var sku: String? = null
                        // The SKU stays null when no package is selected or the selected package
                        // has no product.
                        val selectedPackage = viewModel.manager.selectedPackage

                        if (selectedPackage != null) {
                            sku = selectedPackage.product?.sku
                        }

                        // ActivityNotFoundException is thrown when no installed app can handle the
                        // VIEW intent for the link; it is shown as a toast instead of ending the
                        // click with a crash.
                        try {
                            // normal path, take the user to the Play Store interface to manage their subscription
                            val intent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/account/subscriptions?sku=$sku&package=YOUR_APP_PACKAGE")
                            )

                            this.startActivity(intent)
                        } catch (exception: ActivityNotFoundException) {
                            ToastUtil.showToast(getString(R.string.error_cant_open_browser))
                            exception.printStackTrace()
                        }
                    }
                }
            }
            3 -> {
                (target as SettingsWearableActivity).apply {
                    // This only starts the refetch; nothing here waits for or reads the result.
                    viewModel.fetchConnections()
                }
            }
            else -> {
                (target as WorkoutSuitOnlyActivity).apply {

                    // check whether we have actually changed anything
                    val zProgram = zProgramMode

                    // Returns early when all four on-screen values equal the stored program, so an
                    // unchanged press enqueues nothing. Example: width moved from 300 to 350 with
                    // the others untouched fails this check, and below only impulseWidthUs is
                    // overwritten before the whole program is enqueued.
                    if (zProgram != null &&
                        impulseLength == zProgram.impulseLengthHz &&
                        impulseWidth == zProgram.impulseWidthUs &&
                        impulseT1 == zProgram.impulseT1WorkLengthMs &&
                        impulseT3 == zProgram.impulseT3WorkLengthMs
                    ) {
                        return
                    } else {
                        // if so, then work out which of the values was changed and enqueue the work item to update it
                        if (zProgram == null || zProgram.impulseLengthHz != impulseLength) {
                            zProgramMode?.impulseLengthHz = impulseLength
                        }

                        if (zProgram == null || zProgram.impulseWidthUs != impulseWidth) {
                            zProgramMode?.impulseWidthUs = impulseWidth
                        }

                        if (zProgram == null || zProgram.impulseT1WorkLengthMs != impulseT1) {
                            zProgramMode?.impulseT1WorkLengthMs = impulseT1
                        }

                        if (zProgram == null || zProgram.impulseT3WorkLengthMs != impulseT3) {
                            zProgramMode?.impulseT3WorkLengthMs = impulseT3
                        }

                        // The whole program object is enqueued under the key "zProgramMode", not
                        // only the fields that changed.
                        zProgramMode?.let {
                            enqueueWorkItem(
                                it,
                                "zProgramMode"
                            )
                        }
                    }
                }
            }
        }
    }
}

/** Only the party's admin starts it; an unknown admin state does not. */
private fun PartyLobbyActivity.canStartParty(): Boolean = viewModel.isPartyAdmin() == true
