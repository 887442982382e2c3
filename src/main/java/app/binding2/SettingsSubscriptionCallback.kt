/*
 * Observer callback whose meaning depends on kind. Kind 0 passes a battery percentage to a
 * navigation activity. Any other kind turns a RequestState into the subscription screen's request
 * state, loading flag and subtitle.
 */
package app.binding2

import com.fenvetix.pepperapp.BaseNavigationActivity
import com.fenvetix.pepperapp.models.RequestState
import com.fenvetix.pepperapp.settings.SettingsSubscriptionActivity

class SettingsSubscriptionCallback(
    private val target: BaseActivity, private val kind: Int,
) :
    (Any?) -> Unit {
    override operator fun invoke(requestState: Any?) {
        when (kind) {
            0 -> {
                val activity = target as BaseNavigationActivity
                // Null percentages are ignored; a non-null value of another type makes the cast
                // throw.
                val percentage = requestState as Int?
                if (percentage != null) {
                    activity.updateBatteryPercentage(percentage)
                }
            }
            else -> {
                val activity = target as SettingsSubscriptionActivity
                val state = requestState as RequestState?
                if (state != null) {
                    // Once the request is not pending and the user is subscribed, success is shown
                    // and loading is set to true. Otherwise the state itself is shown and loading
                    // follows state.successful. The subtitle always takes state.errorMessage.
                    activity.binding?.setRequestState(
                        if (!state.pending && activity.viewModel.isSubscribed()) RequestState.success else state
                    )
                    activity.binding?.setLoading(
                        if (!state.pending && activity.viewModel.isSubscribed()) true else state.successful
                    )
                    activity.binding?.setSubtitle(state.errorMessage)
                }
            }
        }
    }

}
