package app.callbacks2

import androidx.activity.result.ActivityResult as ActivityOutcome
import androidx.activity.result.ActivityResultCallback as OutcomeCallback
import androidx.media3.common.MediaMetadata as MediaEntry
import androidx.media3.common.Player as PlayerApi
import androidx.media3.common.util.ListenerSet as ListenerList
import com.fenvetix.pepperapp.party.PartyLobbyActivity

/**
 * owner is cast per method: MediaEntry in invoke, PartyLobbyActivity in onActivityResult.
 * (R8 had merged a track-selection factory of DefaultTrackSelector into this class too; its types
 * are package-private in media3 and nothing here reaches it, so that branch is left out.)
 */
class LobbyCallback(val owner: Any) : ListenerList.Event<PlayerApi.Listener>, OutcomeCallback<ActivityOutcome> {
    override fun invoke(obj: PlayerApi.Listener) {
        (obj as PlayerApi.Listener).onMediaMetadataChanged(this.owner as MediaEntry)
    }

    override fun onActivityResult(p0: ActivityOutcome) {
        val activity = this.owner as PartyLobbyActivity
        val result = p0 as ActivityOutcome
        // Only this custom result code is handled
        if (result.resultCode == 87678) {
            activity.onPartyResult()
        }
    }
}
