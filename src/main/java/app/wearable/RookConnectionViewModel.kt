/*
 * Backs the wearable connection screen: each request posts a pending RequestState and later the
 * outcome to its own MutableLiveData pair, so observers see both responses and request states.
 * postValue is used because Retrofit callbacks may arrive off the main thread. fetchConnections
 * also writes a connected flag to user storage, and disconnectWearables hands itself to
 * DisconnectCallback to report results. The user is loaded once, when the view model is built.
 */
package app.wearable

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import api.ProfileApi
import app.binding2.MathHelpers
import app.pellenex.PelleNexService
import com.fenvetix.pepperapp.App
import com.fenvetix.pepperapp.ServiceProvider
import com.fenvetix.pepperapp.models.RequestState
import com.fenvetix.pepperapp.models.RookModel.RookConnectionsResponse
import com.fenvetix.pepperapp.models.RookModel.RookDisconnectResponse
import com.fenvetix.pepperapp.models.UserModel
import com.peppermove.home.ems.training.R
import app.binding.PartyCreateViewModel.ErrorMessageHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import api.ApiService

class RookConnectionViewModel(
    val repository: ProfileApi,
    val localSource: PelleNexService,
) : ViewModel() {

    // --- LiveData ---
    val connectionsResponse = MutableLiveData<RookConnectionsResponse>()
    val connectionState = MutableLiveData<RequestState>()

    val disconnectResponse = MutableLiveData<RookDisconnectResponse>()
    val disconnectState = MutableLiveData<RequestState>()

    val syncState = MutableLiveData<RequestState>()

    /**
     * The result is cast to UserModel, so a stored value of another type throws ClassCastException
     * while the view model is being built.
     */
    val user: UserModel = MathHelpers.loadUserFromStore(
        UserModel.Companion,
        App.application.memory,
        "null cannot be cast to non-null type com.fenvetix.pepperapp.models.UserModel"
    ) as UserModel
    var message: String = ""


    // ----------------------------------------------------------------
    // Fetch the user's current connected "data sources" from the backend
    // ----------------------------------------------------------------
    fun fetchConnections() {
        // When apiService is null no request is sent, but connectionState has already been set to
        // pending below.
        val call = repository.apiService?.getRookConnections(ApiService.Defaults.params())

        connectionState.postValue(RequestState.pending)
        call?.enqueue(object : Callback<RookConnectionsResponse> {
            override fun onResponse(call: Call<RookConnectionsResponse>, response: Response<RookConnectionsResponse>) {
                val body = response.body()
                // A body is present only for successful responses, so any other status takes its
                // message from errorBody.
                if (body == null) {
                    connectionState.postValue(
                        RequestState(false, false, ErrorMessageHelper.extractErrorMessage(response.errorBody()))
                    )
                    return
                }
                // Without a sources list the request is reported as failed
                val sources = body.data?.sources
                if (sources == null) {
                    connectionState.postValue(
                        RequestState(false, false, ServiceProvider.provideContext().getString(R.string.networkError))
                    )
                    return
                }
                // The flag is true only if some source reports connected == true; an empty list
                // leaves the stored value as it was.
                if (sources.isNotEmpty())
                    ServiceProvider.provideUserStorage()
                        .putBoolean("wearable_ext_connected", body.data?.sources?.any { it.connected == true } == true)
                connectionsResponse.postValue(body)
                connectionState.postValue(RequestState.success)
            }

            // Transport failures show the generic network error string rather than details from
            // the Throwable.
            override fun onFailure(call: Call<RookConnectionsResponse>, t: Throwable) {
                connectionState.postValue(
                    RequestState(false, false, ServiceProvider.provideContext().getString(R.string.networkError))
                )
            }
        })
    }

    /** Name of the wearable whose disconnect was last asked for (disconnect dialog). */
    var disconnectingAppName: String = ""

    /** Disconnects the user's wearables at the backend; DisconnectCallback posts the outcome. */
    fun disconnectWearables() {
        val call = repository.apiService?.disconnectWearables(ApiService.Defaults.params())
        disconnectState.postValue(RequestState.pending)
        call?.enqueue(DisconnectCallback(this))
    }

    /** The backend refused the session (401): the stored session data and the SDK user are dropped. */
    fun logout() {
        // The cleared store is committed before localSource is cleared.
        App.application.memory.editor.clear().commit()
        localSource.clear()
    }
}
