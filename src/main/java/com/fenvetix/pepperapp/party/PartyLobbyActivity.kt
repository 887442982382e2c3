/*
 * Runs the lobby of one party, identified by the "party_code" extra. The view model is keyed by
 * that code, and each of its LiveData streams is observed by a handler that receives this activity
 * and calls back into its public methods. The buttons and the back gesture are wired the same way.
 * The lobby ends in one of two ways. It can leave the party by disconnecting the party connection.
 * Or it can hand over to a workout: admins go to WorkoutVideoActivity with the full video, and
 * members go to WorkoutSuitOnlyActivity after a suit-connection check. Every exit finishes the
 * lobby.
 */
package com.fenvetix.pepperapp.party

import app.filter.MultiActionClickListener as SecondaryActionClickListener
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.callbacks.UiEventCallbacks as MaxMembersHandler
import app.callbacks.ActivityCallbacks as PartyResponseHandler
import callbacks.VideoHandler
import com.fenvetix.pepperapp.models.PartyModel
import com.fenvetix.pepperapp.models.VideoModel
import com.fenvetix.pepperapp.workout.WorkoutSuitOnlyActivity
import com.fenvetix.pepperapp.workout.WorkoutVideoActivity
import com.peppermove.home.ems.training.R
import app.binding4.ActivityPartyLobbyBinding
import app.dialog.DialogHelper
import app.ui.handlers.StateObserver as RequestStateHandler
import ui.home.ActionClickListener
import app.binding.ActionClickListener3 as LobbyActionClickListener
import app.binding.LobbyBackPressCallback
import app.binding.LobbyChoiceListener
import app.binding.LobbyConfirmListener
import app.binding.NavigationClickListener
import app.binding.ResultHandler as PartyIdHandler
import app.binding.PartyLinkViewModel
import app.binding.SuitConnectionActivity
import app.binding.StringConsumer as TitleHandler
import app.binding.UserListAdapter
import app.binding.UsersListUpdater as UsersHandler
import app.callbacks2.LobbyCallback as LobbyResultCallback
import scrolling.ScrollChangeListener
import app.binding2.ClickHandler
import app.binding2.UiStateHandler as PartyCodeHandler
import app.binding2.PartyViewModelFactory
import com.fenvetix.pepperapp.categories.FunctionObserver

class PartyLobbyActivity : SuitConnectionActivity() {

    val binding: ActivityPartyLobbyBinding by lazy(LazyThreadSafetyMode.NONE) {
        val layoutInflater: LayoutInflater = getLayoutInflater()
        ActivityPartyLobbyBinding.inflate(layoutInflater)
    }

    @JvmField val adapter = UserListAdapter()
    /**
     * Registered in a field initializer, which runs before the activity starts, as the result API
     * requires. Results go to LobbyCallback together with this activity.
     */
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), LobbyResultCallback(this))

    lateinit var viewModel: PartyLinkViewModel

    // List of party members
    @JvmField var partyMembers: ArrayList<PartyModel.User>? = null

    /**
     * Null until onCreate reads the extra; once set, it keys the view model and fills
     * partyCodeText.
     */
    var partyCode: String? = null

    companion object {
        /** Read by the merged handlers (R8 left the read of this constant in each lobby branch). */
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(bleCode: Bundle?) {
        super.onCreate(bleCode)
        setContentView(binding.root)

        // Without extras or a "party_code" string, onCreate stops here after setting the layout,
        // so this instance has no view model, observers or listeners.
        partyCode = getIntent().getExtras()?.getString("party_code") ?: return

        // Passing partyCode as the provider key gives each code its own entry in this activity's
        // ViewModelStore, so a recreated lobby gets back the view model for the same code.
        viewModel = ViewModelProvider(this, PartyViewModelFactory(partyCode!!))[partyCode!!, PartyLinkViewModel::class.java]

        // scrollView is nullable in the binding, so the listener is set only when the inflated
        // layout contains that view.
        binding.scrollView?.setOnScrollChangeListener(ScrollChangeListener(this))

        binding.partyCodeText.text = partyCode

        viewModel.requestState.observe(this, FunctionObserver(RequestStateHandler(1, this)))

        viewModel.partyId.observe(this, FunctionObserver(PartyIdHandler(this, 0)))

        viewModel.partyResponse.observe(this, FunctionObserver(PartyResponseHandler(2, this)))

        viewModel.maxMembers.observe(this, FunctionObserver(MaxMembersHandler(2, this)))

        viewModel.partyCode.observe(this, FunctionObserver(PartyCodeHandler(this, 2)))

        viewModel.video.observe(this, VideoHandler(1, this))

        viewModel.title.observe(this, TitleHandler(0, this)::invoke)

        viewModel.users.observe(this, UsersHandler(this, 0)::invoke)

        binding.actionButton.setOnClickListener(
            ActionClickListener(
                    1,
                    this
                )
        )

        binding.adminPrimaryButton.setOnClickListener(LobbyActionClickListener(0, this))
        binding.adminSecondaryButton.setOnClickListener(SecondaryActionClickListener(1, this))
        binding.memberButton.setOnClickListener(
            ClickHandler(
                    2,
                    this
                )
        )
        binding.navigationButton.setOnClickListener(
            NavigationClickListener(
                    0,
                    this
                )
        )

        // Tied to this activity's lifecycle, so LobbyBackPressCallback intercepts back only while
        // the lobby is at least started.
        onBackPressedDispatcher.addCallback(this, LobbyBackPressCallback(this))
    }

    // Functionality for leaving party
    public fun leaveParty() {
        // The connection is closed before finish, and both leaveParty and onPartyResult exit the
        // lobby through this same pair of steps.
        viewModel.partyConnection.disconnect()
        finish()
    }

    /**
     * The type screen's result 87678 (LobbyCallback): the admin cancelled the party there, so the
     * lobby is left as after its own exit.
     */
    fun onPartyResult() = leaveParty()

    /** The member's exit button (ClickHandler kind 2) asks for the same confirmation as back. */
    fun handleReadyClicked() = showConfirmDialog()

    // Show a confirmation dialog for exiting the party
    fun showConfirmDialog() {
        // isPartyAdmin can return null; the dialog then receives false and is built as for a
        // member.
        DialogHelper.showPartyExitDialog(this, LobbyChoiceListener(this), viewModel.isPartyAdmin() ?: false)
    }

    // Update the visibility of buttons based on user type
    fun updateButtonVisibility(isConnected: Boolean) {
        // While disconnected, all three buttons are GONE. When connected, a true admin flag shows
        // both admin buttons, false shows only memberButton, and null shows none.
        binding.adminPrimaryButton.visibility = if (isConnected && viewModel.isPartyAdmin() == true) View.VISIBLE else View.GONE
        binding.adminSecondaryButton.visibility = if (isConnected && viewModel.isPartyAdmin() == true) View.VISIBLE else View.GONE
        binding.memberButton.visibility = if (isConnected && viewModel.isPartyAdmin() == false) View.VISIBLE else View.GONE
    }

    fun showSocketError(message: String) {
        DialogHelper.showRetryDialog(
            this,
            getString(R.string.party_lobby_socket_error_title),
            message,
            getString(R.string.party_join_retry),
            getString(R.string.leave_party_training),
            LobbyConfirmListener(this),
            image = "exclamationMark"
        )
    }

    fun startWorkout(
        video_id: Int,
        suit_mode: String,
        suit_offset: Float,
        length: Long,
        image_link: String,
        video_link: String,
        name: String,
        level_name: String
    ) {
        // Only a true admin flag takes the video branch; false or null falls through to the
        // suit-only path and its connection check.
        if (viewModel.isPartyAdmin() == true) {
            val intent = Intent(this, WorkoutVideoActivity::class.java)

            val videoModel = VideoModel()
            videoModel.video_id = video_id
            videoModel.suit_mode = suit_mode
            // The admin's model gets the offset divided by 100, so 250f becomes 2.5f. The member
            // branch stores and sends the offset unchanged.
            videoModel.suit_offset = suit_offset / 100
            videoModel.length = length
            videoModel.image_link = image_link
            videoModel.video_link = video_link
            videoModel.name = name
            videoModel.level_name = level_name

            intent.putExtra("INTENT_KEY_VIDEO_MODEL", videoModel)
            intent.putExtra("INTENT_KEY_TEST_WORKOUT", false)
            intent.putExtra("BASE_SUIT_CONFIGURATION_TYPE_INTENT_KEY", videoModel.suit_mode)
            intent.putExtra("party_select_video", true)
            startActivity(intent)
            // finish removes the lobby from the back stack, so leaving the workout does not return
            // here.
            finish()
        } else {
            // If ensureSuitConnected returns false, the member stays in the lobby and nothing is
            // started.
            if(!ensureSuitConnected())return

            val intent = Intent(this, WorkoutSuitOnlyActivity::class.java)

            intent.putExtra("INTENT_KEY_TEST_WORKOUT", false)
            intent.putExtra("party_select_video", true)
            intent.putExtra("SUIT_CONFIGURATION_IS_SUIT_ONLY_INTENT_KEY", true)
            intent.putExtra("BASE_SUIT_CONFIGURATION_TYPE_INTENT_KEY", suit_mode)

            intent.putExtra("PARTY_WORKOUT_DURATION", length)
            // The offset extra is sent only when positive; an offset of 0 or less leaves
            // PARTY_WORKOUT_OFFSET out of the intent.
            if(suit_offset > 0) {
                intent.putExtra("PARTY_WORKOUT_OFFSET", suit_offset)
            }

            // Unlike the admin's model, this one sets no video link, name or level name.
            val videoModel = VideoModel()
            videoModel.video_id = video_id
            videoModel.suit_mode = suit_mode
            videoModel.suit_offset = suit_offset
            videoModel.length = length
            videoModel.image_link = image_link

            intent.putExtra("INTENT_KEY_VIDEO_MODEL", videoModel)
            startActivity(intent)
            finish()
        }
    }

    /** startWorkout under the name ActivityCallbacks uses for a party that has already started. */
    fun startVideo(
        video_id: Int, suit_mode: String, suit_offset: Float, length: Long,
        image_link: String, video_link: String, name: String, level_name: String
    ) = startWorkout(video_id, suit_mode, suit_offset, length, image_link, video_link, name, level_name)

    /** startSuitOnlyWorkout under the name ActivityCallbacks uses. */
    fun startSuitMode(suitMode: String) = startSuitOnlyWorkout(suitMode)

    /**
     * The same suit-only launch as the member branch of startWorkout, but without the duration,
     * offset or video-model extras.
     */
    fun startSuitOnlyWorkout(suitMode: String) {
        if(!ensureSuitConnected())return

        val intent = Intent(this, WorkoutSuitOnlyActivity::class.java)

        intent.putExtra("INTENT_KEY_TEST_WORKOUT", false)
        intent.putExtra("party_select_video", true)
        intent.putExtra("SUIT_CONFIGURATION_IS_SUIT_ONLY_INTENT_KEY", true)
        intent.putExtra("BASE_SUIT_CONFIGURATION_TYPE_INTENT_KEY", suitMode)
        startActivity(intent)
        finish()
    }
}
