package workouts

import android.content.Intent
import app.binding2.BaseActivity
import app.dialog.DialogPosNegOPtionListener
import app.dialog.DontShowAgainListener
import com.fenvetix.pepperapp.App
import com.fenvetix.pepperapp.wearables.SettingsWearableActivity

/** The wearable dialog's buttons: "connect" opens the wearable settings, "not now" just closes it. */
class WearableDismissCallback(private val activity: BaseActivity) : DialogPosNegOPtionListener {
    override fun onPositive() {
        activity.startActivity(Intent(activity, SettingsWearableActivity::class.java))
    }

    override fun onNegative() {
    }
}

/** The wearable dialog's "don't ask me again" box: while ticked the dialog no longer shows. */
class WearableConnectCallback(private val activity: BaseActivity) : DontShowAgainListener {
    override fun onCheckedChanged(isChecked: Boolean) {
        App.application.memory.putBoolean2("wearable_popup_screen_show", !isChecked)
    }
}
