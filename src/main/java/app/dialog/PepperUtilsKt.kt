/*
 * Shared helpers for time formatting, orientation checks, error logging, date picking, opening
 * links and routing a user through the setup checks. The time formatters turn seconds or
 * milliseconds into display strings, and formatTimer passes its result through removeLeadingZero.
 * The other helpers act on an activity. navigateToNextStep tests the user's check flags in a fixed
 * order to pick the next screen.
 */
@file:JvmName("PepperUtilsKt")

package app.dialog

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.binding2.BaseActivity
import com.fenvetix.pepperapp.App
import com.fenvetix.pepperapp.ServiceProvider
import com.fenvetix.pepperapp.checks.ChecksActivity
import com.fenvetix.pepperapp.models.UserModel
import com.fenvetix.pepperapp.suit.ConnectTheSuitActivity
import com.fenvetix.pepperapp.nordenex.IntroConnectTheSuitActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.peppermove.home.ems.training.R
import android.app.Activity as HostActivity
import java.util.Calendar
import java.util.Locale
import org.joda.time.Period

/**
 * Formatuje float ako:
 * minuty sekundy
 * :80 -> 1:20
 * :59 -> 0:59
 * :40 -> 0:40
 * :30 -> 0:30
 */
fun formatMinutesSeconds(float: Int?): String {

    // Null input shows a dash instead of a time.
    if (float == null) {
        return "-"
    }

    // For 80 this gives minutes 1 and seconds 20, printed as 1:20; seconds are zero-padded and
    // minutes are not.
    val minutes = float / 60
    val seconds = float % 60
    return String.format(Locale.getDefault(), "%d:%02d", minutes, seconds)
}

@JvmName("formatMinutesOf")
fun Long.formatMinutes(): String = formatMinutes(this)

/**
 * 90500 ms is 1 min 30 s and gives "1 min", while 91000 ms is 1 min 31 s and gives "2 min".
 */
fun formatMinutes(millisecs: Long): String {
    // Pretvori milisekunde u sekunde
    val totalSeconds = millisecs / 1000

    // Pretvori sekunde u minute
    val minutes = totalSeconds / 60

    // Ostatak sekundi
    val remainingSeconds = totalSeconds % 60

    // Ako ima više od ili jednako 31 sekundi, zaokruži gore
    val roundedMinutes = if (remainingSeconds >= 31) minutes + 1 else minutes

    // Formatiraj string za ispis
    return "%s min".format(roundedMinutes)
}

fun formatTimerPadded(millisecs: Long): String? {
    // Only the minutes and seconds fields of the period are read, so any hours part is not shown.
    val period = Period(millisecs)
    // Prefixing two zeros and keeping the last two characters pads to two digits: 5 becomes 005
    // and then 05.
    var mins = String.format("00%s", period.minutes)
    var secs = String.format("00%s", period.seconds)
    mins = mins.substring(mins.length - 2, mins.length)
    secs = secs.substring(secs.length - 2, secs.length)
    return "%s:%s".format(mins, secs)
}

/**
 * Same as formatTimerPadded but with one-zero padding, after which the leading minute zero is
 * stripped: 5 min 7 s becomes 05:07 and then 5:07, while 12:07 stays as it is.
 */
fun formatTimer(millisecs: Long): String? {
    val period = Period(millisecs)
    var mins = String.format("0%s", period.minutes)
    var secs = String.format("0%s", period.seconds)
    mins = mins.substring(mins.length - 2, mins.length)
    secs = secs.substring(secs.length - 2, secs.length)
    var timer = "%s:%s".format(mins, secs)
    timer = removeLeadingZero(timer)
    return timer
}

fun isLandscape(activity: BaseActivity): Boolean {
    return activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
}


fun maxValue(list: List<Int>): Float {
    // An empty list makes reduce throw, so callers must pass at least one value.
    val maxInt = list.reduce { acc, i -> maxOf(acc, i) }.toFloat()
    return maxInt
}

fun logPelleNexError(from: String, exception: String) {
    try {
        // Stays the string null if the user lookup fails; a missing user model also gives null
        // through toString.
        var userId = "null"
        try {
            val stateMemory = App.scope
            val userModel =
                App.application.memory.get(UserModel.MEMORY_KEY_USER) as UserModel?
            userId = userModel?.user_id.toString()
        } catch (e: Exception) {
            // Do nothing
        }
        // Any failure while building or sending the analytics event is caught and printed, so
        // logging never throws to the caller.
        val bundle = Bundle()
        bundle.putString("USER_ID", userId)
        bundle.putString("STATE", "ROOK_SDK_EXCEPTION")
        bundle.putString("SOURCE", from)
        bundle.putString("STACK_TRACE", exception)
        bundle.putBoolean("IS_DEBUG", false)
        val firebaseAnalytics: FirebaseAnalytics =
            FirebaseAnalytics.getInstance(ServiceProvider.provideAppContext())
        firebaseAnalytics.logEvent("ROOK_SDK_ERROR_DATA", bundle)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun showAdultDatePicker(
    activity: HostActivity,
    listener: DatePickerDialog.OnDateSetListener?,
    dateOfBirthDay: Int?,
    dateOfBirthMonth: Int?,
    dateOfBirthYear: Int?
) {
    // Each missing birth field falls back to today's value, and the month is zero-based as
    // Calendar expects.
    val c = Calendar.getInstance()
    val year = dateOfBirthYear ?: c[Calendar.YEAR]
    val month = dateOfBirthMonth ?: c[Calendar.MONTH]
    val day = dateOfBirthDay ?: c[Calendar.DAY_OF_MONTH]
    val dpd = DatePickerDialog(activity, listener, year, month, day)
    // The latest date that can be picked is exactly 18 years before now.
    val maxDate = Calendar.getInstance()
    maxDate.add(Calendar.YEAR, -18)
    dpd.datePicker.maxDate = maxDate.timeInMillis
    dpd.show()
    // The buttons are colored only after show, because the dialog creates them then.
    try {
        (dpd.getButton(DialogInterface.BUTTON_NEGATIVE) as TextView).setTextColor(
            ContextCompat.getColor(
                activity,
                R.color.colorAccent
            )
        )
        (dpd.getButton(DialogInterface.BUTTON_POSITIVE) as TextView).setTextColor(
            ContextCompat.getColor(
                activity,
                R.color.colorAccent
            )
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun openUrl(url: String, activity: BaseActivity) {
    try {
        // If no activity can handle the link, or starting it fails, a long error toast is shown
        // instead.
        val browse = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        activity.startActivity(browse)
    } catch (e: Exception) {
        Toast.makeText(activity, R.string.error, Toast.LENGTH_LONG).show()
    }
}

fun navigateToNextStep(
    userModel: UserModel,
    activity: BaseActivity,
    tag: String,
    connectTheNordeNexOnly: Boolean = false,
    additionalIntent: Intent? = null
) {
    // Safety is tested first, then the manual, health and test workout checks; the next screen
    // opens only when all of them pass.
    if (!userModel.isSafetyCheckPassed) {
        val intent = Intent(
            activity,
            IntroConnectTheSuitActivity::class.java
        )
        activity.startActivity(intent)
    } else if (!userModel.isInstructionManualCheckPassed || !userModel.isHealthCheckPassed || !userModel.isPepperTestWorkoutCheckPassed) {
        val intent = Intent(
            activity,
            ChecksActivity::class.java
        )
        val step: Int
        // Safety has already passed here, so this branch means only the test workout is left: step
        // 1 normally, or step 2 with connectTheNordeNexOnly. Any other missing check starts at
        // step 0.
        if (userModel.isHealthCheckPassed && userModel.isSafetyCheckPassed && userModel.isInstructionManualCheckPassed) { //todo constants
            step = if (!connectTheNordeNexOnly) {
                1
            } else {
                2
            }
        } else {
            step = 0
        }
        Log.d(
            "PepperUtils",
            "FLOW_CHECKS_ step: $step"
        )
        intent.putExtra(
            "INTENT_KEY_CHECK_STARTING_STEP",
            step
        )
        activity.startActivity(intent)
    } else {
        // A caller-supplied intent replaces the default suit connection screen, which is started
        // for a result with request code 1.
        if (additionalIntent != null) {
            activity.startActivity(additionalIntent)
        } else {
            val intent = Intent(
                activity,
                ConnectTheSuitActivity::class.java
            )
            activity.startActivityForResult(intent, 1)
        }
    }
}

/**
 * Removes leading zero - ako ima 0 ispred broja ga detektira i maka
 */
fun removeLeadingZero(timeStr: String): String {
    val char: Char = timeStr[0]
    var finalTime = timeStr
    // Only a zero in the first position is removed, and only one: 05:07 becomes 5:07 and 00:07
    // becomes 0:07.
    if (timeStr[0].toString() == "0") {
        val indx: Int = timeStr.indexOf("0")
        if (indx >= 0)
            finalTime = timeStr.replaceRange(indx, indx + 1, "")

    }
    return finalTime

}
