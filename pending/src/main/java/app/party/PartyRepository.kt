package app.party

import android.util.Log
import androidx.lifecycle.MutableLiveData
import api.TrackingApi
import com.fenvetix.pepperapp.ServiceProvider
import com.fenvetix.pepperapp.models.PartyModel
import com.fenvetix.pepperapp.models.RequestState
import com.peppermove.home.ems.training.R
import java.net.URISyntaxException
import ll.r_2
import ll.t_2
import api.ApiService
import ro.a0_2
import ro.b_2
import ro.d_2
import app.binding.ErrorMessageHelper

/**
 * Joins a party by code and sends workout actions. Live party state is kept on partySocket, the
 * object from provideSettingsStore.
 */
class PartyRepository(private val api: TrackingApi) {

    private val partySocket = ServiceProvider.provideSettingsStore()

    fun joinParty(
        liveData: MutableLiveData<PartyModel.PartyResponseGet>,
        requestState: MutableLiveData<RequestState>,
        code: String?
    ) {
        // A non-null code replaces the remembered one. A null code retries with the last code
        // given.
        if (code != null)
            this.code = code

        // If no code has ever been given, this returns before requestState is changed.
        val localCode = this.code ?: return
        val call = api.service?.getParty(ApiService.ApiQuery.defaultQuery(), localCode)

        requestState.k(RequestState.pending)
        call?.F(JoinCallback(liveData, this, requestState))
    }

    fun startWorkout(
        liveData: MutableLiveData<PartyModel.PartyResponseGet>,
        requestState: MutableLiveData<RequestState>,
        videoId: Int?,
        suitMode: String?,
    ) {
        // Actions need a joined party with a code. Without one, this returns and requestState is
        // left as it was.
        val partyState = partySocket.party ?: return
        val code = partyState.code ?: return

        // Only non-null arguments go into the body, so an absent videoId or suitMode is left out
        // rather than sent as null.
        val body: r_2 = r_2().apply {
            if (videoId != null)
                q.put("videoId", t_2(videoId))
            if (suitMode != null)
                q.put("suitMode", t_2(suitMode))
        }

        val call = api.service?.postAction(
            ApiService.ApiQuery.defaultQuery(),
            code,
            body
        )

        requestState.k(RequestState.pending)
        call?.F(ActionCallback(liveData, requestState))
    }

    /**
     * Takes the repository so it can store the joined party on that repository's partySocket.
     */
    class JoinCallback(
        private val liveData: MutableLiveData<PartyModel.PartyResponseGet>,
        private val repository: PartyRepository,
        private val requestState: MutableLiveData<RequestState>,
    ) : d_2<PartyModel.PartyResponseGet> {

        override fun a(
            call: b_2<PartyModel.PartyResponseGet>,
            response: a0_2<PartyModel.PartyResponseGet>
        ) {
            val body = response.b
            if (body != null && body.success) {
                liveData.k(body)

                val data = body.data?.party
                val partySocket = repository.partySocket
                if (data != null) {
                    // A URISyntaxException is only logged. The party data below is still stored
                    // and success is still reported.
                    try {
                        partySocket.socket = xl.b_2.a()

                        // Listeners are registered before the connect call below, so the first
                        // connect event can reach them.
                        partySocket.registerListeners()
                        // Connects the socket
                        partySocket.socket?.let {
                            fm.a_2.a(xl.m_2(it))
                        }
                    } catch (e: URISyntaxException) {
                        Log.e("SOCKET_PARTY", "SOCKET_INIT_ERROR: ${e.message}")
                        e.printStackTrace()
                    }

                    partySocket.party = data
                    partySocket.users.k(data.users?.filter { it.userId == data.adminUser?.userId } as ArrayList<PartyModel.User>)
                    // A missing usersCount is stored as 0.
                    partySocket.usersCount = data.usersCount ?: 0
                    requestState.k(RequestState.success)
                }
            } else {
                requestState.k(
                    RequestState(
                        false,
                        false,
                        ErrorMessageHelper.extractErrorMessage(response.c),
                        response.a.t
                    )
                )
            }
        }

        /**
         * A transport failure reports the generic network-error string, not a message from the
         * server.
         */
        override fun b(call: b_2<PartyModel.PartyResponseGet>, t: Throwable) {
            requestState.k(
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
        d_2<PartyModel.PartyResponseGet> {
        override fun a(
            call: b_2<PartyModel.PartyResponseGet>,
            response: a0_2<PartyModel.PartyResponseGet>
        ) {
            val body = response.b
            if (body != null && body.success) {
                liveData.k(body)
                requestState.k(RequestState.success)
            } else {
                requestState.k(
                    RequestState(
                        false,
                        false,
                        ErrorMessageHelper.extractErrorMessage(response.c)
                    )
                )
            }
        }

        override fun b(call: b_2<PartyModel.PartyResponseGet>, t: Throwable) {
            requestState.k(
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
     * The last code passed to joinParty, reused when a later call passes null.
     */
    private var code: String? = null
}
