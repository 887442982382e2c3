/*
 * Shows favorite workout videos in a two-column staggered grid and opens the one the user taps.
 * onCreate binds the layout by hand and throws if a required view is absent, then builds the view
 * model, the adapter over the videos list and the LiveData observers. onResume asks the API for
 * the favorites every time the screen comes forward and hands the response to
 * FavoriteVideosResponseCallback together with the view model. Taps come back through
 * onItemSelected, which starts WorkoutDetailsActivity directly or first shows a warning dialog for
 * strength workouts.
 */
package com.fenvetix.pepperapp.categories.favorite

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import api.ApiService
import app.binding4.CompRecyclerBinding
import app.binding4.CompToolbarBinding
import app.binding4.FavoriteBinding
import com.fenvetix.pepperapp.models.RequestState
import com.fenvetix.pepperapp.models.UserModel
import com.fenvetix.pepperapp.models.VideoModel
import com.fenvetix.pepperapp.models.preset.SuitPresetModel
import com.fenvetix.pepperapp.workout.WorkoutDetailsActivity
import androidx.viewbinding.ViewBindings
import com.peppermove.home.ems.training.R
import app.ui.handlers.ToolbarNavigationActivity
import workout.playback.WorkoutCallback
import ui.search.ItemSelectedListener
import ui.search.RecyclableElement
import app.dialog.DialogHelper
import app.videos.FavoriteVideoClickHandler
import app.videos.FavoriteVideoViewModel
import app.videos.FavoriteVideosResponseCallback
import app.videos.OpenWorkoutDetailsCallback
import app.videos.ResultDispatcher
import app.videos.WorkoutAdapter
import app.binding2.ProfileViewModelFactory

/**
 * The activity is its own ItemSelectedListener, so adapter clicks arrive in onItemSelected.
 */
class FavoriteVideoActivity : ToolbarNavigationActivity(), ItemSelectedListener {
    val TAG = "FavoriteVideoAct"
    lateinit var viewModel: FavoriteVideoViewModel
    /**
     * Read once in onCreate from memory storage and stays null if nothing is stored there, which
     * blocks opening strength workouts.
     */
    var userModel: UserModel? = null
    var selectedPosition = -1

    lateinit var workoutsAdapter: WorkoutAdapter
    /**
     * This is the list handed to WorkoutAdapter, which renders it.
     */
    private val videos = arrayListOf<RecyclableElement>()

    lateinit var binding: FavoriteBinding

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val view = layoutInflater.inflate(R.layout.activity_favorite_video, null, false)
        // Binds the layout by hand; the id of the first required view that is missing goes into the error
        var missingViewId = R.id.compRecyclerWithSwipeRefreshLayoutFavorite
        val recyclerLayoutView = ViewBindings.findChildViewById<View>(view, R.id.compRecyclerWithSwipeRefreshLayoutFavorite)
        if (recyclerLayoutView != null) {
            val recyclerLayout = CompRecyclerBinding.bind(recyclerLayoutView)
            val toolbarView = ViewBindings.findChildViewById<View>(view, R.id.compToolbarFavoriteMain)
            if (toolbarView != null) {
                val toolbar = CompToolbarBinding.bind(toolbarView)
                missingViewId = R.id.ffNoFavoriteVideosWrapper
                val noFavoriteVideosWrapper = ViewBindings.findChildViewById(view, R.id.ffNoFavoriteVideosWrapper) as FrameLayout?
                if (noFavoriteVideosWrapper != null) {
                    missingViewId = R.id.ffNoOfflineVideosWrapper
                    // This view is only checked for presence and is not kept in the binding.
                    if (ViewBindings.findChildViewById(view, R.id.ffNoOfflineVideosWrapper) as FrameLayout? != null) {
                        val root = view as LinearLayout
                        binding = FavoriteBinding(root, recyclerLayout, toolbar, noFavoriteVideosWrapper)
                        setContentView(root)
                        val factory = ProfileViewModelFactory()
                        // Because the provider is keyed on this activity's ViewModelStore, the
                        // same FavoriteVideoViewModel is returned after a configuration change.
                        viewModel = ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras)
                            .get(FavoriteVideoViewModel::class.java)
                        userModel = viewModel.memoryStorage.get(UserModel.MEMORY_KEY_USER) as UserModel?
                        workoutsAdapter = WorkoutAdapter(this, videos, FavoriteVideoClickHandler(this), this)
                        // Keeps up to 100 off-screen item views ready instead of recycling them.
                        binding.recyclerLayout.content.recyclerView.setItemViewCacheSize(100)
                        val recyclerViewId = binding.recyclerLayout.content.recyclerView.id
                        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                        // With GAP_HANDLING_NONE the layout manager never moves items between the
                        // two columns to fill gaps.
                        manager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
                        val recyclerView = findViewById<RecyclerView>(recyclerViewId)
                        recyclerView.layoutManager = manager
                        recyclerView.adapter = workoutsAdapter

                        viewModel.workoutsLiveData.observe(this, Observer(WorkoutCallback(1, this)))
                        viewModel.favoritesToggledLiveData.observe(this, Observer(ResultDispatcher(0, this)))
                        // Pull-to-refresh is turned off, so the list reloads only through the
                        // request in onResume.
                        binding.recyclerLayout.swipeRefreshLayout.isEnabled = false
                        binding.toolbar.icon.setImageDrawable(
                            ContextCompat.getDrawable(
                                baseContext, R.drawable.ic_favorite_video_black
                            )
                        )
                        binding.toolbar.icon.visibility = View.VISIBLE
                        binding.toolbar.startView.visibility = View.GONE
                        binding.toolbar.endView.visibility = View.GONE
                        return
                    }
                }
            } else {
                // The recycler view was found but the toolbar was not, so the error names the
                // toolbar.
                missingViewId = R.id.compToolbarFavoriteMain
            }
        }
        // getResourceName returns the full package:type/entry name, which makes the message easier
        // to read than the bare integer id.
        val resourceName = view.resources.getResourceName(missingViewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onResume() {
        super.onResume()
        // When apiService is null, call is also null, and the enqueue below does nothing.
        val service = viewModel.repository.api.apiService
        val call = service?.getFavoriteVideos(ApiService.authToken())
        // loadState is updated even when service is null and no call is enqueued.
        viewModel.loadState.value = RequestState.pending
        call?.enqueue(FavoriteVideosResponseCallback(viewModel))
        selectNavigationItem(NAVIGATION_VIDEOS_ITEM)
    }

    override fun onItemSelected(model: RecyclableElement) {
        // Any element that is not a VideoModel throws ClassCastException here.
        val videoModel = model as VideoModel
        if (videoModel.suit_mode == SuitPresetModel.PRESET_STRENGTH_KEY) {
            // Without a user model, a strength workout does nothing at all, while other modes
            // still open.
            val userModel = userModel ?: return
            // The threshold is inclusive: 51 stored minutes shows the dialog, while 50 falls
            // through and opens the details screen directly.
            if (userModel.strengthMinutes >= 51) {
                val title = getString(R.string.strength_workout_limit_dialog_title)
                val text = getString(R.string.strength_workout_limit_dialog_text)
                val positiveButtonText = getString(R.string.i_am_aware_continue)
                val negativeButtonText = getString(R.string.stop_the_workout)

                // The dialog callback receives the same videoModel, so the user's choice in the
                // dialog decides what happens next.
                setAlertDialog(
                    DialogHelper.createAlertDialog(
                        this,
                        title,
                        text,
                        positiveButtonText,
                        negativeButtonText,
                        OpenWorkoutDetailsCallback(this, videoModel)
                    )
                )
                // Returning here stops the details screen from also starting directly beneath the
                // dialog.
                return
            }
        }
        val intent = Intent(this, WorkoutDetailsActivity::class.java)
        // WorkoutDetailsActivity has to read the model back with this exact key.
        intent.putExtra("INTENT_KEY_VIDEO_MODEL", videoModel)
        startActivity(intent)
    }
}
