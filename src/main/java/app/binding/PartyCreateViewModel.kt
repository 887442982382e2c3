/*
 * View model for creating a party. It keeps the repository and the LiveData the create screen
 * watches, and turns error response bodies into a message to show.
 */
package app.binding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.TrackingApi
import okhttp3.ResponseBody
import com.fenvetix.pepperapp.ServiceProvider
import com.fenvetix.pepperapp.models.PartyModel
import com.fenvetix.pepperapp.models.RequestState
import com.peppermove.home.ems.training.R
import org.json.JSONObject

class PartyCreateViewModel(val repository: TrackingApi) : ViewModel() {



        /** The repository under the name SwitchClickListener (kind 1) reads. */
        val partySource: TrackingApi get() = repository

        val requestState = MutableLiveData<RequestState>()
        /**
         * LiveDataObserver code 0 reads the party token from this value after a successful create.
         */
        val createPartyResponse = MutableLiveData<PartyModel.CreatePartyResponse>()


        companion object {

            // Holds 36 characters: A to Z, followed by 0 to 9.
            val ALPHANUMERIC : ArrayList<Char> = (('A'..'Z') + ('0'..'9')) as ArrayList<Char>


        }

    object ErrorMessageHelper {
        /**
         * Reads the body as text and returns its "message" field. A null body, unreadable text,
         * invalid JSON or a missing key all give the networkError string. For example,
         * {"message":"Full"} yields Full and {} yields networkError.
         */
        fun extractErrorMessage(errorBody: ResponseBody?): String {
            val networkError = ServiceProvider.provideAppContext().getString(R.string.networkError)
            try {
                val errorString = errorBody?.string()
                return errorString?.let {
                    JSONObject(it).getString("message")
                } ?: networkError
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return networkError
        }
    }

}
