/*
 * Holds the state of a joined party lobby. It starts the join request on creation and exposes the
 * party socket's LiveData under lobby names. It also builds a short share link for the party token
 * in the background.
 */
package app.binding

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.party.PartyRepository
import app.party.PartySocket
import com.fenvetix.pepperapp.models.PartyModel
import com.fenvetix.pepperapp.models.RequestState
import com.fenvetix.pepperapp.models.VideoModel
import com.google.firebase.dynamiclinks.ktx.androidParameters
import com.google.firebase.dynamiclinks.ktx.dynamicLink
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.dynamiclinks.ktx.shortLinkAsync
import com.google.firebase.ktx.Firebase

class PartyLinkViewModel(
    val partyToken: String,
    @JvmField val partyRepository: PartySocket,
    @JvmField val linkRepository: PartyRepository
) : ViewModel() {

    @JvmField val requestState = MutableLiveData<RequestState>()
    @JvmField val partyResponse = MutableLiveData<PartyModel.PartyResponseGet>()
    /**
     * Each of these is read once from partyRepository when the view model is built, and kept under
     * a new name.
     */
    val maxMembers: MutableLiveData<Int?> = partyRepository.time
    val partyId: MutableLiveData<Int> = partyRepository.connectionState
    val partyCode: MutableLiveData<String?> = partyRepository.eventType

    val users: MutableLiveData<java.util.ArrayList<PartyModel.User>?> = partyRepository.users

    val video: MutableLiveData<VideoModel?> = partyRepository.video

    var shareUri: Uri? = null

    val title: MutableLiveData<String?> = partyRepository.suitMode

    /** The party socket under the name the lobby closes it by when it is left. */
    val partyConnection: PartySocket get() = partyRepository


    init {
        // joinParty receives both LiveData holders and the token as soon as the view model exists.
        linkRepository.joinParty(partyResponse, requestState, partyToken)


        val generateContentLink = Firebase.dynamicLinks.dynamicLink {

            link = Uri.parse("https://party.example/$partyToken") // Deep link
            domainUriPrefix = "https://share.example" // Dynamic Link domain

            androidParameters("com.example.app") {} // Replace with your app package name

        }

        // The long link is built from partyToken and shortened asynchronously. shareUri is set
        // only in the success callback, so reading it right after construction gives null, and it
        // stays null on failure.
        Firebase.dynamicLinks.shortLinkAsync {
            longLink = generateContentLink.uri
        }.addOnSuccessListener { result ->
            shareUri = result.shortLink


        }.addOnFailureListener { }

    }

    /**
     * Returns null until partyResponse holds a party.
     */
    fun isPartyAdmin(): Boolean? {
        return partyResponse.value?.data?.party?.isAdmin
    }


}
