/*
 * Shows the workouts of the one category passed in the intent, loading them from the API with the
 * saved filter preferences as query parameters. Category 1 lists them grouped by subcategory, and
 * any other category lists them in a two-column staggered grid. onCreate reads the intent extras,
 * builds the ViewModel and picks the adapter. Each onResume reloads the user from storage, fires
 * the visible-status call and then loadWorkouts. onNetworkResponse tells the replies apart by
 * request code, refills the lists the adapters share, switches between the results, empty and
 * error frames, and opens a video requested through the "videoId" extra once it shows up.
 */
package com.fenvetix.pepperapp.categories.workouts

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.binding4.ActivityCategoryWorkoutsBinding
import com.fenvetix.pepperapp.App
import com.fenvetix.pepperapp.ServiceProvider
import com.fenvetix.pepperapp.categories.CategoriesActivity
import com.fenvetix.pepperapp.models.CategoryModel
import com.fenvetix.pepperapp.models.CategoryWithVideos
import com.fenvetix.pepperapp.models.UserModel
import com.fenvetix.pepperapp.models.VideoModel
import com.fenvetix.pepperapp.models.preset.SuitPresetModel
import com.fenvetix.pepperapp.networking.NetworkResponseListener
import com.fenvetix.pepperapp.networking.NetworkUrls
import com.fenvetix.pepperapp.networking.fireApiCall
import com.fenvetix.pepperapp.networking.wrappers.DataWrapper
import com.fenvetix.pepperapp.networking.wrappers.ResponseWrapper
import com.fenvetix.pepperapp.workout.WorkoutDetailsActivity
import com.peppermove.home.ems.training.R
import app.dialog.DialogHelper
import app.dialog.fadeInDelayed
import app.binding2.IdViewModelFactory
import app.filter.Duration2
import app.filter.FilterViewModel
import app.filter.VideoFilterDialog
import app.ui.handlers.ToolbarNavigationActivity
import ui.home.CategoryAdapter
import org.json.JSONObject
import ui.search.ItemSelectedListener
import ui.search.RecyclableElement
import repository.SessionRepository
import workouts.CategoryComparator
import workouts.CategoryWorkoutsViewModel
import workouts.FilterDismissListener
import workouts.PlayVideoCallback
import workouts.WearableConnectCallback
import workouts.WearableDismissCallback
import base.loadUserFromStore

class CategoryWorkoutsActivity : ToolbarNavigationActivity(),
    NetworkResponseListener, ItemSelectedListener {
    /**
     * Inflated on first access; LazyThreadSafetyMode.NONE skips synchronization, so the binding
     * must only be read from one thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCategoryWorkoutsBinding.inflate(layoutInflater)
    }
    private val preferences = App.application.memory
    /**
     * Tags the workouts request so onNetworkResponse can tell its reply apart from the
     * visible-status call, which uses 1392.
     */
    private val workoutsRequestCode = 2142
    private var workoutsAdapter: CategoryWorkoutsAdapter? = null
    private var categoryAdapter: CategoryAdapter? = null
    /**
     * Passed to the CategoryWorkoutsAdapter constructor; new grid data reaches that adapter
     * through setItems rather than through this list.
     */
    private val workoutItems = ArrayList<RecyclableElement>()
    /**
     * Shared with CategoryAdapter. onNetworkResponse clears and refills it in place and then
     * notifies, so the adapter shows the new groups without being rebuilt.
     */
    private val categories = ArrayList<CategoryWithVideos>()
    private lateinit var categoryModel: CategoryModel
    private lateinit var viewModel: CategoryWorkoutsViewModel
    /**
     * Becomes true only once onCreate gets past the category check, so onDestroy calls
     * FilterDefaults.resetFilters only for an activity that got that far.
     */
    private var isDataLoaded = false
    private lateinit var userModel: UserModel
    /**
     * Holds a video id from the "videoId" extra until a workouts reply contains that video; it is
     * then cleared so later reloads do not open it again.
     */
    private var pendingVideoId: Int? = null
    private var isPartySelectMode = false
    companion object {
        const val DEFAULT_REQUEST_CODE = 0
        /**
         * Returns "?" for the first parameter and "&" for later ones. For example, an empty
         * builder gives "?", and a builder holding "?level=x" gives "&".
         */
        fun queryDelimiter(builder: StringBuilder) =
            if (builder.toString().isEmpty()) "?" else "&"

        /** See VisibleSuitModeChecker. */
        fun isSuitModeVisible(suitMode: String): Boolean = VisibleSuitModeChecker.isSuitModeVisible(suitMode)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(binding.root)

        isPartySelectMode = intent.getBooleanExtra("party_select_video", false)
        // Without a category the screen can build neither its ViewModel nor its request, so it
        // finishes here. Android then skips onResume, and onDestroy sees isDataLoaded still false.
        if (!intent.hasExtra("CATEGORY_WORKOUTS_INTENT_KEY_CATEGORY")) {
            finish()
            return
        }

        // Get the category model from intent, and initialize ViewModel
        categoryModel = intent.getSerializableExtra("CATEGORY_WORKOUTS_INTENT_KEY_CATEGORY") as CategoryModel
        val categoryId = categoryModel.category_id
        // IdViewModelFactory builds the ViewModel for this category id. It is kept in the
        // activity's viewModelStore, so it outlives configuration changes.
        viewModel = ViewModelProvider(
            this.viewModelStore,
            IdViewModelFactory(categoryId),
            defaultViewModelCreationExtras
        )[CategoryWorkoutsViewModel::class.java]

        val isWearableScreenVisible =
            preferences.sharedPreferences.getBoolean("wearable_popup_screen_show", true)
        // The wearable dialog appears only while the preference is unset or true and no session is
        // active.
        if (isWearableScreenVisible) {
            ServiceProvider.provideSessionRepository()
            if (!SessionRepository.isSessionActive()) {
                DialogHelper.showWearableConnectDialog(
                    this,
                    WearableDismissCallback(
                        this
                    ),
                    WearableConnectCallback(
                        this
                    )
                )
            }
        }

        val extras = intent.extras
        // Only the id is recorded here. It is matched against the videos once the workouts reply
        // arrives.
        if (extras != null && extras.containsKey("videoId")) {
            pendingVideoId = extras.getInt("videoId")
        }

        // Disable the swipe-to-refresh gesture
        binding.content.swipeRefresh.isEnabled = false
        // The progress bar stays visible until a workouts reply arrives; both the success and
        // failure branches hide it.
        binding.toolbarSection.progressContainer.visibility = View.VISIBLE
        binding.toolbarSection.progressBar.visibility = View.VISIBLE
        binding.titleText.text = categoryModel.name.toString()

        /**
         * Category 1 shows its videos grouped by subcategory in a vertical list,
         * every other category shows its videos in a staggered grid.
         */
        if (categoryModel.category_id == 1) {
            categoryAdapter = CategoryAdapter(
                this, this,
                viewModel, this, categories
            )
            binding.content.recyclerPair.recyclerView.layoutManager =
                LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            binding.content.recyclerPair.recyclerView.adapter = categoryAdapter!!
        } else {
            workoutsAdapter = CategoryWorkoutsAdapter(
                this,
                this, viewModel,
                this, workoutItems
            )
            // Keeps up to 100 off-screen item views, so scrolling back does not rebind them.
            binding.content.recyclerPair.recyclerView.setItemViewCacheSize(100)
            val recyclerViewId = binding.content.recyclerPair.recyclerView.id
            val adapter = workoutsAdapter ?: return
            // Two vertical columns; GAP_HANDLING_NONE stops the layout from moving items around to
            // fill gaps.
            val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).run {
                gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
                return@run this
            }
            val recyclerView = findViewById<RecyclerView>(recyclerViewId)
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
        }

        isDataLoaded = true

        // Party-select mode hides the filter button and the bottom bar; openWorkoutDetails
        // forwards the flag.
        if (isPartySelectMode) {
            binding.toolbarSection.filterButton.visibility = View.GONE
            binding.bottomSection.bottomBar.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isDataLoaded) {
            FilterViewModel.FilterDefaults.resetFilters()
        }
    }

    //--- API CALLS ---//
    override fun onNetworkResponse(requestCode: Int, responseWrapper: ResponseWrapper) {
        if (requestCode == workoutsRequestCode) {
            // Handle the workouts API call
            val wrapper: DataWrapper? = responseWrapper.data
            // Success alone is not enough: a reply without a video list takes the error branch
            // below.
            if (responseWrapper.success && wrapper?.videos != null) {
                binding.errorSection.errorFrame.visibility = View.GONE
                binding.emptySection.emptyFrame.visibility = View.GONE
                binding.resultsView.visibility = View.VISIBLE

                // A null list becomes empty before filterVideos runs. Only the grid uses this
                // filtered list; the grouped view below works from the unfiltered wrapper.videos.
                var iterator = wrapper.videos
                iterator = iterator ?: ArrayList()
                iterator = CategoryWorkoutsViewModel.filterVideos(iterator)

                if (categoryModel.category_id == 1) {
                    categories.clear()
                    if (wrapper.videos == null)
                        return

                    val categoryList = ArrayList<CategoryWithVideos>()
                    val categoryIds = HashSet<Int?>()
                    // HashSet.add returns false for an id it has already seen, so this keeps the
                    // first video of each subcategory. Subcategory ids [3, 5, 3] keep the videos
                    // at indexes 0 and 1, and a null id counts as one group.
                    val categories = wrapper.videos!!
                        .filter { categoryIds.add(it.subcategory_id) }

                    for (category in categories) {
                        val category1 = CategoryWithVideos()
                        category1.categoryId = category.subcategory_id
                        category1.categoryName = category.subcategory_name
                        // Each group gets every video whose subcategory_id equals that group's id.
                        category1.videos = wrapper.videos!!.filter { categoryInner ->
                            categoryInner.subcategory_id == category1.categoryId
                        } as ArrayList<VideoModel>

                        categoryList.add(category1)
                    }
                    // The list is sorted with CategoryComparator only when there are at least two
                    // groups.
                    if (categoryList.size > 1)
                        categoryList.sortWith(CategoryComparator())
                    this.categories.addAll(categoryList)
                    categoryAdapter?.notifyDataSetChanged()
                } else
                    workoutsAdapter?.setItems(iterator)

                // A successful but empty reply shows the empty frame and hides the results.
                if (wrapper.videos != null && wrapper.videos!!.isEmpty()) {
                    binding.emptySection.emptyFrame.visibility = View.VISIBLE
                    binding.resultsView.visibility = View.GONE
                }

                if (wrapper.videos != null) {
                    // The pending video is searched in the unfiltered list. If it is absent, the
                    // id stays pending for the next reply.
                    if (pendingVideoId != null) {
                        val video = wrapper.videos!!.find { it.video_id == pendingVideoId }
                        if (video != null) {
                            openWorkoutDetails(video)
                            intent.removeExtra("videoId")
                            pendingVideoId = null
                        }
                    }
                    binding.toolbarSection.progressBar.visibility = View.GONE
                }
            } else {
                binding.toolbarSection.progressBar.visibility = View.GONE
                // Only the exact message "No videos found" counts as an empty result; any other
                // failure shows the error frame.
                if (responseWrapper.message == "No videos found")
                    binding.emptySection.emptyFrame.visibility = View.VISIBLE
                else
                    binding.errorSection.errorFrame.visibility = View.VISIBLE
                binding.resultsView.visibility = View.GONE
            }
        } else if (requestCode == 1392) {
            // Handle the visible status response
            CategoriesActivity.handleResponse(responseWrapper, userModel, this)
        }
    }
    override fun onResume() {
        super.onResume()
        selectNavigationItem(NAVIGATION_VIDEOS_ITEM)

        // Redraws the current items at once, before the fresh workouts reply arrives.
        if (categoryModel.category_id == 1)
            categoryAdapter?.notifyDataSetChanged()
        else
            workoutsAdapter?.notifyDataSetChanged()

        val memory = App.application.memory
        // Must run before the visible status call, because its response handler and onItemSelected
        // both read userModel.
        userModel = UserModel.loadUserFromStore(memory)
        // The visible-status request is sent with an empty JSON body under request code 1392.
        fireApiCall(
            1392,
            DEFAULT_REQUEST_CODE,
            JSONObject(),
            NetworkUrls.URL_VISIBLE_STATUS,
            this
        )

        // Load the workouts from the API
        loadWorkouts()
    }

    // Requests the category's workouts, with the saved filters as query parameters
    fun loadWorkouts() {
        val requestCode = workoutsRequestCode
        val requestType = DEFAULT_REQUEST_CODE
        val request = JSONObject()
        val address = NetworkUrls.URL_WORKOUTS
        val category = categoryModel.category_id
        val preferences = App.application.memory
        var queryBuilder = StringBuilder()
        //read the saved filters
        var suitMode = preferences.getString2("filter_suit_mode")
            ?: "all"
        if (suitMode.isEmpty()) {
            suitMode = "all"
        }
        var levelMode = preferences.getString2("filter_level")
            ?: "all levels"
        if (levelMode.isEmpty()) {
            levelMode = "all levels"
        }
        var bodyMode = preferences.getString2("filter_body_part")
            ?: "all"
        if (bodyMode.isEmpty()) {
            bodyMode = "all"
        }
        val durationModeKey = preferences.getString2("filter_duration")
            ?: "DURATION_ALL"

        // Any unknown or missing key maps to DURATION_ALL, which adds no duration parameter.
        val durationMode = when (durationModeKey) {
            "DURATION_5_10_MIN" -> Duration2.DURATION_5_10_MIN
            "DURATION_10_15_MIN" -> Duration2.DURATION_10_15_MIN
            "DURATION_15_20_MIN" -> Duration2.DURATION_15_20_MIN
            "DURATION_20_PLUS_MIN" -> Duration2.DURATION_20_PLUS_MIN
            else -> Duration2.DURATION_ALL
        }
        //add duration filter, if existing
        if (durationMode != Duration2.DURATION_ALL) {
            // The duration filter is always the first parameter appended, so it starts with "?",
            // followed by "length_min=" and "&length_max=" from the enum's minMinutes and
            // maxMinutes.
            queryBuilder.append(
                queryDelimiter(queryBuilder)
                    .toString() + "length_min=" + durationMode.minMinutes + "&length_max=" + durationMode.maxMinutes
            )
        }
        //add suit mode filter, if existing
        if (suitMode != "all") {
            queryBuilder.append(queryDelimiter(queryBuilder) + "suit_mode=" + suitMode)
        }
        //add level filter, if existing
        if (levelMode != "all levels") {
            queryBuilder.append(queryDelimiter(queryBuilder) + "level=" + levelMode)
        }
        //add body part filter, if existing
        if (bodyMode != "all") {
            queryBuilder.append(queryDelimiter(queryBuilder) + "body_part=" + bodyMode)
        }
        val query = queryBuilder.toString()
        // The URL is URL_WORKOUTS, then the category id, then the query. For category 7 with only
        // level "beginner" set, that gives URL_WORKOUTS + "7?level=beginner".
        fireApiCall(requestCode, requestType, request, address + category + query, this)
    }

    //--- EVENT LISTENERS ---//
    override fun onItemSelected(model: RecyclableElement) {
        // Assumes the adapters pass only VideoModel items; any other element throws
        // ClassCastException.
        val videoModel = model as VideoModel

        if (videoModel.suit_mode == SuitPresetModel.PRESET_STRENGTH_KEY) {
            // At 51 or more strength minutes the warning dialog opens instead, and
            // PlayVideoCallback takes over from there. With 50 minutes the details screen opens
            // directly.
            if (userModel.strengthMinutes >= 51) {
                val alertDialog = DialogHelper.createDialog(
                    this,
                    getString(R.string.strength_workout_limit_dialog_title), getString(R.string.strength_workout_limit_dialog_text),
                    getString(R.string.i_am_aware_continue), getString(R.string.stop_the_workout),
                    PlayVideoCallback(this, videoModel)
                )
                setAlertDialog(alertDialog)
                return
            }
        }

        openWorkoutDetails(videoModel)
    }

    fun btnStartWorkoutClicked(view: View) {
        // Only plays the fade animation on the tapped view.
        fadeInDelayed(view)
    }

    fun btnToolbarDeleteClicked(view: View) {
        fadeInDelayed(view)
    }

    fun btnToolbarFilterClicked(view: View) {
        fadeInDelayed(view)
        // The dialog reports its dismissal through a FilterDismissListener that holds this
        // activity.
        val dismissListener = FilterDismissListener(this)
        val filterDialog = VideoFilterDialog()
        filterDialog.dismissListener = dismissListener
        filterDialog.show(this.supportFragmentManager, filterDialog.tag)
    }

    //--- HELPER METHODS ---//
    fun openWorkoutDetails(videoModel: VideoModel) {
        // The details screen receives the video and the category, plus the party flag only when it
        // is set.
        val intent = Intent(this, WorkoutDetailsActivity::class.java)
        intent.putExtra("INTENT_KEY_VIDEO_MODEL", videoModel)
        intent.putExtra("INTENT_KEY_CATEGORY_MODEL", categoryModel)
        if (isPartySelectMode) {
            intent.putExtra("party_select_video", true)
        }
        startActivity(intent)
    }

    //--- NESTED CLASSES AND OBJECTS ---//
    object VisibleSuitModeChecker {
        /**
         * Reloads the user from storage on every call instead of using the activity's userModel. A
         * mode is visible only when the user has that preset object and its visible flag is true;
         * any mode other than strength, cardio or relax is not visible.
         */
        fun isSuitModeVisible(suitMode: String): Boolean {
            val visible: Boolean
            val memory = App.application.memory
            val userModel = UserModel.loadUserFromStore(memory)

            when (suitMode) {
                SuitPresetModel.PRESET_STRENGTH_KEY -> {
                    visible = userModel.strength != null && userModel.strength?.visible == true
                }
                SuitPresetModel.PRESET_CARDIO_KEY -> {
                    visible = userModel.cardio != null && userModel.cardio?.visible == true
                }
                SuitPresetModel.PRESET_RELAX_KEY -> {
                    visible = userModel.relax != null && userModel.relax?.visible == true
                }
                else -> visible = false
            }
            return visible
        }
    }
}
