/*
 * Carries out a confirmed delete: it removes the video from offline storage and its download, then
 * drops the video's row from the adapter.
 */
package workouts

import com.fenvetix.pepperapp.categories.workouts.WorkoutCell
import com.fenvetix.pepperapp.categories.workouts.CategoryWorkoutsAdapter
import com.fenvetix.pepperapp.models.VideoModel
import app.dialog.DismissCallback
import kotlin.jvm.internal.Ref

class DeleteConfirmCallback(
    private val owner: CategoryWorkoutsAdapter,
    private val video: VideoModel,
    private val holderRef: Ref.ObjectRef<WorkoutCell>
) : DismissCallback {
    override fun onResult(result: Int) {
        if (result == 1) {
            CategoryWorkoutsViewModel.VideoRemover.removeOfflineVideo(video.video_link)
            // The position is read before notifying, so both calls see the same index; for a cell
            // at position 2, filteredItems[2] is removed and a one-item removal at 2 is announced.
            owner.filteredItems.removeAt(holderRef.element.bindingAdapterPosition)
            owner.notifyItemRangeRemoved(holderRef.element.bindingAdapterPosition, 1)
        }
    }
}
