/*
 * Builds the app's custom AlertDialogs: a header with an optional icon and title, and a body with
 * a message, up to three buttons and an optional checkbox, each shown at once and either returned
 * or dropped. The many createDialog overloads and the named show methods only map their arguments
 * onto the full createDialog. That method inflates the layouts, hides any part whose text is null,
 * routes button taps and cancels to a DismissCallback and then shows the dialog. Inside it the
 * order of steps matters: cancel settings first, then the content, setView before show, and the
 * cancel listener and window background after show. countWorkoutsForDay is a separate pure helper
 * that counts workouts matching a day.
 */
package app.dialog

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.binding2.BaseActivity
import app.binding.SuitConnectionActivity
import com.fenvetix.pepperapp.BaseNavigationActivity
import com.fenvetix.pepperapp.models.WeeklyPlannerModel
import com.peppermove.home.ems.training.R
import purchase.PurchaseActivity
import app.weekly.WorkoutAdapter
import app.suit.config.BaseWorkoutActivity

/**
 * A Kotlin object, so the adapter field below is one process-wide instance shared by every caller.
 */
object DialogHelper {
    var weeklyAddWorkoutAdapter: WorkoutAdapter? = null

    /**
     * Counts the workouts across the three lists whose days include the given day, and adds the
     * three counts. A workout that appears in two lists is counted twice. Example: for day 3, two
     * month workouts match, no supplementary workouts match and one weekly workout matches, so the
     * result is 2 + 0 + 1 = 3.
     */
    fun countWorkoutsForDay(
        monthWorkouts: List<WeeklyPlannerModel.Workout>,
        supplementaryWorkouts: List<WeeklyPlannerModel.Workout>,
        weeklyWorkouts: List<WeeklyPlannerModel.Workout>,
        day: Int
    ): Int {
        val monthCount = monthWorkouts.count { it.days.contains(day) }
        val supplementaryCount = supplementaryWorkouts.count { it.days.contains(day) }
        val weeklyCount = weeklyWorkouts.count { it.days.contains(day) }
        return monthCount + supplementaryCount + weeklyCount
    }

    @JvmStatic fun createDialog(
        activity: BaseActivity,
        dialogTitleValue: String,
        message: String?,
        confirmText: String?,
        negativeText: String?,
        dismissHandler: DismissCallback? = null,
        noBackground: Boolean = false,
        closeText: String? = null,
        alwaysShowFullText: Boolean = false,
        dismissOnClick: Boolean? = true,
        showDontShowCheckbox: Boolean? = false,
        dontShowCheckboxText: String? = null,
        dontShowAgainHandler: DontShowAgainListener? = null,
        icon: String? = null,
        cancel: Boolean? = null
    ): AlertDialog {
        val inflater = activity.layoutInflater
        // create() builds the dialog without showing it, so the title, view and listeners can
        // still be set before show().
        val dialogWithImageTitle = AlertDialog.Builder(activity).create()

        // Only a non-null cancel changes whether a tap outside cancels the dialog; null keeps the
        // platform default.
        cancel?.let {
            dialogWithImageTitle.setCanceledOnTouchOutside(it)
        }
        // This runs after the touch-outside step, so dismissOnClick false makes the dialog
        // non-cancelable even when cancel is true. Neither back nor an outside tap can then close
        // it. True or null leave cancelability alone.
        dismissOnClick?.let {
            if (!it) {
                dialogWithImageTitle.setCancelable(it)
            }
        }

        // This layout holds the header image and the title text, and it goes to setCustomTitle
        // later, not to setView.
        val dialogTitle = inflater.inflate(R.layout.util_popup_dialog_title_vertical_no_text, null)
        // noBackground takes precedence: the scrollable body is used only when noBackground is
        // false and alwaysShowFullText is true; otherwise the plain vertical body is used.
        val dialogBody = if (noBackground) {
            inflater.inflate(R.layout.util_popup_confirm_dialog_body, null)
        } else if (alwaysShowFullText) {
            inflater.inflate(R.layout.util_popup_confirm_dialog_body_vertical_scrollable, null)
        } else {
            inflater.inflate(R.layout.util_popup_confirm_dialog_body_vertical, null)
        }

        // Despite its name this variable is the header ImageView that shows the icon.
        val dialogImageTitleTextView = dialogTitle.findViewById<ImageView>(R.id.dialog_image)
        val dialogTitleTextView = dialogTitle.findViewById<TextView>(R.id.dialog_title)

        // Each of the three body layouts must define all of these ids; a missing one yields null,
        // and the first property access on it throws.
        val positiveButton = dialogBody.findViewById<TextView>(R.id.btn_continue)
        val negativeButton = dialogBody.findViewById<TextView>(R.id.btn_cancel)
        val closeButton = dialogBody.findViewById<TextView>(R.id.btn_neutral)
        val cbShowPopup = dialogBody.findViewById<CheckBox>(R.id.cb_show_popup)

        // Each of the three buttons follows the same rule: a null text sets it to GONE so it takes
        // no space, and any other text makes it visible with that label.
        if (negativeText == null) {
            negativeButton.visibility = View.GONE
        } else {
            negativeButton.visibility = View.VISIBLE
            negativeButton.text = negativeText
        }

        if (confirmText == null) {
            positiveButton.visibility = View.GONE
        } else {
            positiveButton.visibility = View.VISIBLE
            positiveButton.text = confirmText
        }

        if (closeText == null) {
            closeButton.visibility = View.GONE
        } else {
            closeButton.visibility = View.VISIBLE
            closeButton.text = closeText
        }

        dialogTitleTextView.text = dialogTitleValue

        // The icon key selects the header drawable; "empty" or no key hides the image
        when {
            (icon == null) || (icon == "empty") -> dialogImageTitleTextView.visibility = View.GONE
            else -> {
                // An unknown key falls to a transparent platform drawable, so the image stays
                // VISIBLE but shows nothing. "server" and "serverUnavailable" give the same
                // drawable.
                val drawableRes = when (icon) {
                    "battery" -> R.drawable.ic_popup_battery
                    "info" -> R.drawable.ic_popup_info
                    "suit" -> R.drawable.ic_popup_suit
                    "pause" -> R.drawable.ic_popup_pause
                    "server" -> R.drawable.ic_popup_server_unavailable
                    "lock" -> R.drawable.ic_popup_lock
                    "watch" -> R.drawable.ic_popup_watch
                    "calendar" -> R.drawable.ic_popup_calendar
                    "bell" -> R.drawable.ic_popup_bell
                    "suitCrossed" -> R.drawable.ic_popup_suit_crossed
                    "exclamationMark" -> R.drawable.ic_popup_exclamation_mark
                    "multiSuits" -> R.drawable.ic_popup_multi_suits
                    "xSign" -> R.drawable.ic_popup_x
                    "heartMinus" -> R.drawable.ic_popup_heart_minus
                    "confetti" -> R.drawable.ic_popup_confetti
                    "batteryCrossed" -> R.drawable.ic_popup_battery_crossed
                    "serverUnavailable" -> R.drawable.ic_popup_server_unavailable
                    "pepper" -> R.drawable.ic_pepper_dark
                    else -> android.R.drawable.screen_background_light_transparent
                }

                dialogImageTitleTextView.setImageDrawable(ContextCompat.getDrawable(activity, drawableRes))
                dialogImageTitleTextView.visibility = View.VISIBLE
            }
        }

        // The message TextView follows the same null rule as the buttons.
        if (message == null) {
            dialogBody.findViewById<TextView>(R.id.message).visibility = View.GONE
        } else {
            val textView = dialogBody.findViewById<TextView>(R.id.message)
            textView.visibility = View.VISIBLE
            textView.text = message
        }

        // Only an explicit true shows the checkbox; false and null both hide it.
        if (showDontShowCheckbox == true) {
            cbShowPopup.visibility = View.VISIBLE
            cbShowPopup.text = dontShowCheckboxText
        } else {
            cbShowPopup.visibility = View.GONE
        }

        dialogWithImageTitle.setCustomTitle(dialogTitle)
        // The listener is attached even when the checkbox is hidden, but a hidden checkbox cannot
        // be toggled. When it is visible, every change, unchecking included, reaches
        // dontShowAgainHandler.
        cbShowPopup.setOnCheckedChangeListener { _, isChecked ->
            dontShowAgainHandler?.onCheckedChanged(isChecked)
        }

        // Because the check is != false, a null dismissOnClick dismisses just like true. Dismiss
        // is requested before the handler runs. With false the dialog stays open, and the caller
        // must dismiss the returned dialog.
        positiveButton.setOnClickListener {
            if (dismissOnClick != false) {
                dialogWithImageTitle.dismiss()
            }
            dismissHandler?.onPositive()
        }

        negativeButton.setOnClickListener {
            if (dismissOnClick != false) {
                dialogWithImageTitle.dismiss()
            }
            dismissHandler?.onNegative()
        }

        // The close button only dismisses and reports nothing to dismissHandler, unlike the other
        // two buttons and a cancel.
        closeButton.setOnClickListener {
            if (dismissOnClick != false) {
                dialogWithImageTitle.dismiss()
            }
        }

        // The view must be set before show(), because AlertDialog installs its content when it is
        // first shown.
        dialogWithImageTitle.setView(dialogBody)
        dialogWithImageTitle.show()
        // This fires on a back press or an outside tap, not on dismiss(), so a button tap never
        // reaches it. A cancel reaches the handler as onResult(2).
        dialogWithImageTitle.setOnCancelListener {
            dismissHandler?.onResult(2)
        }

        // This is applied after show() and replaces the window's default background with the app
        // drawable.
        val window = dialogWithImageTitle.window
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.sh_background_button_2)
        }

        // Callers keep this dialog mainly to dismiss it themselves, which they must do when
        // dismissOnClick is false.
        return dialogWithImageTitle
    }

    /** createDialog in the short form: title, message, the two button texts, the callback and the icon. */
    fun createDialog(activity: BaseActivity, msg: String, sesc: String?, pac: String?, nac: String?, cb: DismissCallback?,
                     type: String?): AlertDialog =
        createDialog(activity, msg, sesc, pac, nac, dismissHandler = cb, icon = type)

    /**
     * Delegates to the short form above with no icon, so the header image is hidden.
     */
    fun createDialog(activity: BaseActivity, msg: String, sesc: String?, pac: String?, nac: String?, cb: DismissCallback?): AlertDialog =
        createDialog(activity, msg, sesc, pac, nac, cb, null)

    /** The positional form: the icon key before cancel; a null alwaysShowFullText is false. */
    fun createDialog(activity: BaseActivity, title: String, message: String?, confirmText: String?, negativeText: String?,
                     dismissHandler: DismissCallback?, noBackground: Boolean, closeText: String?, alwaysShowFullText: Boolean?,
                     dismissOnClick: Boolean?, showDontShowCheckbox: Boolean?, dontShowCheckboxText: String?, icon: String?,
                     cancel: Boolean? = null): AlertDialog =
        createDialog(activity, title, message, confirmText, negativeText, dismissHandler, noBackground, closeText,
            alwaysShowFullText == true, dismissOnClick, showDontShowCheckbox, dontShowCheckboxText, null, icon, cancel)

    /**
     * progressMovie is passed on as noBackground, which chooses the plain body layout, and
     * dismissOnTouchOutside becomes cancel.
     */
    fun createDialog(activity: BaseActivity, title: String, message: String?, positive: String?, negative: String?,
                     callBack: DismissCallback?, progressMovie: Boolean = false, iconName: String?,
                     dismissOnTouchOutside: Boolean? = null): AlertDialog =
        createDialog(activity, title, message, positive, negative, dismissHandler = callBack, noBackground = progressMovie,
            icon = iconName, cancel = dismissOnTouchOutside)

    /**
     * isDoubleButton is passed as noBackground, so it only chooses the body layout. How many
     * buttons appear depends solely on which texts are non-null.
     */
    fun createDialog(activity: BaseActivity, title: String, body: String?, buttonText: String?, buttonText2: String?,
                     listener: DismissCallback?, icon: String?, isDoubleButton: Boolean): AlertDialog =
        createDialog(activity, title, body, buttonText, buttonText2, listener, noBackground = isDoubleButton, icon = icon)

    /**
     * dismissOnActionClick becomes dismissOnClick, so false also makes the dialog non-cancelable.
     * method is used as the icon key.
     */
    fun createDialog(context: BaseActivity, title: String, description: String?, btn1Title: String?, btn2Title: String?,
                     dismissListener: DismissCallback?, method: String?, dismissOnActionClick: Boolean?): AlertDialog =
        createDialog(context, title, description, btn1Title, btn2Title, dismissListener, dismissOnClick = dismissOnActionClick,
            icon = method)

    /**
     * useImage is passed as noBackground and type is used as the icon key; neither changes the
     * header image otherwise.
     */
    fun createDialog(activity: BaseActivity, msg: String, sesc: String?, pac: String?, nac: String?, callback: DismissCallback?,
                     useImage: Boolean = false, type: String?): AlertDialog =
        createDialog(activity, msg, sesc, pac, nac, callback, noBackground = useImage, icon = type)

    /**
     * neutralButton becomes closeText, the third button that only dismisses, and animationName is
     * used as the icon key.
     */
    fun createDialog(activity: BaseActivity, title: String, message: String?, positive: String?, negative: String?,
                     callback: DismissCallback?, neutralButton: String? = null, animationName: String?): AlertDialog =
        createDialog(activity, title, message, positive, negative, callback, closeText = neutralButton, icon = animationName)

    /** The positive button runs positiveAction; the negative button or a cancel runs negativeAction. */
    fun createDialog(activity: BaseActivity, title: String, message: String?, positive: String?, negative: String?,
                     positiveAction: () -> Unit, negativeAction: (() -> Unit)?, tag: String?): AlertDialog =
        createDialog(activity, title, message, positive, negative,
            DismissCallback { if (it == 1) positiveAction() else negativeAction?.invoke() }, icon = tag)

    /** createDialog under the name its callers use for the dialogs they only show. */
    fun showDialog(activity: BaseActivity, title: String, message: String?, confirmText: String?, negativeText: String?,
                   dismissHandler: DismissCallback?, showInternetIcon: Boolean = false, closeText: String? = null,
                   alwaysShowFullText: Boolean? = null, dismissOnClick: Boolean? = true, showDontShowCheckbox: Boolean? = false,
                   dontShowCheckboxText: String? = null, alertType: String? = null, cancel: Boolean? = null): AlertDialog =
        createDialog(activity, title, message, confirmText, negativeText, dismissHandler, showInternetIcon, closeText,
            alwaysShowFullText, dismissOnClick, showDontShowCheckbox, dontShowCheckboxText, alertType, cancel)

    /**
     * Every optional setting keeps its default, with no icon, no close button and no checkbox.
     */
    fun createAlertDialog(activity: BaseActivity, title: String, message: String?, positive: String?, negative: String?,
                          callback: DismissCallback?): AlertDialog =
        createDialog(activity, title, message, positive, negative, callback)

    /**
     * Shows the don't-ask-again checkbox and forwards its toggles to dontShowAgainHandler. The
     * dialog is not returned, so callers cannot dismiss it themselves.
     */
    fun showWearableConnectDialog(
        activity: BaseActivity,
        dismissHandler: DismissCallback?,
        dontShowAgainHandler: DontShowAgainListener?
    ) {
        createDialog(
            activity = activity,
            dialogTitleValue = activity.getString(R.string.wearable_popup_text_1),
            message = activity.getString(R.string.wearable_popup_text_2),
            confirmText = activity.getString(R.string.wearable_yes_i_want_to_connect),
            negativeText = activity.getString(R.string.wearable_not_now),
            dismissHandler = dismissHandler,
            showDontShowCheckbox = true,
            dontShowCheckboxText = activity.getString(R.string.wearable_don_t_ask_me_again),
            dontShowAgainHandler = dontShowAgainHandler,
            icon = "watch"
        )
    }

    /**
     * Continue is the positive button and cancel the negative one; both are reported through
     * dismissHandler.
     */
    fun showWeeklyLimitWarningDialog(activity: BaseNavigationActivity, dismissHandler: DismissCallback?) {
        createDialog(
            activity = activity,
            dialogTitleValue = activity.getString(R.string.strength_workout_weekly_limit_warning_dialog_title),
            message = activity.getString(R.string.strength_workout_weekly_limit_warning_dialog_text),
            confirmText = activity.getString(R.string.strength_workout_weekly_limit_dialog_continue),
            negativeText = activity.getString(R.string.cancel_training),
            dismissHandler = dismissHandler,
            icon = "exclamationMark"
        )
    }

    /**
     * Shows a single OK button; a back press still reaches dismissHandler as a cancel.
     */
    fun showLowBatteryDialog(activity: BaseNavigationActivity, dismissHandler: DismissCallback?) {
        createDialog(
            activity = activity,
            dialogTitleValue = activity.getString(R.string.low_battery),
            message = activity.getString(R.string.low_battery_desc),
            confirmText = activity.getString(R.string.ok),
            negativeText = null,
            dismissHandler = dismissHandler,
            icon = "battery"
        )
    }

    /**
     * cancelParty switches the title, message and confirm text between cancelling and leaving the
     * party, while the negative button always offers to continue with it.
     */
    fun showPartyExitDialog(activity: SuitConnectionActivity, dismissHandler: DismissCallback?, cancelParty: Boolean) {
        createDialog(
            activity = activity,
            dialogTitleValue = activity.getString(if (cancelParty) R.string.cancel_party else R.string.exit_party),
            message = activity.getString(if (cancelParty) R.string.close_party_lobby else R.string.exit_party_lobby),
            confirmText = activity.getString(if (cancelParty) R.string.yes_cancel_party else R.string.yes_leave_party),
            negativeText = activity.getString(R.string.continue_with_party),
            dismissHandler = dismissHandler,
            icon = "multiSuits"
        )
    }

    /**
     * The handler is a FinishCallback built from the activity, not one supplied by the caller.
     */
    fun showPartyCanceledDialog(activity: BaseActivity, message: String): AlertDialog {
        return createDialog(
            activity = activity,
            dialogTitleValue = activity.getString(R.string.party_lobby_canceled),
            message = message,
            confirmText = activity.getString(R.string.ok),
            negativeText = null,
            dismissHandler = FinishCallback(activity),
            icon = "info"
        )
    }

    @JvmStatic fun showPurchaseErrorDialog(activity: PurchaseActivity, dismissHandler: DismissCallback?): AlertDialog {
        return createDialog(
            activity = activity,
            dialogTitleValue = activity.getString(R.string.dialog_purchase_error_title),
            message = activity.getString(R.string.dialog_purchase_error_subtitle),
            confirmText = activity.getString(R.string.try_again),
            negativeText = activity.getString(R.string.act_suit_configuration_back),
            dismissHandler = dismissHandler,
            icon = "exclamationMark"
        )
    }

    /**
     * The listener's methods are empty, so tapping continue only closes the dialog.
     */
    @JvmStatic fun showPurchaseSuccessDialog(activity: PurchaseActivity): AlertDialog {
        return createDialog(
            activity = activity,
            dialogTitleValue = activity.getString(R.string.dialog_purchase_successful_title),
            message = activity.getString(R.string.dialog_purchase_successful_subtitle),
            confirmText = activity.getString(R.string.promo_continue),
            negativeText = null,
            dismissHandler = object : DialogPosNegOPtionListener {
                override fun onPositive() {
                }

                override fun onNegative() {
                }
            },
            icon = "confetti"
        )
    }

    /**
     * noBackground chooses the plain body, and dismissOnClick false keeps the dialog open and
     * non-cancelable. The leave button therefore only notifies dismissHandler, and the caller must
     * dismiss the returned dialog.
     */
    fun showBatteryConnectionLostDialog(activity: BaseWorkoutActivity, dismissHandler: DismissCallback?): AlertDialog {
        return createDialog(
            activity = activity,
            dialogTitleValue = activity.getString(R.string.battery_conenction_lost),
            message = activity.getString(R.string.battery_conenction_lost_desc),
            confirmText = activity.getString(R.string.dialog_leave_workout),
            negativeText = null,
            dismissHandler = dismissHandler,
            noBackground = true,
            dismissOnClick = false,
            icon = "exclamationMark"
        )
    }

    /**
     * Both buttons read as OK; the negative one carries the don't-show-again choice, so the
     * handler tells them apart only by onPositive versus onNegative.
     */
    fun showWearableReminderDialog(activity: BaseNavigationActivity, dismissHandler: DismissCallback?) {
        createDialog(
            activity = activity,
            dialogTitleValue = activity.getString(R.string.wearable_reminder_before_title),
            message = activity.getString(R.string.wearable_reminder_before_desc),
            confirmText = activity.getString(R.string.ok),
            negativeText = activity.getString(R.string.ok_and_dont_show_again),
            dismissHandler = dismissHandler,
            icon = "watch"
        )
    }

    /**
     * Uses the same empty listener as the success dialog, so OK only closes the dialog.
     */
    fun showLowBatteryReminderDialog(activity: BaseActivity) {
        createDialog(
            activity = activity,
            dialogTitleValue = activity.getString(R.string.low_battery),
            message = activity.getString(R.string.low_battery_desc_2),
            confirmText = activity.getString(R.string.ok),
            negativeText = null,
            dismissHandler = object : DialogPosNegOPtionListener {
                override fun onPositive() {
                }

                override fun onNegative() {
                }
            },
            icon = "battery"
        )
    }

    /**
     * Three buttons: recommended is positive, custom is negative, and a cancel button closes the
     * dialog without notifying dismissHandler.
     */
    fun showWeeklyPlanTypeDialog(activity: BaseActivity, dismissHandler: DismissCallback?) {
        createDialog(
            activity = activity,
            dialogTitleValue = activity.getString(R.string.please_select),
            message = activity.getString(R.string.weekly_plan_dialog_select_type),
            confirmText = activity.getString(R.string.weekly_plan_confirm_recommended),
            negativeText = activity.getString(R.string.weekly_plan_confirm_custom),
            dismissHandler = dismissHandler,
            closeText = activity.getString(R.string.dialog_cancel),
            icon = "calendar"
        )
    }

    /**
     * The message argument becomes the dialog title and description becomes the body text.
     */
    fun showErrorDialog(activity: BaseActivity, message: String, description: String) {
        createDialog(
            activity = activity,
            dialogTitleValue = message,
            message = description,
            confirmText = activity.getString(R.string.ok),
            negativeText = null,
            dismissHandler = object : DialogPosNegOPtionListener {
                override fun onPositive() {
                }

                override fun onNegative() {
                }
            },
            icon = "exclamationMark"
        )
    }

    /**
     * A single got-it button with an empty listener and an icon key chosen by the caller.
     */
    fun showGotItDialog(activity: BaseActivity, title: String, message: String, icon: String) {
        createDialog(
            activity = activity,
            dialogTitleValue = title,
            message = message,
            confirmText = activity.getString(R.string.got_it),
            negativeText = null,
            dismissHandler = object : DialogPosNegOPtionListener {
                override fun onPositive() {
                }

                override fun onNegative() {
                }
            },
            icon = icon
        )
    }

    /**
     * Unlike the four-argument form, this passes no dismissHandler, so a tap only closes the
     * dialog and a cancel notifies no one. A null icon hides the image.
     */
    fun showGotItDialog(activity: BaseActivity, title: String, text: String, buttonText: String, icon: String? = null) {
        createDialog(activity = activity, dialogTitleValue = title, message = text, confirmText = buttonText, negativeText = null,
            icon = icon)
    }

    /** An information dialog: showGotItDialog does the work. */
    fun showInfoDialog(activity: BaseActivity, title: String, message: String, icon: String) =
        showGotItDialog(activity, title, message, icon)
}
