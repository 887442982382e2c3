/*
 * A clickable, underlined text span that, when tapped, resets the TextView's selection and redraws
 * it, then runs the listener paired with the link.
 */
package app.dialog

import android.text.Selection
import android.text.Spannable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

class ClickableLinkSpan(val linkDetail: Pair<String, View.OnClickListener>) : ClickableSpan() {
    override fun onClick(view: View) {
        // Throws unless the view is a TextView holding Spannable text.
        Selection.setSelection(((view as TextView).text as Spannable), 0)
        view.invalidate()
        linkDetail.second.onClick(view)
    }

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.isUnderlineText = true
    }
}
