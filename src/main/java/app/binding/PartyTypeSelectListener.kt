/*
 * Only a result of 1 acts: it marks the selection as shown, returns result code 87678 with an
 * empty Intent and finishes the activity.
 */
package app.binding

import android.content.Intent
import app.dialog.DismissCallback
import com.fenvetix.pepperapp.party.PartySelectTypeActivity

class PartyTypeSelectListener(
    val activity: PartySelectTypeActivity
) : DismissCallback{
    override fun onResult(value: Int) {
        if (value == 1){
            activity.viewModel.preferences.markPartySelectShown()
            val intent = Intent()
            activity.setResult(87678, intent)
            activity.finish()
        }
    }
}
