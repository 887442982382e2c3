package spans

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * Appends [text] to the view's text in the colour [colorRes], with [span] (for example a bold
 * StyleSpan) over the same range when one is given.
 */
fun TextView.appendStyledText(text: String, colorRes: Int, span: Any?) {
    val styled = SpannableString(text)
    styled.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    if (span != null) {
        styled.setSpan(span, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    append(styled)
}
