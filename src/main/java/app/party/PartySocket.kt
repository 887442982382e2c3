/*
 * Holds one party's socket connection and its live state, turns incoming server events into
 * LiveData updates and sends the app's own events back. Incoming messages reach handleEvent, which
 * updates users, timers, video, suit mode and eventType for observers. emit and emitType send JSON
 * that carries the party token as the room, so they need party to be set. disconnect sends the
 * admin's stop before reset clears party and detaches the connection listeners; in the reverse
 * order the stop would never be sent.
 */
package app.party

import androidx.lifecycle.MutableLiveData
import com.fenvetix.pepperapp.ServiceProvider
import com.fenvetix.pepperapp.models.PartyModel
import com.fenvetix.pepperapp.models.VideoModel
import org.json.JSONArray
import org.json.JSONObject
import io.socket.client.Socket

class PartySocket {

    @JvmField var socket: Socket? = null

    var party: PartyModel.PartyDataGet? = null
    @JvmField val connectionState = MutableLiveData<Int>()
    val eventType = MutableLiveData<String?>()
    val users = MutableLiveData<ArrayList<PartyModel.User>?>()
    val time = MutableLiveData<Int?>()
    val workoutTime = MutableLiveData<Int?>()
    val video = MutableLiveData<VideoModel?>()
    val suitMode = MutableLiveData<String?>()

    val currentPartySocketListener: PartySocketListener = PartySocketListener(this)
    /**
     * The number of non-admin users after the last users event; reset sets it to 0.
     */
    var usersCount: Int = 0

    /**
     * Wires only connection-level events. It must run after socket is assigned, because while
     * socket is null each call does nothing.
     */
    fun registerListeners() {
        socket?.on("connect", ConnectListener(this))
        socket?.on("disconnect", DisconnectListener(this))
        socket?.on("connect_error", ConnectErrorListener(this))
    }

    /** Leaving the party: an admin's leaving ends it for the members (stop), then the socket is closed and the party state cleared, as in reset(). */
    fun disconnect() {
        sendStop()
        reset()
    }

    /**
     * Clears everything a join set, so the next join starts fresh. The LiveData values are posted,
     * so observers see the cleared values later on the main thread.
     */
    fun reset() {
        // Disconnects the socket
        socket?.disconnect()

        socket?.off("connect")
        socket?.off("disconnect")
        socket?.off("connect_error")

        party = null
        eventType.postValue(null)
        video.postValue(null)
        suitMode.postValue(null)
        usersCount = 0
        workoutTime.postValue(0)
        time.postValue(0)
        users.postValue(null)
    }

    /**
     * Rebuilds the member list from the event's users array and leaves out the admin when the
     * admin is known. For example, with a previous list [2,3], current user 5, admin 1 and users
     * [1,2,5], the result is list [2,5], usersCount 2 and a user-re-joined event, because 5 was
     * absent before. A missing or mistyped field throws and is caught, so the list and count stay
     * unchanged; null data gives an empty list.
     */
    private fun updateUsers(data: JSONObject?) {
        try {
            val eventUsers: JSONArray? = data?.getJSONArray("users")

            val users: ArrayList<PartyModel.User> = ArrayList()

            val userId = ServiceProvider.provideCurrentUser().user_id
            // Taken from the list before this update, so it shows whether the current user was
            // already present.
            val currentUser: PartyModel.User? =
                this.users.value?.firstOrNull { userId == it.userId }


            val numUsers = eventUsers?.length() ?: 0

            for (j in 0 until numUsers) {

                val userObject = eventUsers?.getJSONObject(j) ?: return

                val user = PartyModel.User(
                    userObject.getInt("user_id"),
                    userObject.getString("username") ?: return,
                    userObject.getString("body_type") ?: return
                )

                if (currentUser == null && user.userId == userId) {
                    eventType.postValue("user-re-joined")
                }

                if (party?.adminUser == null || user.userId != party?.adminUser?.userId)
                    users.add(user)
            }

            this.users.postValue(
                users
            )
            this.usersCount = users.size
            return
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {

        @Volatile
        var instance: PartySocket? = null

        /** The party server's address; the system property "pepper.party.url" replaces it (a local stand-in), read on each connect. */
        val SOCKET_URL: String get() = System.getProperty("pepper.party.url") ?: "https://party-socket.example"

        /**
         * Sends the event with the given type and no workoutTime.
         */
        fun emitType(partySocket: PartySocket, event: String, type: String? = null) {
            partySocket.emit(null, event, type)

        }
    }

    /**
     * Dispatches a decoded server message by name; names not listed here are ignored.
     */
    fun handleEvent(eventName: String, eventData: JSONObject?) {
        when (eventName) {
            "user-left" -> {
                eventType.postValue(eventName)
                updateUsers(eventData)
            }
            "user-joined" -> {
                updateUsers(eventData)
            }
            "time" -> {
                try {
                    // time is posted whenever it is present, regardless of workout_time.
                    if(eventData?.isNull("time") == false)
                        time.postValue(eventData.getInt("time"))

                    // A missing workout_time ends handling here. A present but non-positive value
                    // is dropped, so 0 keeps the previous workoutTime.
                    val workoutTimeValue = if (eventData?.isNull("workout_time") == false) {
                        eventData.getInt("workout_time")
                    } else {
                       return
                    }

                    if (workoutTimeValue > 0)
                        workoutTime.postValue(workoutTimeValue)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            "start" -> {
                try {
                    // A present video object replaces the video and signals start. If any of its
                    // fields is missing, the exception skips both and falls through to the
                    // suit-mode path.
                    val videoData = eventData?.getJSONObject("video")

                    if (videoData != null) {
                        this.video.postValue(
                            VideoModel().apply {
                                this.video_id = videoData.getInt("video_id")
                                this.length = videoData.getLong("length")
                                this.suit_mode = videoData.getString("suit_mode")
                                this.suit_offset = videoData.getDouble("suit_offset").toFloat()
                                this.image_link = videoData.getString("image_link")
                            }
                        )

                        eventType.postValue(eventName)
                        return
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Without video data only the suit mode is updated
                try {
                    // suit_mode is read from the top level of the event. A missing key throws and
                    // is only logged, and start is still posted below.
                    val suitMode = eventData?.getString("suit_mode")

                    if (suitMode != null)
                        this.suitMode.postValue(suitMode)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                eventType.postValue(eventName)
            }

            "continue" -> eventType.postValue(eventName)
            "stop" -> eventType.postValue(eventName)
            "pause" -> eventType.postValue(eventName)
        }
    }

    /**
     * Builds {room, userId, type?, workoutTime?}. With no party the room key is absent, because
     * org.json's put with a null value removes the name. Nothing is sent while socket is null.
     */
    fun emit(workoutTime: Int?, event: String, transferType: String? = null) {
        val data = JSONObject()

        data.put("room", party?.token)
        data.put("userId", ServiceProvider.provideCurrentUser().user_id)

        if (transferType != null)
            data.put("type", transferType)

        if (workoutTime != null)
            data.put("workoutTime", workoutTime)

        socket?.emit(event, data)

    }

    fun sendStop() {
        // Only the admin ends the party for the others; members leave without sending anything.
        if (party?.isAdmin == true) {
            emitType(this, "message", "stop")
        }
    }
}
