/*
 * Observes values passed in as data and, by opcode, updates the activity given as payload: the
 * wearable alert on CategoriesActivity, progress and error dialogs for a party lobby request,
 * workout start on SuitActivity, a fixed true for a wrapped callback, and wearable disconnect
 * errors. Each branch casts payload and data to the types it expects, so a mismatch throws
 * ClassCastException.
 */
package app.ui.handlers

import android.view.View
import app.binding.LobbyConfirmListener
import app.dialog.DialogHelper
import app.wearable.DisconnectDialogCallback
import com.fenvetix.pepperapp.categories.CategoriesActivity
import com.fenvetix.pepperapp.models.RequestState
import com.fenvetix.pepperapp.party.PartyLobbyActivity
import com.fenvetix.pepperapp.suit.SuitActivity
import com.fenvetix.pepperapp.wearables.SettingsWearableActivity
import com.peppermove.home.ems.training.R

class StateObserver(private val opcode: Int, private val payload: Any) : Function1<Any?, Unit> {

    override fun invoke(data: Any?) {
        when(opcode) {
            0 -> {
                payload as CategoriesActivity
                // As in NavigationCallback opcode 0, null is ignored, and true shows the wearable
                // alert only while CategoriesActivity.wearableAlertShown is false.
                if (data == null) return
                data as Boolean
                if (!CategoriesActivity.wearableAlertShown) {
                    if (data) {
                        payload.showWearableAlert()
                    }
                }
            }
            1 -> {
                payload as PartyLobbyActivity
                data as RequestState
                // The progress bar follows pending exactly, visible while pending and gone
                // otherwise, before any error handling.
                payload.binding.progressBar.visibility = if (data.pending) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                val errorCode = data.errorCode

                // A finished failure with error code 404 gets the not-found dialog, whose
                // try-again and go-back answers go to LobbyConfirmListener; any other finished
                // failure goes to showSocketError, and success or a pending state shows no dialog.
                if (!data.successful && !data.pending && errorCode == 404) {
                    val dialogCallback = LobbyConfirmListener(payload)
                    DialogHelper.createDialog(
                        activity = payload,
                        title = payload.getString(R.string.party_lobby_not_found_error_title),
                        message = data.errorMessage,
                        positive = payload.getString(R.string.try_again),
                        negative = payload.getString(R.string.ok_go_back),
                        progressMovie = false,
                        callBack = dialogCallback,
                        iconName = "exclamationMark"
                    )
                } else if (!data.successful && !data.pending) {
                    payload.showSocketError(data.errorMessage)
                }
            }
            2 -> {
                payload as SuitActivity
                if (data == null) return
                data as RequestState
                payload.binding.progressBar.visibility = if (data.pending) View.VISIBLE else View.GONE
                // After a finished success the workout starts with presetKey and false, then
                // requestState is set back to null; if that reset reaches this observer, the null
                // check above ignores it, so the same state does not start the workout twice.
                if (data.successful && !data.pending) {
                    payload.partyVideoHandled = true;
                    payload.startWorkout(payload.presetKey, false);
                    payload.viewModel.requestState.value = null;
                }
            }
            3 -> {
                data as Boolean;
                @Suppress("UNCHECKED_CAST")
                payload as Function1<Boolean, Unit>;
                // The delivered Boolean is only cast; the wrapped callback always receives true,
                // the counterpart of NavigationCallback opcode 1, which passes false.
                payload.invoke(true);
            }
            else -> {
                payload as SettingsWearableActivity
                if (data == null) return
                data as RequestState
                // A finished failure shows the retry dialog only while pendingRequest is false,
                // and pendingRequest is set to true right after, so repeated failures do not stack
                // dialogs; every other state, including success, pending or a failure while
                // pendingRequest is true, calls fetchConnections.
                if (!data.successful && !data.pending && !payload.pendingRequest) {
                    DialogHelper.createDialog(
                            activity = payload,
                            title = payload.getString(R.string.wearable_disconnect_error),
                            message = payload.getString(R.string.wearable_disconnect_error_desc),
                            positive = payload.getString(R.string.try_again),
                            negative = payload.getString(R.string.dialog_cancel),
                            callBack = DisconnectDialogCallback(
                                activity = payload,
                                wearableAppName = payload.viewModel.message
                            ),
                            iconName = "empty"
                    )
                    payload.pendingRequest = true;
                } else {
                    payload.viewModel.fetchConnections()
                }
            }
        }
    }
}
