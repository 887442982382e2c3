/*
 * Asks the user to confirm deleting a workout cell's video before anything is removed. A click
 * opens a dialog through DialogHelper and hands it a DeleteConfirmCallback built from the same
 * adapter, video and cell reference. The removal itself runs only when that callback gets a
 * confirming result.
 */
package workouts

import com.fenvetix.pepperapp.categories.workouts.WorkoutCell
import android.content.Context
import android.view.View
import com.fenvetix.pepperapp.categories.workouts.CategoryWorkoutsAdapter
import com.fenvetix.pepperapp.models.VideoModel
import com.peppermove.home.ems.training.R
import app.dialog.DialogHelper
import kotlin.jvm.internal.Ref

class DeleteClickListener(
    private val owner: CategoryWorkoutsAdapter,
    private val video: VideoModel,
    private val holderRef: Ref.ObjectRef<WorkoutCell>
) : View.OnClickListener {
    override fun onClick(view: View) {
        val activity = owner.activity
        // Without an activity the click does nothing; the title falls back to an empty string,
        // while the other texts may stay null.
        if (activity != null) {
            val context: Context? = owner.activity
            DialogHelper.createDialog(
                activity,
                activity.getString(R.string.dialog_delete_from_list) ?: "",
                context?.getString(R.string.dialog_delete_from_list_text),
                context?.getString(R.string.delete_yes),
                context?.getString(R.string.dialog_cancel),
                DeleteConfirmCallback(owner, video, holderRef),
                false,
                null,
                null,
                null,
                null,
                null,
                "xSign",
                null
            )
        }
    }
}
