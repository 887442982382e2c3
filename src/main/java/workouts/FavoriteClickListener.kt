/*
 * Handles a tap on a workout cell's favorite icon. Adding a favorite always goes straight to the
 * adapter's toggleFavorite. Removing one first shows a confirmation dialog, whose
 * FavoriteDialogCallback receives the cell and video, unless the stored preference turns that
 * popup off.
 */
package workouts

import com.fenvetix.pepperapp.categories.workouts.WorkoutCell
import android.view.View
import com.fenvetix.pepperapp.categories.workouts.CategoryWorkoutsAdapter
import com.fenvetix.pepperapp.models.VideoModel
import com.peppermove.home.ems.training.R
import app.dialog.DialogHelper
import kotlin.jvm.internal.Ref

class FavoriteClickListener(
    private val owner: CategoryWorkoutsAdapter,
    private val video: VideoModel,
    private val holderRef: Ref.ObjectRef<WorkoutCell>
) : View.OnClickListener {

    override fun onClick(view: View) {
        val item = video

        if (item.is_favorite) {
            val prefs = owner.repository.getPreferences()
            // A missing key counts as true, so the popup shows until the preference is stored as
            // false.
            val shouldPopup = prefs.getBoolean("favorite_video_popup_screen_show", true)

            if (shouldPopup) {
                val cell = holderRef.element
                val activity = owner.activity

                if (activity != null) {
                    // owner.context must be non-null whenever the activity is, or this throws.
                    val context = owner.context!!
                    val title = context.getString(R.string.dialog_favorite_video_title)
                    val negative = context.getString(R.string.dialog_favorite_video_button1)
                    val positive = context.getString(R.string.dialog_favorite_video_button2)
                    val message = context.getString(R.string.dialog_favorite_video_button3)

                    DialogHelper.createDialog(
                        activity,
                        title,
                        null,
                        negative,
                        positive,
                        FavoriteDialogCallback(owner, cell, item),
                        false,
                        message,
                        null,
                        null,
                        null,
                        null,
                        "heartMinus",
                        null
                    )
                }
                // Returning here leaves the toggle to the dialog's callback; if there is no
                // activity, the tap neither shows a dialog nor toggles.
                return
            }
        }

        owner.toggleFavorite(item, holderRef.element)
    }
}
