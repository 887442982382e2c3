/*
 * Receives the reply to a disconnect request and reports it through the view model's LiveData. A
 * non-null body is posted as the response, followed by a success state. A missing body, as
 * Retrofit gives for an error status, or a transport failure posts a failed RequestState with an
 * error message.
 */
package app.wearable

import com.fenvetix.pepperapp.App
import com.fenvetix.pepperapp.models.RequestState
import com.fenvetix.pepperapp.models.RookModel
import com.peppermove.home.ems.training.R
import app.binding.PartyCreateViewModel.ErrorMessageHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DisconnectCallback(
    private val viewModel: RookConnectionViewModel
) : Callback<RookModel.RookDisconnectResponse> {

    override fun onResponse(
        call: Call<RookModel.RookDisconnectResponse>,
        response: Response<RookModel.RookDisconnectResponse>
    ) {
        val body = response.body()
        if (body != null) {
            viewModel.disconnectResponse.postValue(body)
            viewModel.disconnectState.postValue(RequestState.success)
        } else {
            // The error text is taken from the server's error body.
            viewModel.disconnectState.postValue(
                RequestState(false, false, ErrorMessageHelper.extractErrorMessage(response.errorBody()))
            )
        }
    }

    override fun onFailure(
        call: Call<RookModel.RookDisconnectResponse>,
        t: Throwable
    ) {
        // A failure means no usable HTTP response arrived, so a generic network-error string
        // replaces any server message.
        viewModel.disconnectState.postValue(
            RequestState(false, false, App.application.getString(R.string.networkError))
        )
    }
}
