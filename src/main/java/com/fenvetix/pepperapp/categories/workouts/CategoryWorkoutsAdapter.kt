/*
 * Binds workout videos from a filtered list into WorkoutCell rows and decides, for each item, how
 * its lock, favourite, level, viewed and download state look. onCreateViewHolder creates cells
 * that know whether the host activity is CategoriesOfflineActivity. onBindViewHolder then fills
 * each cell from filteredItems and attaches favourite and delete listeners that receive this
 * adapter, the item and a shared reference to the cell. Offline cells also query the download
 * tracker and launch a main-dispatcher coroutine that follows the download state. onItemClick
 * shows a dialog for locked items and forwards unlocked ones, while toggleFavorite and
 * observeVideoRequest start repository calls and observe the resulting LiveData with the given
 * lifecycle owner.
 */
package com.fenvetix.pepperapp.categories.workouts

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.binding2.BaseActivity
import ui.search.recyclerTitle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.fenvetix.pepperapp.App
import com.fenvetix.pepperapp.categories.offline.CategoriesOfflineActivity
import com.fenvetix.pepperapp.models.FavoriteVideoModel
import com.fenvetix.pepperapp.models.RequestState
import com.fenvetix.pepperapp.models.VideoModel
import com.peppermove.home.ems.training.R
import app.download.DownloadComponents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import ui.search.BaseRecyclerViewHolder
import ui.search.ItemSelectedListener
import ui.search.RecyclableElement
import ui.search.SearchableAdapter
import app.dialog.DialogHelper
import app.dialog.ImageLoader
import app.dialog.formatMinutes
import workouts.CategoryWorkoutsViewModel
import workouts.DeleteClickListener
import workouts.DownloadStateCoroutine
import workouts.FavoriteClickListener
import com.fenvetix.pepperapp.categories.workouts.WorkoutCell
import java.util.HashMap

class CategoryWorkoutsAdapter(
    activity: BaseActivity,
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: CategoryWorkoutsViewModel,
    private val onItemSelectedListener: ItemSelectedListener,
    private val list: List<RecyclableElement>
) : SearchableAdapter(activity, list) {
    val repository = App.application.repository

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.recycler_item_workout, viewGroup, false)

        // The offline flag is fixed when the cell is created, so a cell keeps the same offline or
        // online behaviour for every item later bound to it.
        val isOfflineActivity = activity is CategoriesOfflineActivity

        return WorkoutCell(view, isOfflineActivity)
    }

    override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        val viewHolder = holder as BaseRecyclerViewHolder
        // Every element of filteredItems must be a VideoModel, because this cast throws otherwise.
        val item = filteredItems[position] as VideoModel
        when (viewHolder) {
            is WorkoutCell -> {
                val cellHolder = viewHolder
                // Shared with the click listeners
                val cellHolderRef = Ref.ObjectRef<WorkoutCell>()
                cellHolderRef.element = cellHolder
                val favoriteDrawableResId = if (item.is_favorite == true) {
                    R.drawable.ic_favorite_video_saved
                } else {
                    R.drawable.ic_favorite_video_unsaved
                }
                val favoriteDrawable = ContextCompat.getDrawable(cellHolder.context, favoriteDrawableResId)
                cellHolder.favoriteButton.setImageDrawable(favoriteDrawable)
                // Cells are recycled, so each visual is reset on every bind; the delete button
                // starts hidden and only the offline branch below shows it again.
                cellHolder.deleteButton.visibility = View.GONE
                cellHolder.newBadge.visibility = if (item.is_new == true) View.VISIBLE else View.GONE

                // An item is locked only when visible is 0 and its suit mode is not visible; for
                // example, visible 0 with a non-visible suit mode shows the lock and hides the
                // favourite button, and any other case does the reverse.
                if (item.visible == 0) {
                    if (CategoryWorkoutsActivity.isSuitModeVisible(item.suit_mode)) {
                        cellHolder.lockIcon.visibility = View.GONE
                        cellHolder.favoriteButton.visibility = View.VISIBLE
                    } else {
                        cellHolder.lockIcon.visibility = View.VISIBLE
                        cellHolder.favoriteButton.visibility = View.GONE
                    }
                } else {
                    cellHolder.lockIcon.visibility = View.GONE
                    cellHolder.favoriteButton.visibility = View.VISIBLE
                }

                cellHolder.intensityContainer.visibility = if (item.max_intensity == null) View.GONE else View.VISIBLE
                cellHolder.intensityText.text = "${item.max_intensity}%"
                cellHolder.titleText.text = item.recyclerTitle.toString()
                // The pepper points row appears only for a value of at least 1, so both null and 0
                // hide it.
                cellHolder.pepperPointsContainer.visibility = if ((item.max_pepper_points == null) || (item.max_pepper_points!! < 1)) View.GONE else View.VISIBLE
                cellHolder.pepperPointsText.text = "${item.max_pepper_points}"
                // The image ratio depends on the row position, not on the item, and is chosen by
                // bindImage below.
                bindImage(cellHolder.imageView, item.imageAspectRatio, item, position)
                val imageLink = item.image_link
                // This uses the same rule as the lock icon above, and the result is passed to the
                // image loader as the unlocked flag.
                val isUnlocked =
                        item.visible != 0 || CategoryWorkoutsActivity.isSuitModeVisible(item.suit_mode)

                ImageLoader.loadImageWithEffects(
                        imageLink,
                        cellHolder.imageView,
                        context!!,
                        R.color.colorThirtyFour,
                        isUnlocked,
                        false
                )

                // In view mode 1 the level badge becomes INVISIBLE, which keeps its space, and the
                // viewed markers take over; an is_viewed of null shows neither marker.
                cellHolder.levelBadge.visibility =
                        if (viewModel.viewMode == 1) {
                            View.INVISIBLE
                        } else {
                            View.VISIBLE
                        }

                cellHolder.viewedIcon.visibility =
                        if (viewModel.viewMode == 1 &&
                                item.is_viewed == true
                        ) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }

                cellHolder.notViewedIcon.visibility =
                        if (viewModel.viewMode == 1 &&
                                item.is_viewed == false
                        ) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }

                // Category
                cellHolder.levelBadge.background =
                        if (item.suit_mode == "No suit") {
                            ContextCompat.getDrawable(
                                    context!!,
                                    R.drawable.sh_category_explanatory_levels
                            )
                        } else {
                            // When the suit mode is not "No suit", only LEVEL_ALL gets the
                            // all-levels shape, and every other level gets the advanced shape.
                            if (item.level == VideoModel.LEVEL_ALL && item.suit_mode != "No suit") {
                                ContextCompat.getDrawable(context!!,
                                        R.drawable.sh_category_all_levels)
                            } else {
                                ContextCompat.getDrawable(context!!,
                                        R.drawable.sh_category_advanced)
                            }
                        }

                // The label follows the same choice as the badge: "No suit" uses a fixed string
                // resource, and all other modes show the item's level_name.
                cellHolder.levelText.text =
                        if (item.suit_mode == "No suit") {
                            context!!.getString(R.string.card_level_no_suit_mode_label)
                        } else {
                            item.level_name
                        }

                cellHolder.durationText.text = item.length.formatMinutes()

                // A new listener is attached on every bind, which replaces the listener of the
                // item previously shown in this recycled cell.
                cellHolder.favoriteButton.setOnClickListener(
                        FavoriteClickListener(
                                this,
                                item,
                                cellHolderRef,
                        )
                )

                cellHolder.deleteButton.setOnClickListener(
                        DeleteClickListener(
                                this,
                                item,
                                cellHolderRef,
                        )
                )

                // The whole download section is skipped when the activity is null or the video
                // link cannot be parsed into a Uri.
                activity?.also { activity ->
                    Uri.parse(item.video_link)?.also { videoPath ->
                        val thumbnailPath = item.image_link

                        // Offline cells always show the delete button and hide the new badge, and
                        // they show the downloaded icon and label only when the tracker reports
                        // the video as downloaded.
                        if (cellHolder.isOffline) {
                            val isDownloaded =
                                    DownloadComponents.getDownloadTracker(activity).isDownloaded(videoPath)

                            cellHolder.deleteButton.visibility = View.VISIBLE

                            if (isDownloaded) {
                                cellHolder.loadThumbnail(thumbnailPath, true, false)
                            }

                            cellHolder.downloadedIcon.visibility = if (isDownloaded) View.VISIBLE else View.GONE
                            cellHolder.downloadedLabel.visibility =
                                    if (isDownloaded) View.VISIBLE else View.GONE

                            cellHolder.newBadge.visibility = View.GONE

                            // Each bind launches its own coroutine on the main dispatcher under a
                            // fresh Job, with a new BooleanRef for each launch.
                            CoroutineScope(Dispatchers.Main + Job()).launch(
                                    block = DownloadStateCoroutine(
                                            activity,
                                            videoPath,
                                            cellHolder,
                                            thumbnailPath,
                                            Ref.BooleanRef(),
                                            null,
                                    )
                            )
                        } else {
                            // Online cells clear all download visuals so that none are left over
                            // from an earlier offline bind of the same cell.
                            cellHolder.downloadedLabel.visibility = View.GONE
                            cellHolder.downloadedIcon.visibility = View.GONE
                            cellHolder.deleteButton.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    override fun onItemClick(position: Int, view: View, item: Any?) {
        val workoutItem = filteredItems[position] as VideoModel

        // The same lock rule as in onBindViewHolder applies here: locked items open an explanatory
        // dialog and are not passed to the selection listener.
        if (workoutItem.visible == 0 &&
                        !CategoryWorkoutsActivity.isSuitModeVisible(workoutItem.suit_mode)
        ) {
            activity?.also { activity ->
                context?.also { context ->
                    context.getString(R.string.dialog_advanced_videos_title)?.also { title ->
                        DialogHelper.showGotItDialog(
                                activity = activity,
                                title = title,
                                text = context.getString(R.string.dialog_advanced_videos_text),
                                buttonText = context.getString(R.string.ok_i_understood),
                        )
                    }
                }
            }
        } else {
            // The item argument is forwarded, not workoutItem, and it must be a RecyclableElement
            // or the cast throws.
            onItemSelectedListener.onItemSelected(item as RecyclableElement)
        }
    }

    private fun bindImage(
            icon_image_view: View,
            aspectRatios: HashMap<Int, Double>,
            item: VideoModel,
            position: Int
    ) {
        // The map is looked up with keys 0 to 3 in cycles of four rows; for example, position 6
        // uses key 2, and a missing key leaves the layout params unchanged.
        val aspectRatio = aspectRatios[(position % 4)]

        if (icon_image_view.layoutParams is ConstraintLayout.LayoutParams && aspectRatio != null) {
            val params = icon_image_view.layoutParams as ConstraintLayout.LayoutParams
            // The Double becomes the ratio string directly, so 1.5 gives "1.5".
            params.dimensionRatio = "$aspectRatio"
            // The params are assigned back so that the view picks up the changed ratio.
            icon_image_view.layoutParams = params
        }
    }

    /**
     * Sends the request for the given video and updates the viewed markers of the cell
     * from the request state.
     */
    fun observeVideoRequest(
            item: VideoModel,
            viewHolder: WorkoutCell
    ) {
        // Each call replaces both LiveData fields on the view model, so observers attached in
        // earlier calls stay on the old objects.
        viewModel.requestState = MutableLiveData<RequestState>()
        viewModel.videosResponse = MutableLiveData<FavoriteVideoModel.VideosResponse>()
        viewModel.repository.fetchVideos(viewModel.videosResponse, viewModel.requestState, item.video_id)

        // Only success and failed change the markers; any other state leaves them as they are.
        viewModel.requestState.observe(lifecycleOwner) { state ->
            when (state) {
                RequestState.success -> {
                    viewHolder.viewedIcon.visibility = View.VISIBLE
                    viewHolder.notViewedIcon.visibility = View.GONE
                }

                RequestState.failed -> {
                    viewHolder.viewedIcon.visibility = View.GONE
                    viewHolder.notViewedIcon.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Switches the video's favourite state on the backend; FavoriteToggleCallback flips the icon
     * and the stored flag when the answer succeeds.
     */
    fun toggleFavorite(video: VideoModel, cell: WorkoutCell) {
        // The request-state LiveData created inline is never kept, so only the response is
        // observed.
        val response = MutableLiveData<FavoriteVideoModel.VideosResponse>()
        viewModel.repository.switchVideoFavorite(response, MutableLiveData<RequestState>(), video.video_id)
        val callback = workouts.FavoriteToggleCallback(video, cell)
        // The callback runs for every value emitted while the lifecycle owner is active, and a new
        // observer is added on each toggle.
        response.observe(lifecycleOwner) { callback(it) }
    }
}
