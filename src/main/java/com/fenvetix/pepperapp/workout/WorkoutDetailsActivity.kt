/*
 * Shows the details of one workout video passed in through the intent and decides what happens
 * when the user starts it, saves it offline, removes it or marks it as a favorite. onCreate reads
 * the video, category and flags from the intent, fills the layout and registers a network
 * callback. It also attaches observers for suit connection, battery level and the view model's
 * request state, and those observers call back into the activity to update the toolbar or resume
 * the start flow. startWorkout runs a chain of checks, each of which may show a dialog and return,
 * before handing an intent for WorkoutVideoActivity on. Offline saving keeps a list of VideoModel
 * entries in App.application.memory, and isVideoOffline matches against that list by video link.
 */
package com.fenvetix.pepperapp.workout

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.handlers.ToolbarNavigationActivity
import com.fenvetix.pepperapp.App
import com.fenvetix.pepperapp.ServiceProvider
import com.fenvetix.pepperapp.bluetooth.BleUtils
import com.fenvetix.pepperapp.categories.CategoriesActivity
import com.fenvetix.pepperapp.categories.offline.CategoriesOfflineActivity
import com.fenvetix.pepperapp.models.CategoryModel
import com.fenvetix.pepperapp.models.FavoriteVideoModel
import com.fenvetix.pepperapp.models.PartyModel
import com.fenvetix.pepperapp.models.RequestState
import com.fenvetix.pepperapp.models.UserModel
import com.fenvetix.pepperapp.models.VideoModel
import com.fenvetix.pepperapp.models.preset.SuitPresetModel
import com.peppermove.home.ems.training.R
import common.ObjectHelper
import common.ViewModelFactory
import databinding.ActivityWorkoutDetailsBinding
import app.suit.config.ExerciseStartComparator
import app.suit.config.ExercisesAdapter
import app.suit.config.FavoriteVideosViewModel
import details.LowBatteryListener
import details.WearableCancelListener
import details.WearableListener
import details.WearableReminderListener
import details.WeeklyLimitListener
import app.suit.config.WorkoutDetailsComparator
import download.VideoDownloadManager
import app.download.MediaItemTag
import ui.search.ItemSelectedListener
import ui.search.RecyclableElement
import ui.search.recyclerTitle
import app.subscription.PromoSubscriptionDialog
import app.subscription.SubscriptionManager
import app.dialog.DialogHelper
import app.dialog.DismissCallback
import app.dialog.fadeInDelayed
import app.dialog.formatMinutes
import app.dialog.navigateToNextStep
import app.dialog.loadImage

/**
 * Implements ItemSelectedListener so it can be handed to ExercisesAdapter; onItemSelected ignores
 * the selection.
 */
class WorkoutDetailsActivity : ToolbarNavigationActivity(), ItemSelectedListener {
    val TAG = "WorkoutDetailsActivity"
    /**
     * LazyThreadSafetyMode.NONE means no synchronization, so the first access has to happen on one
     * thread; setContentView in onCreate triggers it.
     */
    val binding: ActivityWorkoutDetailsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityWorkoutDetailsBinding.inflate(layoutInflater)
    }

    override fun onItemSelected(model: RecyclableElement) {

    }

    /**
     * Set in onCreate from the stored user and passed to navigateToNextStep when the workout
     * starts; reading it before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var userModel: UserModel

    val prefs =
        App.application.memory

    /**
     * Read in startWorkout for today's workout minutes; the other wearable checks call
     * provideWearableManager again instead of using this field.
     */
    val wearableManager = ServiceProvider.provideWearableManager()

    var category: CategoryModel? = null

    /**
     * partySelectVideo comes from the intent. While it is true and partyFlowDone is false,
     * startWorkout only posts the party request, and WorkoutStateObserver sets partyFlowDone once
     * that request succeeds, so the second pass goes through the normal checks.
     */
    var partySelectVideo = false
    var partyFlowDone = false

    lateinit var viewModel: FavoriteVideosViewModel
    /**
     * Checked one by one in btnToolbarDeleteClicked, and the whole array is requested as soon as
     * any entry is missing.
     */
    val storagePermissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * Set after the first low battery dialog, so a later start tap on the same screen goes past
     * that warning.
     */
    var lowBatteryPopupShown = false
    /**
     * Starts as true, so the screen counts as online until the network callback reports a loss;
     * onLost sets it false and onAvailable sets it back.
     */
    var networkAvailable = true
    /**
     * Request code for the storage permission request; onPermissionRequestFinished acts only on
     * results carrying this code.
     */
    val permissionRequestCode: Int = 938

    /**
     * Like lowBatteryPopupShown, limits the wearable reminder in startWorkout to one showing per
     * activity instance.
     */
    var wearablePopupShown = false

    /**
     * True when the intent marks this as the tutorial workout; it changes the start button text,
     * hides the toolbar save and add icons, skips every start check and makes back navigation open
     * CategoriesActivity.
     */
    var testWorkout = false

    @Suppress("Deprecation")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Its requestState is observed later in onCreate by WorkoutStateObserver, and its
        // repositories serve the party start and the favorite toggle.
        val factory = ViewModelFactory()
        viewModel = ViewModelProvider(
            viewModelStore,
            factory, defaultViewModelCreationExtras
        )[FavoriteVideosViewModel::class.java]

        App.application.updateConnectedDevice()
        userModel = ObjectHelper.loadUserFromStore(
            UserModel,
            App.application.memory
        ) as UserModel

        // Read before the toolbar setup below, which hides the save/delete icon when this flag is
        // set.
        partySelectVideo = intent.getBooleanExtra("party_select_video", false)

        val connectivityManager = getSystemService(ConnectivityManager::class.java) as ConnectivityManager
        // Registers networkCallback for internet over Wi-Fi or cellular; it stays registered until
        // onDestroy unregisters it.
        connectivityManager.requestNetwork(networkRequest, networkCallback)


        if (intent.hasExtra("INTENT_KEY_TEST_WORKOUT")) {
            testWorkout = intent.getBooleanExtra("INTENT_KEY_TEST_WORKOUT", false)
        }

        // The video is read before the category block, which writes the category id into it.
        if (intent.hasExtra("INTENT_KEY_VIDEO_MODEL")) {
            video = intent.getSerializableExtra("INTENT_KEY_VIDEO_MODEL") as VideoModel
            val mediaItem = video?.video_link?.let { Uri.parse(it) }

            // The built media item is not used further
            MediaItem.Builder()
                .setUri(mediaItem)
                .setMimeType("video/mp4")
                .setMediaMetadata(MediaMetadata.Builder().setTitle(video?.recyclerTitle).build())
                .setTag(MediaItemTag(video?.recyclerTitle ?: ""))
                .build()

            // Exact, case-sensitive match; any other suit_mode, or a null video, leaves noSuit
            // false.
            noSuit = video?.suit_mode.equals("No suit")

            binding.tvWorkoutName.text = video?.name.toString()
            // Joins the body part names with line breaks and none after the last: [Arms, Legs]
            // gives Arms, a break, then Legs. An empty or null list gives an empty string, which
            // hides the label and the icon.
            val bodyPartsString = StringBuilder()
            for ((index, bodyPart) in
            (video?.body_parts_name ?: arrayListOf()).withIndex()) {
                bodyPartsString.append(bodyPart)
                if (index < (video?.body_parts_name?.size
                        ?: 0) - 1
                ) bodyPartsString.append("\n")
            }
            binding.tvBodyPartsLabel.isGone = bodyPartsString.toString().isEmpty()
            binding.ivBodyPartsIcon.isGone = bodyPartsString.toString().isEmpty()
            binding.tvBodyParts.text = bodyPartsString.toString()
            binding.tvDescription.text = video?.description.toString()
            binding.layoutWorkoutInfo.tvLength.text = video?.length?.formatMinutes().toString()
            binding.layoutWorkoutInfo.tvLevel.text = video?.level_name.toString()
            binding.layoutWorkoutInfo.tvSuitMode.text = video?.suit_mode_name.toString()
            binding.btnStartWorkout.text = if (noSuit) getString(R.string.category_start_video) else getString(R.string.category_start_workout)
            binding.layoutWorkoutInfo.ivWorkoutType.setImageResource(if (noSuit) R.drawable.ic_category_card_workout_type_no_suit else R.drawable.ic_category_card_workout_type)
            video?.image_link.toString().loadImage(binding.ivWorkoutDetailsImage, baseContext)
        }

        // Tags the video with its parent category, which travels inside the video extra handed to
        // WorkoutVideoActivity. The !! throws if the category has no id.
        if (intent.hasExtra("INTENT_KEY_CATEGORY_MODEL")) {
            category = intent.getSerializableExtra("INTENT_KEY_CATEGORY_MODEL") as CategoryModel
            video?.parentCategoryId = category?.category_id!!
        }

        // In a test workout the delete icon becomes INVISIBLE, so it keeps its space, while add is
        // removed. Otherwise the same icon acts as save (cloud) or delete, depending on whether
        // the video is already in the offline list.
        if (testWorkout) {
            binding.btnStartWorkout.text =
                getString(R.string.activity_workout_details_start_tutorial_workout)
            binding.toolbar.ivToolbarDelete.visibility = View.INVISIBLE
            binding.toolbar.ivToolbarAdd.visibility = View.GONE
        } else {
            binding.toolbar.ivToolbarDelete.visibility = View.VISIBLE
            if (!isVideoOffline()) {
                binding.toolbar.ivToolbarDelete.setImageDrawable(
                    ContextCompat.getDrawable(
                        baseContext,
                        R.drawable.ic_cloud_save
                    )
                )
            } else {
                binding.toolbar.ivToolbarDelete.setImageDrawable(
                    ContextCompat.getDrawable(
                        baseContext,
                        R.drawable.ic_delete
                    )
                )
            }
        }

        Log.d(TAG, "FLOW_EXC_ exercises: ${video?.exercises}")

        // Null or empty exercises hide both the section title and the list.
        if (video?.exercises == null || video?.exercises?.isEmpty() == true) {
            binding.tvExercisesTitle.visibility = View.GONE
            (binding.layoutExercises.rvExercises as RecyclerView).visibility = View.GONE
        } else if (video?.exercises?.isNotEmpty() == true) {
            // Sorts the video's own list in place, so the exercises carried in the intent extra to
            // the video screen keep the same order.
            video?.exercises?.sortWith(WorkoutDetailsComparator(ExerciseStartComparator()))
            exercisesAdapter = ExercisesAdapter(
                this,
                video?.exercises!!, this
            )
            // The RecyclerView is looked up again by the binding view's id and set up as a
            // vertical list.
            val recyclerId = (binding.layoutExercises.rvExercises as RecyclerView).id
            val layoutManager = LinearLayoutManager(baseContext, RecyclerView.VERTICAL, false)
            val recyclerView = findViewById<RecyclerView>(recyclerId)
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = exercisesAdapter
        } else {
            binding.tvExercisesTitle.visibility = View.GONE
            (binding.layoutExercises.rvExercises as RecyclerView).visibility = View.GONE
        }

        // Category 1 and party selection hide the save/delete icon, overriding the choice made
        // above.
        if (partySelectVideo || category?.category_id == 1) {
            binding.toolbar.ivToolbarDelete.visibility = View.GONE
        }

        SubscriptionManager.sync(SubscriptionManager.getInstance())
        // The observer body is empty; registering it keeps loginState observed while this screen
        // is started. onStop replaces loginState with a new instance, leaving this observer on the
        // old one.
        SubscriptionManager.loginState.observe(this, object : Observer<RequestState> { override fun onChanged(value: RequestState) {} })

        // The favorite icon is hidden only when the video is saved offline and networkAvailable is
        // false at the moment onCreate runs.
        if (isVideoOffline() && !networkAvailable) {
            binding.toolbar.ivToolbarFavorite.visibility = View.GONE
        } else {
            binding.toolbar.ivToolbarFavorite.visibility = View.VISIBLE
        }

        if (video?.is_favorite == true) {
            binding.toolbar.ivToolbarFavorite.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_favorite_video_black))
        } else {
            binding.toolbar.ivToolbarFavorite.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_favorite_big_unmarked))
        }

        binding.toolbar.vNewBadge.isVisible = video?.is_new == true

        // Each observer holds the activity and writes into its binding; being registered with this
        // activity as owner, they stop when it is destroyed.
        ServiceProvider.deviceState.connectionState.observe(this, ToolbarListener(this))
        BleUtils.getInstance().batteryPercentage.observe(
            this,
            BatteryObserver(
                this
            )
        )

        viewModel.requestState.observe(this,
            WorkoutStateObserver(this)
        )

        // Offers the wearable connect dialog on every opening while this preference is true and no
        // wearable is connected.
        if (prefs.sharedPreferences.getBoolean("wearable_popup_screen_show", true)) {
            if (!ServiceProvider.provideWearableManager().isWearableConnected()) {
                DialogHelper.showWearableConnectDialog(
                    this, WearableListener(this),
                    WearableCancelListener(this)
                )
            }
        }

        binding.vWearableConnected.isVisible = ServiceProvider.provideWearableManager().isWearableConnected()
    }

    /**
     * Assigned only when the video has exercises; reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    lateinit var exercisesAdapter: ExercisesAdapter

    /**
     * Handler for the layout's start button; passing false keeps the weekly limit check active.
     */
    fun btnStartWorkoutClicked(view: View) {
        fadeInDelayed(view)
        startWorkout(false)
    }

    /**
     * When the video is not yet offline this saves it, asking for storage permission first if
     * needed; when it already is offline, it asks to confirm removal.
     */
    fun btnToolbarDeleteClicked(view: View) {
        fadeInDelayed(view)
        if (!isVideoOffline()) {
            // If permissionsUtil is null the permission check is skipped and the video is saved
            // straight away.
            val permissionsUtil = this.permissionsUtil
            if (permissionsUtil != null) {
                // Requests the storage permissions when any of them is missing
                for (permission in storagePermissions) {
                    if (ContextCompat.checkSelfPermission(permissionsUtil.activity, permission) != PackageManager.PERMISSION_GRANTED) {
                        permissionsUtil.permissions = storagePermissions
                        // Returns at once; the save then runs from onPermissionRequestFinished if
                        // every permission is granted.
                        ActivityCompat.requestPermissions(permissionsUtil.activity, storagePermissions, permissionRequestCode)
                        return
                    }
                }
            }
            saveVideoOfflineAndOpen()
        } else {
            setAlertDialog(
                DialogHelper.createDialog(
                    this,
                    getString(R.string.dialog_delete_from_list),
                    getString(R.string.dialog_delete_from_list_text),
                    getString(R.string.delete_yes),
                    getString(R.string.dialog_cancel),
                    object : DismissCallback {
                        override fun onResult(which: Int) {
                            // Only a result of 1 removes the file and swaps the icon back to the
                            // save drawable.
                            if (which == 1) {
                                video?.video_link?.let {
                                    VideoDownloadManager.removeVideo(it)
                                    binding.toolbar.ivToolbarDelete.setImageDrawable(
                                        ContextCompat.getDrawable(baseContext, R.drawable.ic_cloud_save)
                                    )
                                }
                            }
                        }
                    },
                    animationName = "xSign"
                )
            )
        }
    }

    /**
     * Unmarking a favorite may ask first, depending on the favorite_video_popup_screen_show
     * preference, while marking never asks. toggleFavorite only sends the request; the flag and
     * the icon change when FavoriteObserver sees success.
     */
    fun btnToolbarFavoriteVideo(view: View) {
        if (video != null) {
            if (video!!.is_favorite) {
                if (prefs.sharedPreferences.getBoolean("favorite_video_popup_screen_show", true)) {
                    val favoriteVideo = video!!
                    setAlertDialog(
                        DialogHelper.createDialog(
                            this,
                            getString(R.string.dialog_favorite_video_title),
                            null,
                            getString(R.string.dialog_favorite_video_button1),
                            getString(R.string.dialog_favorite_video_button2),
                            object : DismissCallback {
                                override fun onResult(which: Int) {
                                    if (which == 1) {
                                        // A result of 1 removes the favorite; the neutral and
                                        // other buttons leave it unchanged.
                                        toggleFavorite(favoriteVideo.video_id)
                                    }
                                }
                            },
                            neutralButton = getString(R.string.dialog_favorite_video_button3),
                            animationName = "heartMinus"
                        )
                    )
                } else {
                    toggleFavorite(video!!.video_id)
                }
            } else {
                toggleFavorite(video!!.video_id)
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // A test workout also opens CategoriesActivity after finishing.
        if (testWorkout) {
            finish()
            startActivity(Intent(this, CategoriesActivity::class.java))
        } else {
            finish()
        }
    }

    /**
     * Only onAvailable and onLost change networkAvailable; startWorkout reads it when the start
     * button is tapped.
     */
    val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            networkAvailable = true
        }

        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            networkAvailable = false
        }
    }

    /**
     * Matches a network with internet capability over Wi-Fi or cellular; several transport types
     * in one request are alternatives, not all required.
     */
    val networkRequest: NetworkRequest =
        NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR).build()

    /**
     * Set from the video's suit_mode in onCreate; a no-suit video can start without a connected
     * suit and skips the wearable reminder.
     */
    var noSuit = false

    var video: VideoModel? = null

    /**
     * Appends the current video to the stored offline list, writes the whole list back, then
     * leaves this screen for CategoriesOfflineActivity. It runs only from the save branch, where
     * isVideoOffline was false, and a null video writes the list back unchanged.
     */
    fun saveVideoOfflineAndOpen() {
        val list =
            App.application.memory.getList(VideoModel.MEMORY_KEY_VIDEOS_OFFLINE_LIST)
        video?.let { (list as ArrayList<Any?>).add(it) }
        App.application.memory.saveList(list, VideoModel.MEMORY_KEY_VIDEOS_OFFLINE_LIST)

        finish()

        startActivity(Intent(this, CategoriesOfflineActivity::class.java))
    }

    /**
     * Scans the whole offline list and reports whether any entry has the same video_link as the
     * current video; an empty list gives false. Each stored entry is cast to VideoModel.
     */
    fun isVideoOffline(): Boolean {
        var result = false
        App.application.memory.getList(VideoModel.MEMORY_KEY_VIDEOS_OFFLINE_LIST).forEachIndexed { _, videosOffline ->
            if ((videosOffline as VideoModel).video_link == video?.video_link) {
                result = true
            }
        }

        return result
    }

    @SuppressLint("SetTextI18n")
    fun updateBatteryUi(batteryLevel: Int?) {
        val s = ServiceProvider.provideAuthRepository()
        val level = if (batteryLevel != null) {
            batteryLevel
        } else if (s.isTypeTwoBattery()) ServiceProvider.provideUserStorage().batteryLevel else App.application.memory.getInt2(
            "BATTERY_PERCENTAGE", 0
        )

        binding.toolbar.layoutBattery.pbBatteryLevel.setIndicatorColor(ContextCompat.getColor(this, R.color.colorThird))
        binding.toolbar.layoutBattery.pbBatteryLevel.progress = level

        binding.toolbar.layoutBattery.tvBatteryPercentage.text = "$level%"
        binding.toolbar.layoutBattery.ivBatteryCharging.isGone = !ServiceProvider.provideUserStorage().getBoolean2("BATTERY_POWER_STATE", false)
    }

    /**
     * Runs the start checks in order and stops at the first one that shows a dialog: the party
     * request, then for non-test workouts network, subscription and, with a suit connected,
     * charging, weekly limit, battery and wearable reminder. Setting isAfterPartyFlow to true
     * skips only the weekly limit check.
     */
    fun startWorkout(isAfterPartyFlow: Boolean) {
        // Built first so every branch below hands on the same extras, including the video's
        // suit_mode and the party flag.
        val workoutActivity =
            Intent(this, WorkoutVideoActivity::class.java).apply {
                putExtra("INTENT_KEY_VIDEO_MODEL", video)
                putExtra(
                    "INTENT_KEY_TEST_WORKOUT",
                    testWorkout
                )
                putExtra("BASE_SUIT_CONFIGURATION_TYPE_INTENT_KEY", video?.suit_mode)
                putExtra("party_select_video", partySelectVideo)
            }

        // Sends the party start request and returns. WorkoutStateObserver, attached to the same
        // requestState in onCreate, calls startWorkout again on success with partyFlowDone set.
        if (partySelectVideo && !partyFlowDone) {
            viewModel.repository.startWorkout(
                MutableLiveData<PartyModel.PartyResponseGet>(),
                viewModel.requestState,
                video?.video_id,
                null
            )
            return
        }

        // A test workout skips every check and opens the video screen directly, without finishing
        // this one.
        if (testWorkout) {
            startActivity(workoutActivity)
        } else {
            if (!networkAvailable) {
                val showOfflineError =
                    ServiceProvider.provideSessionRepository().isInternetRequired()
                // A null answer counts as true, so the offline dialog stops the start unless the
                // session repository says internet is not required.
                if (showOfflineError == true || showOfflineError == null) {
                    DialogHelper.createDialog(
                        this,
                        getString(R.string.no_internet_connection),
                        getString(R.string.dialog_purchase_error_offline_mode),
                        getString(R.string.ok_i_understood),
                        null,
                        object : DismissCallback {
                            override fun onResult(which: Int) {
                            }
                        },
                        animationName = "serverUnavailable"
                    )
                    return
                }
            }

            // Without an active subscription only category 1 can start; any other category gets
            // the promo dialog.
            if (!ServiceProvider.provideSessionRepository().hasActiveSubscription() && category?.category_id != 1) {
                val promoDialog = PromoSubscriptionDialog()
                promoDialog.show(
                    supportFragmentManager,
                    promoDialog.tag
                )
                return
            }

            if (App.isDeviceConnected(App.application)) {
                // Stops the start while both the stored power state and the app context report
                // charging.
                if (App.application.memory
                        .getBoolean2("BATTERY_POWER_STATE", false) &&
                    ServiceProvider.provideAppContext().isCharging()
                ) {
                    DialogHelper.showErrorDialog(
                        this,
                        getString(R.string.battery_is_charging_title),
                        getString(R.string.cant_start_workout_battery_is_charging)
                    )
                    return
                }

                // Applies only to strength preset videos: at 50.0 minutes today the start goes
                // ahead, at 50.5 the limit warning shows.
                if (video?.suit_mode == SuitPresetModel.PRESET_STRENGTH_KEY && wearableManager.currentDayWorkoutMinutes > 50.0 && !isAfterPartyFlow) {
                    DialogHelper.showWeeklyLimitWarningDialog(
                        this,
                        WeeklyLimitListener(this)
                    )
                    return
                }

                val authRepository = ServiceProvider.provideAuthRepository()
                // A suit battery below 3 stops the start with a reminder on every tap, with no
                // flag to skip it; both battery checks also need deviceInfo to report battery
                // info.
                val suitBattery = if (authRepository.isTypeTwoBattery()) ServiceProvider.provideUserStorage().batteryLevel
                else App.application.memory.getInt2("BATTERY_PERCENTAGE", 0)
                if (App.isDeviceConnected(App.application) &&
                    deviceInfo.hasBatteryInfo() && suitBattery < 3
                ) {
                    DialogHelper.showLowBatteryReminderDialog(this)
                    return
                }

                // From 3 to 9 the low battery dialog shows once per screen: at 5 percent the first
                // tap shows it and the second tap passes on.
                val currentAuthRepository = ServiceProvider.provideAuthRepository()
                val currentSuitBattery = if (currentAuthRepository.isTypeTwoBattery()) ServiceProvider.provideUserStorage().batteryLevel
                else App.application.memory.getInt2("BATTERY_PERCENTAGE", 0)
                if (App.isDeviceConnected(App.application) && !lowBatteryPopupShown &&
                    deviceInfo.hasBatteryInfo() && currentSuitBattery < 10
                ) {
                    DialogHelper.showLowBatteryDialog(
                        this,
                        LowBatteryListener(
                            this
                        )
                    )
                    lowBatteryPopupShown = true
                    return
                }

                val showDialog = ServiceProvider.provideUserStorage().getBoolean2(
                    "wearable_popup_screen_show_reminder_before", true
                )
                // The wearable reminder is skipped for party selection, for no-suit videos and
                // after it has shown once.
                if (ServiceProvider.provideWearableManager().isWearableConnected() && showDialog && !partySelectVideo && !noSuit && !wearablePopupShown) {
                    DialogHelper.showWearableReminderDialog(
                        this,
                        WearableReminderListener(this)
                    )
                    wearablePopupShown = true
                    return
                }
                // This screen finishes before navigateToNextStep, which receives the prepared
                // workout intent.
                finish()
                navigateToNextStep(
                    userModel,
                    this,
                    TAG,
                    App.isDeviceConnected(App.application),
                    workoutActivity
                )
            } else if (noSuit) {
                // Without a connected suit, a no-suit video starts directly while this screen
                // stays open.
                startActivity(workoutActivity)
            } else {
                // Otherwise the user chooses: result 1 goes to navigateToNextStep without the
                // workout intent, and result 0 starts the video screen anyway.
                setAlertDialog(
                    DialogHelper.createDialog(
                        this,
                        getString(R.string.act_home_workout_details_suit_dialog_title),
                        null,
                        getString(R.string.act_home_workout_details_suit_dialog_continue),
                        getString(R.string.act_home_workout_details_suit_dialog_cancel),
                        object : DismissCallback {
                            override fun onResult(which: Int) {
                                if (which == 1) {
                                    navigateToNextStep(
                                        userModel,
                                        this@WorkoutDetailsActivity,
                                        TAG,
                                        App.isDeviceConnected(App.application)
                                    )
                                } else if (which == 0) {
                                    startActivity(workoutActivity)
                                }
                            }
                        },
                        neutralButton = getString(R.string.dialog_cancel),
                        animationName = "suitCrossed"
                    )
                )
            }
        }
    }

    override fun onPermissionRequestFinished(
        allPermissionsGranted: Boolean,
        requestCode: Int
    ) {
        super.onPermissionRequestFinished(allPermissionsGranted, requestCode)
        // Only the storage request from btnToolbarDeleteClicked is handled; any denial shows a
        // long toast and nothing is saved.
        if (requestCode == permissionRequestCode) {
            if (allPermissionsGranted) {
                saveVideoOfflineAndOpen()
            } else {
                Toast.makeText(
                    baseContext, R.string.please_enable_all_permission_required_for_offline,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Battery views show only when a device is connected and deviceInfo has battery info, and
        // battery notifications are enabled for any connected device.
        if (App.isDeviceConnected(App.application)) {
            if (deviceInfo.hasBatteryInfo()) {
                binding.toolbar.layoutBattery.tvBatteryPercentage.visibility = View.VISIBLE
                binding.toolbar.layoutBattery.ivBattery.visibility = View.VISIBLE
            }
            App.application.enableBatteryNotify()
        } else {
            binding.toolbar.layoutBattery.tvBatteryPercentage.visibility = View.GONE
            binding.toolbar.layoutBattery.ivBattery.visibility = View.GONE
        }

        App.application.updateConnectedDevice()

        // The device refresh runs once now and again 2000 ms later on the main looper.
        Handler(Looper.myLooper()!!).postDelayed({ (application as App).updateConnectedDevice() }, 2000)
    }


    /**
     * Each call installs new LiveData objects, so observers from an earlier toggle stay on the old
     * deleteState and do not see this result; videosResponse starts as an empty VideosResponse.
     */
    fun toggleFavorite(videoId: Int) {
        viewModel.deleteState = MutableLiveData()
        viewModel.videosResponse = MutableLiveData()
        viewModel.videosResponse.value = FavoriteVideoModel.VideosResponse()
        viewModel.sessionRepository.switchVideoFavorite(
            viewModel.videosResponse,
            viewModel.deleteState,
            videoId
        )

        viewModel.deleteState.observe(
            this,
            FavoriteObserver(this)
        )
    }

    override fun onStop() {
        super.onStop()
        // Replaces the shared loginState, so observers attached to the old instance, including the
        // one from onCreate, stay on the replaced object.
        SubscriptionManager.loginState = MutableLiveData()
    }

    override fun onDestroy() {
        // Undoes the requestNetwork call from onCreate, so the callback stops writing
        // networkAvailable.
        getSystemService(ConnectivityManager::class.java)?.unregisterNetworkCallback(networkCallback)
        super.onDestroy()
    }

    companion object {
        const val NO_SUIT_TYPE_NONE = 0
    }
}

/**
 * Forwards each battery value, null included, to updateBatteryUi, which picks a fallback for null.
 */
private class BatteryObserver(private val mWorkoutDetailsActivity: WorkoutDetailsActivity) :
    Observer<Int?> {
    override fun onChanged(integer: Int?) {
        mWorkoutDetailsActivity.updateBatteryUi(integer)
    }

}

/**
 * Acts only on success: it inverts is_favorite locally rather than reading the server response,
 * then sets the matching icon, and other states leave the UI as it is. video is non-null here
 * because toggleFavorite is only called while video is set.
 */
private class FavoriteObserver(private val mWorkoutDetailsActivity: WorkoutDetailsActivity) :
    Observer<RequestState> {
    override fun onChanged(requestState: RequestState) {
        if (requestState === RequestState.success) {
            mWorkoutDetailsActivity.video!!.is_favorite = !mWorkoutDetailsActivity.video!!.is_favorite
            if (mWorkoutDetailsActivity.video!!.is_favorite) {
                mWorkoutDetailsActivity.binding.toolbar.ivToolbarFavorite.setImageDrawable(
                    ContextCompat.getDrawable(
                        mWorkoutDetailsActivity, R.drawable.ic_favorite_video_black
                    )
                )
            } else {
                mWorkoutDetailsActivity.binding.toolbar.ivToolbarFavorite.setImageDrawable(
                    ContextCompat.getDrawable(
                        mWorkoutDetailsActivity, R.drawable.ic_favorite_big_unmarked
                    )
                )
            }
        }
    }
}

/**
 * On success it marks the party flow done and reruns startWorkout, which then passes the party
 * branch and runs the normal checks.
 */
private class WorkoutStateObserver(private val mWorkoutDetailsActivity: WorkoutDetailsActivity) :
    Observer<RequestState> {
    override fun onChanged(requestState: RequestState) {
        if (requestState === RequestState.success) {
            mWorkoutDetailsActivity.partyFlowDone = true
            mWorkoutDetailsActivity.startWorkout(false)
        }
    }
}

/**
 * Null counts as disconnected. Unlike onResume, showing the views here does not check deviceInfo
 * for battery info.
 */
internal class ToolbarListener(private val mWorkoutDetailsActivity: WorkoutDetailsActivity) :
    Observer<Boolean?> {
    override fun onChanged(connected: Boolean?) {
        if (connected == null || !connected) {
            mWorkoutDetailsActivity.binding.toolbar.layoutBattery.tvBatteryPercentage.visibility =
                View.GONE
            mWorkoutDetailsActivity.binding.toolbar.layoutBattery.ivBattery.visibility =
                View.GONE
        } else {
            mWorkoutDetailsActivity.binding.toolbar.layoutBattery.tvBatteryPercentage.visibility =
                View.VISIBLE
            mWorkoutDetailsActivity.binding.toolbar.layoutBattery.ivBattery.visibility =
                View.VISIBLE
        }

    }
}
