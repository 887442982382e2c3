/*
 * Serves as a one-argument function whose job depends on kind. Kind 0 applies a request state to a
 * workout details screen, and any other kind formats a map entry as key=value text.
 */
package app.suit.config

import android.view.View
import com.fenvetix.pepperapp.models.RequestState
import com.fenvetix.pepperapp.workout.WorkoutDetailsActivity

class RequestStateFunction(private val kind: Int, private val value: Any) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        return when (kind) {
      0 -> {
                // Kind 0 expects the screen as value and a nullable request state as o. A null
                // state is ignored.
                val activity = value as WorkoutDetailsActivity
                val state = o as RequestState?
                if (state == null) return Unit
                activity.binding.progressBar.setVisibility(if (state.pending) View.VISIBLE else View.GONE)

                // The workout starts only once the request has succeeded and is no longer pending.
                if (state.successful && !state.pending) {
                    activity.videoPartyFlowDone = true
                    activity.startWorkout(false)
                }
                Unit
            }
            else -> {
                val entry = o as Map.Entry<Any?, *>
                val entryKey = entry.key
                val entryValue = entry.value
                "${if (entryKey === value) "(this Map)" else entryKey.toString()}=" +
                    if (entryValue !== value) entryValue.toString() else "(this Map)"
            }
        }
    }
}
