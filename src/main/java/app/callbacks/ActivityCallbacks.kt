/*
 * Runs one of four handlers for a single-argument callback, chosen by caseIndex. It casts target
 * and the value to the types that case expects, so a mismatched pair throws ClassCastException.
 * Case 0 places a Placeable at the origin, and case 1 may open a promo dialog on the categories
 * screen. Case 2 fills the party lobby from a loaded party, and any other index handles a wearable
 * request result. The private extensions at the end give the lobby and wearable screens the names
 * the handlers use. They are backed by the activity's binding, view model, pendingRequest flag and
 * user storage.
 */
package app.callbacks

import android.content.Context
import android.widget.ImageView
import com.fenvetix.pepperapp.categories.CategoriesActivity
import com.fenvetix.pepperapp.models.PartyModel
import com.fenvetix.pepperapp.models.RequestState
import com.fenvetix.pepperapp.party.PartyLobbyActivity
import com.fenvetix.pepperapp.wearables.SettingsWearableActivity
import com.peppermove.home.ems.training.R
import app.dialog.AppSingleton
import androidx.compose.ui.layout.Placeable

/**
 * Indexes 0 to 2 are matched explicitly. Every other value, negative ones included, goes to the
 * wearable handler.
 */
class ActivityCallbacks(@JvmField val caseIndex: Int, @JvmField val target: Any) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> layoutAtOrigin(target as Placeable, value as Placeable.PlacementScope)
            1 -> onPromoState(target as CategoriesActivity, value as RequestState?)
            2 -> onPartyLoaded(target as PartyLobbyActivity, value as PartyModel.PartyResponseGet)
            else -> onWearableState(target as SettingsWearableActivity, value as Boolean?)
        }
    }

    private fun layoutAtOrigin(item: Placeable, scope: Placeable.PlacementScope) {
        // place does not mirror the position in right-to-left layouts, unlike placeRelative.
        with(scope) { item.place(0, 0) }
    }

    private fun onPromoState(activity: CategoriesActivity, state: RequestState?) {
        // The promo dialog appears only when the request succeeded, isSubscribed() is false and the
        // stored flag is set. The flag defaults to false when absent. A null state does nothing.
        if (state?.successful == true && !activity.subscriptionManager.isSubscribed()) {
            val sharedPreference = AppSingleton.provider.instance.component.getPreferences()
            if (sharedPreference.getBoolean("PROMO_ON_FIRST_LOGIN", false)) {
                activity.openPromoDialog()
            }
        }
    }

    private fun onPartyLoaded(activity: PartyLobbyActivity, response: PartyModel.PartyResponseGet) {
        // A failed response changes nothing, so the lobby's progress bar stays visible.
        if (response.success) {
            // A response without a party returns before the loaded flag is set, leaving the
            // overlay up.
            val party = response.data.party ?: return
            // Only a party that has already started resumes its video or suit mode.
            if (party.startedAt != null) {
                val video = party.video
                // A video takes precedence, and the suit mode starts only when there is no video.
                if (video != null) {
                    activity.startVideo(
                        video.videoId, video.suitMode, video.suitOffset, video.length,
                        video.imageUrl, video.video_link, video.name, video.level
                    )
                } else {
                    val suitMode = party.suitMode
                    if (suitMode != null) {
                        activity.startSuitMode(suitMode)
                    }
                }
            }
            // The admin's name and icon are shown whether or not the party has started.
            activity.binding.adminUsernameText.text = party.adminUser.username
            val bodyTypeImage: ImageView = activity.binding.bodyTypeImage
            val bodyType = party.adminUser.bodyType
            val baseContext: Context = activity.baseContext
            // The match is exact and case-sensitive. Any other value, such as "male" or null, gets
            // the "other" icon.
            val drawableId = if (bodyType == "Male") {
                R.drawable.ic_sex_male
            } else if (bodyType == "Female") {
                R.drawable.ic_sex_female
            } else {
                R.drawable.ic_sex_other
            }
            bodyTypeImage.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(baseContext, drawableId))
            // The overlay is hidden only after the admin's name and icon are in place.
            activity.setPartyLoaded(true)
        }
    }

    private fun onWearableState(activity: SettingsWearableActivity, result: Boolean?) {
        // A null result is ignored entirely, so the request state stays as it was.
        if (result != null) {
            // Any non-null result, true or false, marks the request successful and refetches the
            // connections.
            activity.binding.setRequestState(RequestState.success)
            activity.refreshWearables()
            // The pending flag is cleared only on a true result. A false result leaves it set for
            // a later callback.
            if (result == true && activity.pendingActivation) {
                // The status is written only when the stored flag reads false. Because an absent
                // key reads as true, nothing is saved in that case.
                if (!activity.isWearableActive) {
                    activity.setWearableActive(true)
                }
                activity.pendingActivation = false
            }
        }
    }
}

/** The lobby's content is ready: its loading overlay goes away. */
private fun PartyLobbyActivity.setPartyLoaded(loaded: Boolean) {
    // Any false value shows the progress bar again.
    binding.progressBar.visibility = if (loaded) android.view.View.GONE else android.view.View.VISIBLE
}

/** The wearable screen's names for its connections fetch, request flag and Health Connect switch. */
private fun SettingsWearableActivity.refreshWearables() = viewModel.fetchConnections()

/**
 * Reads and writes the activity's pendingRequest field directly.
 */
private var SettingsWearableActivity.pendingActivation: Boolean
    get() = pendingRequest
    set(value) { pendingRequest = value }

/**
 * Defaults to true when the key has never been stored.
 */
private val SettingsWearableActivity.isWearableActive: Boolean
    get() = com.fenvetix.pepperapp.ServiceProvider.provideUserStorage().getBoolean("health_connect_feature_status", true)

private fun SettingsWearableActivity.setWearableActive(active: Boolean) =
    com.fenvetix.pepperapp.ServiceProvider.provideUserStorage().saveHealthConnectStatus(active)
