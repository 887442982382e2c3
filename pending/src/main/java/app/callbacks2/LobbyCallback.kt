package app.callbacks2

import collections.ImmutableSeq
import collections.ReadOnlySeq
import com.fenvetix.pepperapp.party.PartyLobbyActivity
import listeners.ListenerList
import media.MediaEntry
import media.PlayerApi
import media.TrackSet
import playback.PlaybackEvents
import results.ActivityOutcome
import results.OutcomeCallback
import streams.Stream
import tracks.TrackChooser

/**
 * owner is cast per method: MediaEntry in invoke, TrackChooser.Settings in create,
 * PartyLobbyActivity in onActivityResult.
 */
class LobbyCallback(val owner: Any) : ListenerList.Event, TrackChooser.Candidate.Factory, PlaybackEvents.Event,
    OutcomeCallback, Stream.Callback {
    override fun invoke(obj: Any?) {
        (obj as PlayerApi.Listener).onItemUpdate(this.owner as MediaEntry)
    }

    /**
     * Builds one option per track index in state; sizes needs at least state.size entries or
     * indexing throws. A set of 3 yields options 0, 1, 2.
     */
    override fun create(group: Int, state: TrackSet, sizes: IntArray): ReadOnlySeq<TrackChooser.Option> {
        val settings = this.owner as TrackChooser.Settings
        val pubInstance = ImmutableSeq.builder<TrackChooser.Option>()
        var i = 0
        while (i < state.size) {
            pubInstance.add(TrackChooser.Option(group, state, i, settings, sizes[i]))
            ++i
        }
        return pubInstance.build()
    }

    override fun onActivityResult(p0: Any?) {
        val activity = this.owner as PartyLobbyActivity
        val result = p0 as ActivityOutcome
        // Only this custom result code is handled
        if (result.resultCode == 87678) {
            activity.onPartyResult()
        }
    }
}
