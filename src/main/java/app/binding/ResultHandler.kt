/*
 * Applies observed values to one of two screens by type: type 0 treats the value as an Int status
 * for the party lobby, and any other type treats it as a RequestState for the wearable settings
 * screen. A null value is ignored in both branches, and a value of the wrong class fails the cast
 * with ClassCastException.
 */
package app.binding

import android.widget.Toast
import com.fenvetix.pepperapp.models.RequestState
import com.fenvetix.pepperapp.party.PartyLobbyActivity
import com.fenvetix.pepperapp.wearables.SettingsWearableActivity
import app.binding2.BaseActivity
import com.peppermove.home.ems.training.R

class ResultHandler (private val target: BaseActivity, private val type: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (type) {
            0 -> {
                (target as PartyLobbyActivity).apply {
                    val rawResult = it as Int?
                    // if we have a socket failure, we should tell the user
                    if (rawResult != null) {
                        // updateButtonVisibility gets true only for status 1; status 2 also shows
                        // the socket error.
                        updateButtonVisibility(rawResult == 1)
                        when (rawResult) {
                            2 -> {

                                // show an error
                                showSocketError(getString(R.string.party_lobby_socket_error_message))
                            }
                        }
                    }
                }
            }

            else ->
            {
                (target as SettingsWearableActivity).apply {
                    val rawResult = it as RequestState?
                    if (rawResult != null) {
                        // The state is stored on the binding before updateHealthConnectUi runs, so
                        // the refresh sees the new state; a toast follows only when the request is
                        // neither pending nor successful.
                        binding.pendingRequestState = rawResult
                        updateHealthConnectUi()

                        // on failure, show a toast
                        if (!rawResult.pending && !rawResult.successful) {
                            Toast.makeText(
                                this,
                                getString(R.string.networkError),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
        }
    }
}
