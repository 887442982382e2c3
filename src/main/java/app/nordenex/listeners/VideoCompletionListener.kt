/*
 * When the suit video finishes, it records a fitness level of 5 in the stored user model and
 * submits a survey request with that level and an empty category list. It then opens
 * ChecksActivity.
 */
package app.nordenex.listeners

import android.content.Intent
import android.media.MediaPlayer
import com.fenvetix.pepperapp.App
import com.fenvetix.pepperapp.checks.ChecksActivity
import com.fenvetix.pepperapp.models.UserModel
import com.fenvetix.pepperapp.networking.NetworkParams
import com.fenvetix.pepperapp.networking.NetworkUrls
import com.fenvetix.pepperapp.networking.fireApiCall
import com.fenvetix.pepperapp.nordenex.ConnectTheSuitVideoActivity
import org.json.JSONArray
import org.json.JSONObject

class VideoCompletionListener(private val activity: ConnectTheSuitVideoActivity) :
    MediaPlayer.OnCompletionListener {
    override fun onCompletion(mediaPlayer: MediaPlayer?) {
        val params = JSONObject()
        params.put(NetworkParams.PARAM_FITNESS_LEVEL_VALUE, 5)
        params.put(NetworkParams.PARAM_CATEGORY_IDS, JSONArray())
        // The value 5 sent in the request is also written into the user model, which is then saved
        // under UserModel.MEMORY_KEY_USER.
        activity.userModel.fitness_level_value = 5
        App.application.memory.saveObject(activity.userModel, UserModel.MEMORY_KEY_USER)
        fireApiCall(839, 1, params, NetworkUrls.URL_ADD_SURVEY, activity)
        val intent = Intent(activity, ChecksActivity::class.java)
        activity.startActivity(intent)
    }
}
