/*
 * Runs the party join and workout-start requests, and opens the party socket after a join
 * succeeds. joinParty and startWorkout each post a pending state and enqueue a Retrofit call.
 * JoinCallback or ActionCallback then posts the response body and a success or error RequestState.
 * JoinCallback also fills the holder returned by provideSettingsStore() with the socket, the
 * party, the user list and the count. startWorkout reads the party code back from that same
 * holder, so it sends nothing until a join has succeeded.
 */
package app.party

import android.util.Log
import androidx.lifecycle.MutableLiveData
import api.TrackingApi
import com.fenvetix.pepperapp.ServiceProvider
import com.fenvetix.pepperapp.models.PartyModel
import com.fenvetix.pepperapp.models.RequestState
import com.peppermove.home.ems.training.R
import java.net.URISyntaxException
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import api.ApiService
import retrofit2.Response
import retrofit2.Call
import retrofit2.Callback
import app.binding.PartyCreateViewModel.ErrorMessageHelper

class PartyRepository(private val api: TrackingApi) {

    /**
     * The holder whose socket, party, users and usersCount JoinCallback sets, and whose party
     * startWorkout reads.
     */
    private val partySocket = ServiceProvider.provideSettingsStore()

    fun joinParty(
        liveData: MutableLiveData<PartyModel.PartyResponseGet>,
        requestState: MutableLiveData<RequestState>,
        code: String?
    ) {
        // A null code reuses the last stored one, so a call with null repeats the previous join.
        // If no code was ever given, the method returns without posting any state.
        if (code != null)
            this.code = code

        val localCode = this.code ?: return
        // When api.service is null, call is null. Pending is still posted, but no callback ever
        // runs, so the state stays pending.
        val call = api.service?.getParty(ApiService.ApiQuery.defaultQuery(), localCode)

        requestState.postValue(RequestState.pending)
        call?.enqueue(JoinCallback(liveData, this, requestState))
    }

    fun startWorkout(
        liveData: MutableLiveData<PartyModel.PartyResponseGet>,
        requestState: MutableLiveData<RequestState>,
        videoId: Int?,
        suitMode: String?,
    ) {
        val partyState = partySocket.party ?: return
        // Both the joined party and its code are required; without them nothing is sent and no
        // state is posted.
        val code = partyState.code ?: return

        // Only non-null arguments become body fields. For example, videoId 12 with suitMode null
        // sends {"videoId":12}.
        val body: JsonObject = JsonObject().apply {
            if (videoId != null)
                add("videoId", JsonPrimitive(videoId))
            if (suitMode != null)
                add("suitMode", JsonPrimitive(suitMode))
        }

        val call = api.service?.postAction(
            ApiService.ApiQuery.defaultQuery(),
            code,
            body
        )

        requestState.postValue(RequestState.pending)
        call?.enqueue(ActionCallback(liveData, requestState))
    }

    /**
     * Handles the join response; it needs the repository only to reach its socket holder.
     */
    class JoinCallback(
        private val liveData: MutableLiveData<PartyModel.PartyResponseGet>,
        private val repository: PartyRepository,
        private val requestState: MutableLiveData<RequestState>,
    ) : Callback<PartyModel.PartyResponseGet> {

        override fun onResponse(
            call: Call<PartyModel.PartyResponseGet>,
            response: Response<PartyModel.PartyResponseGet>
        ) {
            // The server's message and status code, reported as a failed request.
            fun postError() = requestState.postValue(
                RequestState(
                    false,
                    false,
                    ErrorMessageHelper.extractErrorMessage(response.errorBody()),
                    response.code()
                )
            )

            val body = response.body()
            // A body counts only when the server marks it successful. A non-2xx response has a
            // null body and goes to postError.
            if (body != null && body.success) {
                // The body is posted before the party data is checked, so observers can see it
                // even when the state ends as an error.
                liveData.postValue(body)

                val data = body.data?.party
                val partySocket = repository.partySocket
                if (data != null) {
                    try {
                        // If SOCKET_URL is malformed, IO.socket throws before the assignment, so
                        // socket keeps its previous value. The error is only logged, and the party
                        // is still stored and success posted.
                        partySocket.socket = io.socket.client.IO.socket(PartySocket.SOCKET_URL)

                        // Listeners are attached before connect(), so the first connect or
                        // connect_error reaches them.
                        partySocket.registerListeners()
                        // Connects the socket
                        partySocket.socket?.let {
                            it.connect()
                        }
                    } catch (e: URISyntaxException) {
                        Log.e("SOCKET_PARTY", "SOCKET_INIT_ERROR: ${e.message}")
                        e.printStackTrace()
                    }

                    partySocket.party = data
                    partySocket.users.postValue(ArrayList(data.users.orEmpty().filter { it.userId == data.adminUser?.userId }))
                    // A count missing from the server becomes 0.
                    partySocket.usersCount = data.usersCount ?: 0
                    requestState.postValue(RequestState.success)
                } else {
                    postError()
                }
            } else {
                postError()
            }
        }

        /**
         * A transport failure with no response at all reports the app's network error text and no
         * status code.
         */
        override fun onFailure(call: Call<PartyModel.PartyResponseGet>, t: Throwable) {
            requestState.postValue(
                RequestState(
                    false,
                    false,
                    ServiceProvider.provideAppContext().getString(R.string.networkError)
                )
            )
        }
    }

    class ActionCallback(
        private val liveData: MutableLiveData<PartyModel.PartyResponseGet>,
        private val requestState: MutableLiveData<RequestState>
    ) :
        Callback<PartyModel.PartyResponseGet> {
        override fun onResponse(
            call: Call<PartyModel.PartyResponseGet>,
            response: Response<PartyModel.PartyResponseGet>
        ) {
            val body = response.body()
            if (body != null && body.success) {
                liveData.postValue(body)
                requestState.postValue(RequestState.success)
            } else {
                // Unlike JoinCallback, errors here carry no status code.
                requestState.postValue(
                    RequestState(
                        false,
                        false,
                        ErrorMessageHelper.extractErrorMessage(response.errorBody())
                    )
                )
            }
        }

        override fun onFailure(call: Call<PartyModel.PartyResponseGet>, t: Throwable) {
            requestState.postValue(
                RequestState(
                    false,
                    false,
                    ServiceProvider.provideAppContext().getString(R.string.networkError)
                )
            )
        }
    }

    companion object {

        @Volatile
        var instance: PartyRepository? = null

    }

    /**
     * The last code passed to joinParty, kept so that a later call with a null code can rejoin.
     */
    private var code: String? = null
}
