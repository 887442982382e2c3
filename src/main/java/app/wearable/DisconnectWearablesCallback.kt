/*
 * Handles the reply to a wearables disconnect request through the view model's connection state.
 * On success, the stored user's disconnect_wearables flag is cleared, the user is saved back to
 * app memory, and their id is passed to the local source. Any other outcome posts a failed state
 * carrying the server's error message or a network-error string.
 */
package app.wearable

import com.fenvetix.pepperapp.App
import com.fenvetix.pepperapp.models.RequestState
import com.fenvetix.pepperapp.models.RookModel
import com.fenvetix.pepperapp.models.UserModel
import com.peppermove.home.ems.training.R
import app.binding.PartyCreateViewModel.ErrorMessageHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DisconnectWearablesCallback(private val viewModel: RookConnectionViewModel) :
    Callback<RookModel.RookDisconnectResponse> {
    override fun onResponse(
        call: Call<RookModel.RookDisconnectResponse>,
        response: Response<RookModel.RookDisconnectResponse>
    ) {
        val body = response.body()
        // A null success value counts as failure, because only an exact true passes this check.
        if (body != null && body.success == true) {
            viewModel.connectionState.postValue(RequestState.success)
            val user = viewModel.user
            user.disconnect_wearables = false

            // The user is saved after the flag changes, so the stored copy no longer asks for
            // wearables to be disconnected.
            App.application.memory.save(user, UserModel.MEMORY_KEY_USER)
            viewModel.localSource.updateUserId(user.user_id.toString())
        } else {
            viewModel.connectionState.postValue(
                RequestState(false, false, ErrorMessageHelper.extractErrorMessage(response.errorBody()))
            )
        }
    }

    override fun onFailure(call: Call<RookModel.RookDisconnectResponse>, t: Throwable) {
        viewModel.connectionState.postValue(
            RequestState(false, false, App.application.getString(R.string.networkError))
        )
    }

}
