package app.binding

import android.view.View
import androidx.fragment.app.DialogFragment

/** Closes the given sheet or dialog fragment (the party info sheet's close button). */
class DismissClickListener(private val dialog: DialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
