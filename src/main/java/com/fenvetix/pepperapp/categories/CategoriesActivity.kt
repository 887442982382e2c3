/*
 * Shows the four workout categories, loads them from the server and opens the chosen one in
 * CategoryWorkoutsActivity. Requests go out through fireApiCall and come back to
 * onNetworkResponse. Request 2342, sent from loadCategories on every resume and on retry, fills
 * the four category fields. If the launch intent carried both videoId and categoryId, that
 * category is opened once the response arrives. LiveData observers for login, purchase, videos,
 * navigation and visibility are set up in onCreate, each wrapped in FunctionObserver. Party-select
 * mode, set by the "party_select_video" extra, hides the menu, bookmark and how-to card, and is
 * passed on to the opened category.
 */
package com.fenvetix.pepperapp.categories

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import api.ApiService
import app.callbacks.ActivityCallbacks
import app.callbacks.UiEventCallbacks
import com.fenvetix.pepperapp.App
import com.fenvetix.pepperapp.ServiceProvider
import com.fenvetix.pepperapp.categories.workouts.CategoryWorkoutsActivity
import com.fenvetix.pepperapp.models.CategoryModel
import com.fenvetix.pepperapp.models.RequestState
import com.fenvetix.pepperapp.models.UserModel
import com.fenvetix.pepperapp.networking.NetworkResponseListener
import com.fenvetix.pepperapp.networking.NetworkUrls
import com.fenvetix.pepperapp.networking.fireApiCall
import com.fenvetix.pepperapp.networking.wrappers.ResponseWrapper
import com.fenvetix.pepperapp.weeklyplanner.WeeklyPlanActivity
import com.peppermove.home.ems.training.R
import app.binding2.UiStateHandler
import app.binding4.CategoriesBinding
import device.DeviceManager
import app.dialog.DialogHelper
import app.dialog.PreferencesManager
import app.dialog.ProgressDialogHelper
import app.dialog.fadeInDelayed
import app.dialog.loadImage
import app.ui.handlers.CreateWeeklyPlanClickListener
import app.ui.handlers.NotificationListener
import handlers.RatingDismissListener
import app.ui.handlers.StartupTask
import app.ui.handlers.StateObserver
import app.ui.handlers.ToolbarNavigationActivity
import app.ui.handlers.NavigationCallback
import app.ui.handlers.WeeklyPlanInfoClickListener
import org.json.JSONObject
import permissions.PermissionResultCallback
import app.suit.config.VideoRatingDialogFragment
import repository.VideosCallback
import ui.search.ItemSelectedListener
import ui.search.RecyclableElement
import app.subscription.PromoSubscriptionDialog
import app.subscription.SubscriptionManager

/**
 * Receives server results as a NetworkResponseListener, keyed by request code, and list selections
 * as an ItemSelectedListener; selections are ignored here.
 */
class CategoriesActivity : ToolbarNavigationActivity(), NetworkResponseListener,
    ItemSelectedListener {
    lateinit var binding: CategoriesBinding
    lateinit var userModel: UserModel
    /**
     * Set only when the launch intent has both the videoId and categoryId extras; forwarded once
     * by openCategory and then cleared.
     */
    var videoIdExtra: Int? = null
    var categoryIdExtra: Int? = null

    /**
     * The four categories stay null until a successful 2342 response assigns them by category_id 1
     * to 4; taps before that open a placeholder category.
     */
    var howToPepperCategory: CategoryModel? = null
    var strengthCategory: CategoryModel? = null
    var cardioCategory: CategoryModel? = null
    var relaxCategory: CategoryModel? = null

    val subscriptionManager = ServiceProvider.provideSubscriptionManager()

    companion object {
        // Process-wide flag: once the wearable-disconnected dialog has shown, it stays true for
        // the life of the process, so the dialog cannot show again even from a new instance.
        var wearableInfoShown = false

        /** The same flag under the name the observers (StateObserver, NavigationCallback) read. */
        val wearableAlertShown: Boolean get() = wearableInfoShown

        /** The visible-status response (1392) for any screen that asks for it: see UnlockDialogHelper. */
        fun handleResponse(result: ResponseWrapper, userModel: UserModel, activity: AppCompatActivity) =
            UnlockDialogHelper.updateUnlockStatus(result, userModel, activity)
    }

    val orderRepository = ServiceProvider.provideOrderRepository()

    /**
     * Registered as a field because an activity-result launcher must be registered before the
     * activity reaches STARTED.
     */
    val registerCallback = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        PermissionResultCallback()
    )

    var partySelectMode = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = CategoriesBinding.inflate(
            layoutInflater, null, false
        )
        setContentView(binding.root)

        App.application.updateConnectedDevice()
        // Requires a UserModel saved under MEMORY_KEY_USER before this screen starts; the
        // unchecked cast throws if nothing is stored there.
        userModel = App.application.memory.load(UserModel.MEMORY_KEY_USER) as UserModel

        val intent = intent
        partySelectMode = intent.getBooleanExtra("party_select_video", false)
        if (!partySelectMode) {
            R.drawable.cat_how_to_pepper.loadImage(binding.ivHowToPepperImage, this)
        }

        R.drawable.cat_strength.loadImage(binding.ivStrengthImage, this)

        R.drawable.cat_cardio.loadImage(binding.ivCardioImage, this)

        R.drawable.cat_relax.loadImage(binding.ivRelaxImage, this)

        // A training-session extra means the user just finished a session, so the rating dialog
        // opens with the session value as its feedback text.
        if (getIntent().getExtras() != null && getIntent()
                .getExtras()!!.containsKey("INTENT_KEY_TRAINING_SESSION_ID")
        ) {
            val feedback = getIntent()?.getExtras()
                ?.getString("INTENT_KEY_TRAINING_SESSION_ID").toString()
            val alreadyRatedVide =
                getIntent()?.getExtras()?.getBoolean("INTENT_KEY_ALREADY_RATED_VIDEO")
            // Bundle.getBoolean returns false when the key is absent, so the dialog shows unless
            // the extra is explicitly true.
            if (alreadyRatedVide == null || !alreadyRatedVide) {
                val dialog = VideoRatingDialogFragment()
                dialog.feedbackText = feedback
                dialog.dismissListener = RatingDismissListener(this)
                dialog.show(this.supportFragmentManager, dialog.tag)
            }
        }

        // Both keys must be present; otherwise the two extras stay null and no category opens
        // automatically.
        if (getIntent().getExtras() != null && getIntent().getExtras()!!
                .containsKey("videoId") && getIntent().getExtras() != null && getIntent()
                .getExtras()!!.containsKey("categoryId")
        ) {
            videoIdExtra = getIntent()?.getExtras()?.getInt("videoId")
            categoryIdExtra = getIntent()?.getExtras()?.getInt("categoryId")
        }

        initObservers()

        //click listeners
        binding.btnActivateWeeklyPlan.setOnClickListener(CreateWeeklyPlanClickListener(this, 0))

        binding.itemWeeklyPlanDaysHeaderHome?.root?.setOnClickListener(
            WeeklyPlanInfoClickListener(this, 0)
        )

        DeviceManager.getInstance()

        if (partySelectMode) {
            binding.compActHomeCategoriesToolbar?.ivToolbarBookmark?.visibility = View.GONE
            binding.compActHomeCategoriesToolbar?.tvToolbarTitleSuit?.text = getString(R.string.select_video)
            binding.bottomMenu.menuContainer.visibility = View.GONE
            binding.cvHowToPepperWrapper.visibility = View.GONE
            binding.compActHomeCategoriesToolbar?.toolbarBackIcon?.visibility = View.VISIBLE
        }

        // Show notifications permission request
        if (userModel.notifications_enabled == null || userModel.notifications_enabled != 0) {
            if (ContextCompat.checkSelfPermission(
                    ServiceProvider.provideContext(),
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                DialogHelper.showDialog(
                    this,
                    getString(R.string.stay_up_to_date),
                    getString(R.string.enable_notifications_desc),
                    getString(R.string.yes_sure),
                    getString(R.string.no_i_am_fine),
                    NotificationListener(this),
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    "bell",
                    null
                )
            }
        }

        ServiceProvider.provideNavigationManager().navigationState.observe(
            this,
            FunctionObserver(StateObserver(0, this))
        )

        ServiceProvider.provideVisibilityManager().visibilityStatus.observe(
            this,
            FunctionObserver(NavigationCallback(0, this))
        )
    }

    /**
     * Subscribes to the subscription LiveData and starts a video request, then observes the
     * repository's video list.
     */
    private fun initObservers() {
        SubscriptionManager.loginState.observe(this, FunctionObserver(ActivityCallbacks(1, this)))

        SubscriptionManager.purchaseState.observe(this, FunctionObserver(UiEventCallbacks(1, this)))

        // Load the videos and follow the repository's state
        val videosState = MutableLiveData<RequestState>()
        val repository = orderRepository
        repository.prepare()
        // When the client has no api, no call is built and videosState stays pending with no
        // request sent.
        val api = repository.client.api
        val call = if (api != null) api.getVideos(ApiService.defaultParams()) else null
        videosState.value = RequestState.pending
        call?.enqueue(VideosCallback(repository, videosState))

        repository.videos.observe(
            this@CategoriesActivity,
            FunctionObserver(UiStateHandler(this, 1))
        )
    }

    /**
     * Called for every request; the shared progress dialog from loadCategories is dismissed first,
     * whatever the result.
     */
    override fun onNetworkResponse(requestCode: Int, result: ResponseWrapper) {
        val progressDialog = ProgressDialogHelper.progressDialog
        if (progressDialog != null) {
            progressDialog.dismiss()
            ProgressDialogHelper.progressDialog?.cancel()
            ProgressDialogHelper.progressDialog = null
        }

        when (requestCode) {
            1392 -> {
                UnlockDialogHelper.updateUnlockStatus(result, userModel, this)
            }

            2342 -> {
                if (result.success && result.data != null && result.data!!.categories != null) {
                    for (model: CategoryModel? in result.data!!.categories!!) {
                        // Ids outside 1 to 4 are ignored; if an id repeats, the last entry wins.
                        when (model!!.category_id) {
                            1 -> {
                                howToPepperCategory = model
                            }

                            2 -> {
                                strengthCategory = model
                            }

                            3 -> {
                                cardioCategory = model
                            }

                            4 -> {
                                relaxCategory = model
                            }
                        }
                    }

                    // Example: launched with categoryId 2 and videoId 7, the response opens
                    // strength, and openCategory forwards video 7 and nulls videoIdExtra. The next
                    // response after onResume then fails this check, so nothing reopens.
                    if (categoryIdExtra != null && videoIdExtra != null) {
                        if (categoryIdExtra == 1) {
                            openCategory(
                                howToPepperCategory,
                                getString(R.string.act_categories_how_to_pepper_no_breaks)
                            )
                            // Removing the extras from the activity's intent keeps a later
                            // getIntent from seeing them again.
                            intent.removeExtra("categoryId")
                            intent.removeExtra("videoId")
                        } else if (categoryIdExtra == 2) {
                            openCategory(
                                strengthCategory,
                                getString(R.string.act_categories_strength)
                            )
                            intent.removeExtra("categoryId")
                            intent.removeExtra("videoId")
                        } else if (categoryIdExtra == 3) {
                            openCategory(
                                cardioCategory,
                                getString(R.string.act_categories_cardio)
                            )
                            intent.removeExtra("categoryId")
                            intent.removeExtra("videoId")
                        } else if (categoryIdExtra == 4) {
                            openCategory(
                                relaxCategory,
                                getString(R.string.act_suit_preset_card_relax_title)
                            )
                            intent.removeExtra("categoryId")
                            intent.removeExtra("videoId")
                        }
                    }
                    // The favourite-video toolbar icon is shown only after a successful category
                    // load and hidden on any failure.
                    binding.compActHomeCategoriesToolbar?.ivToolbarFavoriteVideo?.visibility = View.VISIBLE
                } else {
                    binding.compActHomeCategoriesToolbar?.ivToolbarFavoriteVideo?.visibility = View.GONE
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        val state = MutableLiveData<RequestState>()
        // Refreshes the repository's videos; the state object passed in is not observed here.
        orderRepository.fetchVideos(state)

        // StartupTask runs 1000 ms after each resume on this thread's looper, which is the main
        // looper for lifecycle callbacks.
        Handler(Looper.myLooper()!!).postDelayed(StartupTask(), (1 * 1000).toLong())

        if (!partySelectMode) {
            selectNavigationItem(NAVIGATION_VIDEOS_ITEM)
        } else {
            binding.compActHomeCategoriesToolbar?.compBatteryPercentage?.batteryIcon?.visibility = View.GONE
            binding.compActHomeCategoriesToolbar?.compBatteryPercentage?.batteryLevel?.visibility = View.GONE
        }

        // Reloads the categories on every resume, so the fields and any pending deep link follow
        // the latest server data.
        loadCategories()
    }

    override fun onStop() {
        super.onStop()
        // Swaps in a fresh purchase-state LiveData when the screen stops, so later readers start
        // from an empty value.
        SubscriptionManager.purchaseState = MutableLiveData()
    }

    /**
     * Click handlers bound to the four category cards; each passes its stored category and a
     * localized title to openCategory.
     */
    fun btnCategoryHowToPepperWrapperClicked(view: View) {
        openCategory(
            howToPepperCategory,
            getString(R.string.act_categories_how_to_pepper_no_breaks)
        )
    }

    fun btnCategoryStrenghtWrapperClicked(view: View) {
        openCategory(strengthCategory, getString(R.string.act_categories_strength))
    }

    fun btnCategoryCardioWrapperClicked(view: View) {
        openCategory(cardioCategory, getString(R.string.act_categories_cardio))
    }

    fun btnCategoryRelaxWrapperClicked(view: View) {
        openCategory(relaxCategory, getString(R.string.act_suit_preset_card_relax_title))
    }

    /**
     * Retry control: fades the view in with a delay and requests the categories again.
     */
    fun btnStatisticsRetryClicked(view: View) {
        fadeInDelayed(view)
        loadCategories()
    }

    override fun onItemSelected(model: RecyclableElement) {
        // No action on this screen
    }

    /**
     * Shows the shared progress dialog, then posts request 2342 with an empty JSON body;
     * onNetworkResponse dismisses the dialog.
     */
    fun loadCategories() {
        ProgressDialogHelper.show(this, null)
        fireApiCall(
            2342,
            0,
            JSONObject(),
            NetworkUrls.URL_CATEGORIES,
            this
        )
    }

    fun openWeeklyPlan() {
        // Users without a subscription see the promo dialog instead of the weekly planner.
        if (!subscriptionManager.isSubscribed()) {
            openPromoDialog()
        } else {
            val weeklyPlannerIntent = Intent(this, WeeklyPlanActivity::class.java)
            weeklyPlannerIntent.putExtra("need_refresh_on_back", false)
            startActivity(
                Intent(this, WeeklyPlanActivity::class.java)
            )
        }
    }

    fun openPromoDialog() {
        val promoDialog: PromoSubscriptionDialog = PromoSubscriptionDialog()
        promoDialog.show(
            this.supportFragmentManager, promoDialog.tag
        )
        // Showing the promo clears PROMO_ON_FIRST_LOGIN in preferences.
        ServiceProvider.providePreferences().putBoolean("PROMO_ON_FIRST_LOGIN", false)
    }

    /** The wearable-disconnected dialog, under the name the observers call. */
    fun showWearableAlert() = showWearableDisconnectedDialog()

    /**
     * Shows only when preferences say the wearable disconnected and this process has not shown it
     * yet. The preference is then cleared and the static flag set, so each stored disconnect shows
     * at most once.
     */
    fun showWearableDisconnectedDialog() {
        if (ServiceProvider.providePreferences()
                .getBoolean("wearable_ext_disconnected_info", false) && !wearableInfoShown
        ) {
            DialogHelper.showDialog(
                this,
                getString(R.string.wearable_disconnected_title),
                getString(R.string.wearable_disconnected_desc),
                getString(R.string.ok),
                getString(R.string.connect_again),
                WearableDialogListener(this),
                false,
                null,
                null,
                null,
                null,
                null,
                "empty",
                null
            )

            ServiceProvider.providePreferences().putBoolean("wearable_ext_disconnected_info", false)
            wearableInfoShown = true
        }
    }

    /**
     * Builds the intent for CategoryWorkoutsActivity with the category, party-select mode and any
     * pending deep-link video.
     */
    fun openCategory(category: CategoryModel?, categoryTitle: String) {
        val i = Intent(this, CategoryWorkoutsActivity::class.java)

        // Overwrites the category's name with the localized title; a null category is left alone.
        category?.name = categoryTitle

        // Which extra is sent depends on whether the how-to category has loaded; before that, a
        // placeholder CategoryModel with id -1 and the title is sent.
        if (howToPepperCategory != null) {
            i.putExtra("CATEGORY_WORKOUTS_INTENT_KEY_CATEGORY", category)
        } else {
            i.putExtra(
                "CATEGORY_WORKOUTS_INTENT_KEY_CATEGORY",
                CategoryModel(-1, categoryTitle)
            )
        }

        if (partySelectMode)
            i.putExtra("party_select_video", true)

        // The video id goes out with the first category opened, then is cleared so later taps do
        // not reopen that video.
        val videoId = videoIdExtra
        if (videoId != null) {
            i.putExtra("videoId", videoId)
            videoIdExtra = null
        }
        startActivity(i)
    }

    /**
     * Also reached through the companion's handleResponse, so other screens can apply a 1392
     * response to any UserModel.
     */
    object UnlockDialogHelper {
        fun updateUnlockStatus(
            result: ResponseWrapper,
            userModel: UserModel,
            activity: AppCompatActivity
        ) {
            // Nothing changes unless the response succeeded and carries all three of strength,
            // relax and cardio.
            if (result.success && result.data != null && result.data!!.strength != null && result.data!!.relax != null && result.data!!.cardio != null) {
                // Each category follows the same rule: visible with the flag false sets it true,
                // not visible resets it false, and visible with the flag already true leaves it.
                // For example, strength.visible true and strengthWorkoutsUnlockedDialogShown false
                // gives true.
                if (result.data!!.strength!!.visible && !userModel.strengthWorkoutsUnlockedDialogShown) {
                    userModel.strengthWorkoutsUnlockedDialogShown = true
                } else if (result.data != null && result.data!!.strength != null && !result.data!!.strength!!.visible) {
                    userModel.strengthWorkoutsUnlockedDialogShown = false
                }
                if (result.data!!.cardio!!.visible && !userModel.cardioWorkoutsUnlockedDialogShown) {
                    userModel.cardioWorkoutsUnlockedDialogShown = true
                } else if (result.data != null && result.data!!.cardio != null && !result.data!!.cardio!!.visible) {
                    userModel.cardioWorkoutsUnlockedDialogShown = false
                }
                if (result.data!!.relax!!.visible && !userModel.relaxWorkoutsUnlockedDialogShown) {
                    userModel.relaxWorkoutsUnlockedDialogShown = true
                } else if (result.data != null && result.data!!.relax != null && !result.data!!.relax!!.visible) {
                    userModel.relaxWorkoutsUnlockedDialogShown = false
                }
                // The visibility objects are copied onto the user and the user is saved back under
                // MEMORY_KEY_USER, the key onCreate loads from.
                userModel.strength = result.data!!.strength
                userModel.relax = result.data!!.relax
                userModel.cardio = result.data!!.cardio
                App.application.memory.save(userModel, UserModel.MEMORY_KEY_USER)
            }
        }
    }
}
