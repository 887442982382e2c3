/*
 * Turns the result of the create-party Retrofit call into LiveData updates on the view model. A
 * body with success set stores the response and marks the request successful. Anything else,
 * including a null body from an error status, becomes a failed state carrying the message taken
 * from the error body. A transport failure becomes a failed state with the generic network error
 * text.
 */
package app.binding

import android.util.Log
import com.fenvetix.pepperapp.ServiceProvider
import com.fenvetix.pepperapp.models.PartyModel
import com.fenvetix.pepperapp.models.RequestState
import com.peppermove.home.ems.training.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PartyCreateCallback(private val viewModel: PartyCreateViewModel) :
    Callback<PartyModel.CreatePartyResponse> {
    override fun onResponse(
        call: Call<PartyModel.CreatePartyResponse>,
        response: Response<PartyModel.CreatePartyResponse>
    ) {
        val body = response.body()
        Log.d("response", body.toString())
        if (body != null && body.success) {
            // This is set before requestState, so any observer that reacts to the success state
            // can already read the response.
            viewModel.createPartyResponse.value = body
            viewModel.requestState.value =
                RequestState.success
        } else {
            viewModel.requestState.value =
                RequestState(
                    false,
                    false,
                    PartyCreateViewModel.ErrorMessageHelper.extractErrorMessage(response.errorBody())
                )
        }
    }

    override fun onFailure(call: Call<PartyModel.CreatePartyResponse>, t: Throwable) {
        viewModel.requestState.value =
            RequestState(
                false,
                false,
                ServiceProvider.provideAppContext()
                    .getString(R.string.networkError)
            )
    }

}
