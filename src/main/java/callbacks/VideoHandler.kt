package callbacks

import androidx.lifecycle.Observer
import com.fenvetix.pepperapp.models.VideoModel
import com.fenvetix.pepperapp.party.PartyLobbyActivity

/**
 * Observes the party's video in the lobby (kind 1, target PartyLobbyActivity): once the socket
 * delivers one, the lobby starts that workout. A null (the party state cleared) starts nothing.
 */
class VideoHandler(private val kind: Int, private val target: Any) : Observer<VideoModel?> {
    override fun onChanged(value: VideoModel?) {
        val activity = target as PartyLobbyActivity
        if (value == null) return
        activity.startWorkout(
            value.video_id, value.suit_mode, value.suit_offset, value.length,
            value.image_link, value.video_link, value.name, value.level_name
        )
    }
}
