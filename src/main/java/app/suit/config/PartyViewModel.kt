/*
 * Holds a party repository and socket for a screen. It exposes the socket's users, event type,
 * connection state and workout time, plus a request state the screen can observe.
 */
package app.suit.config

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.party.PartyRepository
import app.party.PartySocket
import com.fenvetix.pepperapp.models.RequestState

class PartyViewModel(
    @JvmField val repository: PartyRepository,
    val partyState: PartySocket
) : ViewModel() {

    @JvmField val requestState = MutableLiveData<RequestState>()

    /** The party's socket, under the name the workout video reads it by. */
    val partySocket: PartySocket get() = partyState

    val users = partyState.users
    val message = partyState.eventType
    val connectionState = partyState.connectionState
    val workoutTime = partyState.workoutTime

    /**
     * A null party counts as not admin.
     */
    fun isAdmin(): Boolean {
        return partyState.party?.isAdmin ?: false
    }


    fun refresh() {
        partyState.disconnect()
    }

    fun sendWorkoutTime(time: Int) {
        // Only an admin sends the time, and a null party or a time of zero or less sends nothing.
        if (partyState.party?.isAdmin == true && time > 0) {
            partyState.emit(time,"message","workout-time")
        }
    }

}
