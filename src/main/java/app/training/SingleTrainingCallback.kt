/*
 * Receives the Retrofit result of a single training session request and publishes it three ways:
 * the body to a LiveData, the outcome to a request-state LiveData, and a success or error UI state
 * to a StateFlow. Only a non-null body whose success flag is exactly true counts as success.
 */
package app.training

import androidx.lifecycle.MutableLiveData
import com.fenvetix.pepperapp.models.RequestState
import com.fenvetix.pepperapp.models.SingleTrainingModel
import kotlinx.coroutines.flow.MutableStateFlow
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import training.TrainingViewModel

/** One session's statistics loaded: handed to the screen's LiveData and to the Compose state. */
class SingleTrainingCallback(
    private val liveData: MutableLiveData<SingleTrainingModel.SingleTrainingResponse>,
    private val requestState: MutableLiveData<RequestState>,
    private val dataState: MutableStateFlow<TrainingViewModel.UiState>
) : Callback<SingleTrainingModel.SingleTrainingResponse> {
    override fun onResponse(
        call: Call<SingleTrainingModel.SingleTrainingResponse>,
        response: Response<SingleTrainingModel.SingleTrainingResponse>
    ) {
        val body = response.body()
        // Comparing with == true treats a null flag like false.
        if (body != null && body.success == true) {
            liveData.postValue(body)
            // The StateFlow is set at once, whereas postValue delivers the LiveData updates later
            // on the main thread.
            dataState.value = TrainingViewModel.UiState.Success(body)
            requestState.postValue(RequestState.success)
        } else {
            // Prefers the server's message, so a 404 with no body reports the HTTP status message
            // together with code 404.
            val message = body?.message ?: response.message()
            dataState.value = TrainingViewModel.UiState.Error(message)
            requestState.postValue(RequestState(false, false, message, response.code()))
        }
    }

    override fun onFailure(call: Call<SingleTrainingModel.SingleTrainingResponse>, t: Throwable) {
        // A network or conversion failure has no response, so no HTTP code is passed and a null
        // message becomes an empty string.
        dataState.value = TrainingViewModel.UiState.Error(t.message ?: "")
        requestState.postValue(RequestState(false, false, t.message ?: ""))
    }
}
