/*
 * Shows the videos kept in app memory's offline list as a two-column grid and opens the workout
 * details screen when one is tapped. onCreate asks for notification permission on newer Android,
 * starts the video download service, builds the adapter from loadOfflineVideos and starts
 * observing offline downloads. onResume reloads the list and replaces the adapter, so changes made
 * elsewhere show up on return. onStart launches the start flow on the view model's scope and
 * onStop cancels that scope's children, so this work runs only between those two callbacks. The
 * companion's updateFavorite copies a favourite flag into the stored offline list.
 */
package com.fenvetix.pepperapp.categories.offline

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.offline.DownloadService
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ui.handlers.ToolbarNavigationActivity
import com.fenvetix.pepperapp.App
import com.fenvetix.pepperapp.ServiceProvider
import com.fenvetix.pepperapp.categories.workouts.CategoryWorkoutsAdapter
import com.fenvetix.pepperapp.downloadvideo.VideoDownloadService
import com.fenvetix.pepperapp.models.VideoModel
import com.fenvetix.pepperapp.models.preset.SuitPresetModel
import com.fenvetix.pepperapp.workout.WorkoutDetailsActivity
import com.peppermove.home.ems.training.R
import databinding.ActivityCategoriesOfflineBinding
import app.binding4.ContentBinding2
import app.dialog.DialogHelper
import app.download.DownloadComponents
import app.binding2.IdViewModelFactory
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import ui.search.ItemSelectedListener
import ui.search.RecyclableElement
import ui.observeOfflineDownloads
import workouts.CategoryWorkoutsViewModel
import workouts.StartFlowCoroutine
import java.util.ArrayList
import kotlin.LazyThreadSafetyMode

class CategoriesOfflineActivity : ToolbarNavigationActivity(), ItemSelectedListener {
    private lateinit var viewModel: CategoryWorkoutsViewModel
    private lateinit var workoutsAdapter: CategoryWorkoutsAdapter
    /**
     * Created on first use without synchronization, and first read after the view hierarchy is
     * needed in onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCategoriesOfflineBinding.inflate(layoutInflater)
    }
    private var pendingRefresh = false;
    /**
     * Registered as a field so it exists before the activity starts, as result launchers require;
     * the empty callback means a denial changes nothing here.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }
    /**
     * List currently handed to the adapter; onCreate and onResume replace it whole rather than
     * editing it.
     */
    private var models: List<RecyclableElement> = emptyList()

    @SuppressLint("MissingSuperCall")
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle, arrayOf<String>())
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }

        try {
            DownloadService.start(this, VideoDownloadService::class.java)
        } catch (e: IllegalStateException) {
            // A background start is refused here, so start the service in the foreground
            DownloadService.startForeground(this, VideoDownloadService::class.java)
        }
        setContentView(binding.root)
        // Scoped to this activity, so the same view model and its scope are reused across onStart
        // and onStop.
        viewModel = ViewModelProvider(this, IdViewModelFactory(null))[CategoryWorkoutsViewModel::class.java]

        binding.configSection.root.setImageDrawable(ContextCompat.getDrawable(baseContext, R.drawable.ic_cloud_download_black))

        // Also toggles the empty-state view, so it must run after setContentView.
        models = loadOfflineVideos()

        workoutsAdapter = CategoryWorkoutsAdapter(this, this, viewModel, this, models)
        ((binding.presetSection.recyclerPair as ContentBinding2).recyclerView).layoutManager =
            androidx.recyclerview.widget.StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        ((binding.presetSection.recyclerPair as ContentBinding2).recyclerView).adapter =
            workoutsAdapter
        (binding.presetSection.swipeRefresh as androidx.swiperefreshlayout.widget.SwipeRefreshLayout).isEnabled = false

        // Tied to the activity's lifecycle scope, so this observer is cancelled on destroy, not on
        // onStop like the view model work.
        lifecycleScope.launch {
            observeOfflineDownloads(this@CategoriesOfflineActivity)
        }
    }

    override fun onStop() {
        super.onStop()
        // Only the children are cancelled, leaving the scope active so onStart can launch on it
        // again.
        viewModel.scope.coroutineContext.cancelChildren()
    }

    override fun onResume() {
        super.onResume()
        // Reloading here picks up downloads or deletions made elsewhere; on first launch it
        // repeats the load from onCreate, and a fresh adapter and layout manager replace the old
        // ones.
        models = loadOfflineVideos()
        workoutsAdapter = CategoryWorkoutsAdapter(this, this, viewModel, this, models)

        (binding.presetSection.recyclerPair as ContentBinding2).recyclerView.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        (binding.presetSection.recyclerPair as ContentBinding2).recyclerView.adapter =
            workoutsAdapter

        // Marks the videos entry in the navigation each time the screen comes back.
        selectNavigationItem(NAVIGATION_VIDEOS_ITEM)
    }

    override fun onStart() {
        super.onStart()
        viewModel.scope.launch {
            StartFlowCoroutine(
                this@CategoriesOfflineActivity,
                viewModel
            )
        }
    }

    override fun onItemSelected(model: RecyclableElement) {
        // Safe only while every element is a VideoModel, which loadOfflineVideos ensures by
        // casting as it builds the list.
        val videoModel = model as VideoModel
        val currentUser = ServiceProvider.provideCurrentUser()
        // Takes the offline flag from the download tracker at tap time, so the details screen gets
        // the tracker's state rather than the value stored in memory.
        videoModel.isOffline =
            DownloadComponents.getDownloadTracker(this)
                .isDownloaded(videoModel.video_link)
        // A strength workout with 51 or more strength minutes shows the warning first; at 50
        // minutes it opens directly. Only the continue button opens details, and stopping just
        // closes the dialog.
        if (videoModel.suit_mode == SuitPresetModel.PRESET_STRENGTH_KEY && currentUser.strengthMinutes >= 51) {
            alertDialog = DialogHelper.createDialog(
                this,
                getString(R.string.strength_workout_limit_dialog_title),
                getString(R.string.strength_workout_limit_dialog_text),
                getString(R.string.i_am_aware_continue),
                getString(R.string.stop_the_workout),
                {
                    val intent = Intent(this, WorkoutDetailsActivity::class.java)
                    intent.putExtra("INTENT_KEY_VIDEO_MODEL", videoModel)
                    startActivity(intent)
                },
                negativeAction = null,
                tag = "empty"
            )

        } else {
            val intent = Intent(this, WorkoutDetailsActivity::class.java)
            intent.putExtra("INTENT_KEY_VIDEO_MODEL", videoModel)
            startActivity(intent)
        }

    }

    fun loadOfflineVideos(): ArrayList<RecyclableElement> {
        val offlineVideos = ArrayList<RecyclableElement>()
        // Any stored entry of another type makes this cast throw.
        for (model in App.application.memory.getList(VideoModel.MEMORY_KEY_VIDEOS_OFFLINE_LIST)) {
            val videoModel = model as VideoModel
            offlineVideos.add(videoModel)
        }
        // Example: 0 stored videos shows the empty-state frame; 3 videos hide it.
        if (offlineVideos.size > 0) {
            binding.contentFrame.visibility = View.GONE;
        } else {
            binding.contentFrame.visibility = View.VISIBLE;
        }
        return offlineVideos
    }

    companion object FavoriteSync {
        fun updateFavorite(videoModel: VideoModel) {
            val memVideos =
                App.application.memory
                    .getList(VideoModel.MEMORY_KEY_VIDEOS_OFFLINE_LIST)

            // An empty list leaves nothing to update, so nothing is saved.
            if (memVideos.isEmpty()) return

            // Matches on video_id and updates only the first match; with no match the list is
            // still saved unchanged.
            val memVideo = memVideos.firstOrNull {
                (it as VideoModel).video_id == videoModel.video_id
            } as VideoModel?

            memVideo?.is_favorite = videoModel.is_favorite

            // Written back whole under the same key that loadOfflineVideos reads.
            App.application.memory.saveList(memVideos, VideoModel.MEMORY_KEY_VIDEOS_OFFLINE_LIST)
        }
    }

}
