/*
 * Shows two floating checklists above password fields, one for a new password and one for its
 * repetition, and colours six rule markers and labels as the text changes. bindPasswordFields
 * attaches text watchers that call updatePasswordPopup or updateRepeatPopup on each edit. Those
 * methods create a popup if it is missing, show it above the field when it is not already showing,
 * then recolour its rows. The two popups and the userEdited flag are shared state, read by the
 * scroll and layout listeners that the bind methods register. The rule checks live in the
 * companion so they can be used without an instance.
 */
package app.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.Size
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.peppermove.home.ems.training.R
import extensions.setBackgroundColorRes
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * context builds the password popup window and resolves every colour and drawable, while each
 * popup's layout is inflated from the context passed for it.
 */
class PasswordValidatorPopupHelper(val context: Context) {

    /**
     * Null until createPopups or the first updatePasswordPopup builds it; exposed as a plain field
     * for Java callers.
     */
    @JvmField var passwordPopup: PopupWindow? = null
    /**
     * Same lifecycle as passwordPopup, but it stays null when no repeat field or repeat context is
     * ever supplied.
     */
    @JvmField var repeatPopup: PopupWindow? = null
    /**
     * Set to true by either text watcher on any change and never set back in this class; the
     * scroll update functions pass it as isTyping, so before any edit their redraw shows unmet
     * rules in red and afterwards in grey.
     */
    var userEdited = false

    /**
     * Builds only popups that are still null, so repeated calls keep the existing windows; a null
     * repeat context leaves repeatPopup untouched.
     */
    fun createPopups(primary: Context, repeat: Context?) {
        if (passwordPopup == null) passwordPopup = createPasswordPopup(primary)
        if (repeat != null && repeatPopup == null) repeatPopup = createRepeatPopup(repeat)
    }

    /**
     * Returns a hidden, unpositioned popup; it is placed only when updatePasswordPopup calls
     * showAtLocation.
     */
    fun createPasswordPopup(ctx: Context): PopupWindow {
        return PopupWindow(context).apply {
            isOutsideTouchable = true
            // Inflated with no parent, so the layout root's own layout parameters are not applied
            // and the measure call below decides its size.
            var popupPasswordContent = LayoutInflater.from(ctx).inflate(R.layout.password_validator_view, null)
            // Measuring with UNSPECIFIED specs lets the content take its natural size now, so
            // measuredWidth and measuredHeight are known before the popup is shown and can be used
            // to place it above the field.
            popupPasswordContent.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            contentView = popupPasswordContent
            // With no background drawable set, only the inflated layout is drawn.
            setBackgroundDrawable(null)
            elevation = 15f
            // The popup keeps its position instead of resizing or panning when the soft keyboard
            // opens.
            softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        }
    }

    /**
     * Same setup as createPasswordPopup, but with the repeat layout, and with ctx used for both
     * the window and the inflation.
     */
    fun createRepeatPopup(ctx: Context): PopupWindow {
        return PopupWindow(ctx).apply {
            isOutsideTouchable = true
            var popupRepeatContent = LayoutInflater.from(ctx).inflate(R.layout.password_validator_repeat_view, null)
            popupRepeatContent.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            contentView = popupRepeatContent
            setBackgroundDrawable(null)
            elevation = 15f
            softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        }
    }

    /**
     * Adds a global layout listener on the anchor's tree that receives root, the screen density
     * and this helper; every call adds another listener.
     */
    fun bindScrollLayout(anchor: ScrollView, root: ScrollView) {
        anchor.viewTreeObserver.addOnGlobalLayoutListener(KeyboardVisibilityListener(root, context.resources.displayMetrics.density, this))
    }

    /**
     * Adds a scroll listener on the anchor's tree that carries this helper and both fields; elem
     * may be null while root may not.
     */
    fun bindScrollChanged(anchor: ScrollView, root: EditText, elem: EditText?) {
        anchor.viewTreeObserver?.addOnScrollChangedListener(PopupScrollListener(this ,elem,root))
    }

    /**
     * Each call adds new watchers and replaces both focus listeners. When repeat is null, only the
     * first popup is driven.
     */
    fun bindPasswordFields(primary: EditText, repeat: EditText?) {
        primary.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, start: Int, p2: Int, p3: Int) {
                passwordPopup?.isOutsideTouchable = start.toString().isEmpty()
                // Always passes isTyping true, so while the user types, unmet rules are grey
                // rather than red.
                updatePasswordPopup(p0.toString(), true, primary)
                userEdited = true
                // Puts the standard field background back on every keystroke, replacing any other
                // background set on the field.
                primary.background = ContextCompat.getDrawable(context, R.drawable.sh_background_edittext)
                // update() pushes the changed popup properties to a popup that is already showing.
                passwordPopup?.update()
            }
        })

        // Focus changes on the first field are handed to FirstPopupFocusListener along with this
        // helper.
        primary.onFocusChangeListener = FirstPopupFocusListener(this)

        repeat?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, start: Int, p2: Int, p3: Int) {
                repeatPopup?.isOutsideTouchable = start.toString().isEmpty()
                // Compares against the first field's text as it is at this keystroke. Edits to the
                // first field refresh only the password popup, so the match row here changes only
                // when the repeat text changes or another caller redraws it.
                updateRepeatPopup(primary.text.toString(), p0.toString(), true, repeat)
                repeat.background = ContextCompat.getDrawable(context, R.drawable.sh_background_edittext)
                userEdited = true
                repeatPopup?.update()
            }
        })

        repeat?.onFocusChangeListener = SecondPopupFocusListener(this)
    }

    /**
     * Shows the popup if needed, then recolours its six rows for password. isTyping picks the
     * palette: true gives green for a met rule and grey otherwise, with every label in
     * colorSecond; false gives green or red markers and colorSecond or red labels. For "abc1",
     * rules two, four and six are met, so the length, uppercase and special rows stay grey while
     * typing and turn red, labels included, when isTyping is false.
     */
    fun updatePasswordPopup(password: String, isTyping: Boolean, anchor: EditText) {
        // A popup that is already showing is left where it is and only its colours change; it is
        // repositioned only after it has been dismissed.
        if (passwordPopup?.isShowing != true) {
            if (passwordPopup == null) {
                passwordPopup = createPasswordPopup(anchor.context)
            }
            val location = IntArray(2)
            anchor.getLocationOnScreen(location)
            val popupWidth = passwordPopup?.contentView?.measuredWidth
            val popupHeight = passwordPopup?.contentView?.measuredHeight
            // The sizes are null only when there is no content view; then nothing is shown, and
            // every lookup below gives null, so nothing is recoloured either.
            if (popupWidth != null && popupHeight != null) {
                // For an anchor at x 100, y 600 with width 300 and a popup of 400 by 200, the
                // popup goes to x 100 - (400 - 300) / 2 = 50 and y 600 - 200 = 400, in screen
                // coordinates from getLocationOnScreen.
                val popupSize = Size(popupWidth, popupHeight)
                // Centred horizontally over the anchor, directly above it
                passwordPopup?.showAtLocation(anchor, Gravity.START or Gravity.TOP,
                    location[0] - (popupSize.width - anchor.width) / 2,
                    location[1] - popupSize.height
                )
            }
        }

        // Views are looked up on every call rather than cached; each may be null if the layout
        // lacks that id, and the ?. calls then skip it.
        val passCheckState1: ImageView? =
            passwordPopup?.contentView?.findViewById(R.id.passCheckState1)
        val passCheckState2: ImageView? =
            passwordPopup?.contentView?.findViewById(R.id.passCheckState2)
        val passCheckState3: ImageView? =
            passwordPopup?.contentView?.findViewById(R.id.passCheckState3)
        val passCheckState4: ImageView? =
            passwordPopup?.contentView?.findViewById(R.id.passCheckState4)
        val passCheckState5: ImageView? =
            passwordPopup?.contentView?.findViewById(R.id.passCheckState5)
        val passCheckState6: ImageView? =
            passwordPopup?.contentView?.findViewById(R.id.passCheckState6)
        val check1: TextView? = passwordPopup?.contentView?.findViewById(R.id.check1)
        val check2: TextView? = passwordPopup?.contentView?.findViewById(R.id.check2)
        val check3: TextView? = passwordPopup?.contentView?.findViewById(R.id.check3)
        val check4: TextView? = passwordPopup?.contentView?.findViewById(R.id.check4)
        val check5: TextView? = passwordPopup?.contentView?.findViewById(R.id.check5)
        val check6: TextView? = passwordPopup?.contentView?.findViewById(R.id.check6)

        // The row order is fixed: length, digit, uppercase, lowercase, special character, then
        // non-empty, paired with the ids numbered 1 to 6.
        if (isTyping) {
            passCheckState1?.setBackgroundColorRes(if (hasMinLength(password)) R.color.colorBatteryGreen else R.color.button_grey)
            passCheckState2?.setBackgroundColorRes(if (hasDigit(password)) R.color.colorBatteryGreen else R.color.button_grey)
            passCheckState3?.setBackgroundColorRes(if (hasUppercase(password)) R.color.colorBatteryGreen else R.color.button_grey)
            passCheckState4?.setBackgroundColorRes(if (hasLowercase(password)) R.color.colorBatteryGreen else R.color.button_grey)
            passCheckState5?.setBackgroundColorRes(if (hasSpecialChar(password)) R.color.colorBatteryGreen else R.color.button_grey)
            passCheckState6?.setBackgroundColorRes(if (!isEmptyPassword(password)) R.color.colorBatteryGreen else R.color.button_grey)

            // While typing, every label keeps the same colour, so only the markers show progress.
            val resolvedTextColor = ContextCompat.getColor(context, R.color.colorSecond)
            check1?.setTextColor(resolvedTextColor)
            check2?.setTextColor(resolvedTextColor)
            check3?.setTextColor(resolvedTextColor)
            check4?.setTextColor(resolvedTextColor)
            check5?.setTextColor(resolvedTextColor)
            check6?.setTextColor(resolvedTextColor)
        } else {
            passCheckState1?.setBackgroundColorRes(if (hasMinLength(password)) R.color.colorBatteryGreen else R.color.colorBatteryRed)
            passCheckState2?.setBackgroundColorRes(if (hasDigit(password)) R.color.colorBatteryGreen else R.color.colorBatteryRed)
            passCheckState3?.setBackgroundColorRes(if (hasUppercase(password)) R.color.colorBatteryGreen else R.color.colorBatteryRed)
            passCheckState4?.setBackgroundColorRes(if (hasLowercase(password)) R.color.colorBatteryGreen else R.color.colorBatteryRed)
            passCheckState5?.setBackgroundColorRes(if (hasSpecialChar(password)) R.color.colorBatteryGreen else R.color.colorBatteryRed)
            passCheckState6?.setBackgroundColorRes(if (!isEmptyPassword(password)) R.color.colorBatteryGreen else R.color.colorBatteryRed)

            // Met rules keep the neutral colorSecond label; only unmet rules turn the label red.
            val errorColor = ContextCompat.getColor(context, R.color.colorBatteryRed)
            val successColor = ContextCompat.getColor(context, R.color.colorSecond)
            check1?.setTextColor(if (hasMinLength(password)) successColor else errorColor)
            check2?.setTextColor(if (hasDigit(password)) successColor else errorColor)
            check3?.setTextColor(if (hasUppercase(password)) successColor else errorColor)
            check4?.setTextColor(if (hasLowercase(password)) successColor else errorColor)
            check5?.setTextColor(if (hasSpecialChar(password)) successColor else errorColor)
            check6?.setTextColor(if (!isEmptyPassword(password)) successColor else errorColor)
        }
    }

    /**
     * Mirrors updatePasswordPopup for the repeat popup. Rules one to five are checked on
     * passwordRepeat, and the sixth row is met only when passwordRepeat equals password exactly.
     * So "Abcdef1!" against "Abcdef1" leaves rows one to five green and marks the sixth grey or
     * red. anchor is the repeat field that the popup is placed above.
     */
    fun updateRepeatPopup(password: String, passwordRepeat: String, isTyping: Boolean, anchor: EditText) {
        if (repeatPopup?.isShowing != true) {
            if (repeatPopup == null) {
                repeatPopup = createRepeatPopup(anchor.context)
            }
            val location = IntArray(2)
            anchor.getLocationOnScreen(location)
            val popupWidth = repeatPopup?.contentView?.measuredWidth
            val popupHeight = repeatPopup?.contentView?.measuredHeight
            if (popupWidth != null && popupHeight != null) {
                val popupSize = Size(popupWidth, popupHeight)
                // Centred horizontally over the anchor, directly above it
                repeatPopup?.showAtLocation(anchor, Gravity.START or Gravity.TOP,
                    location[0] - (popupSize.width - anchor.width) / 2,
                    location[1] - popupSize.height
                )
            }
        }

        val passCheckState1: ImageView? =
            repeatPopup?.contentView?.findViewById(R.id.passCheckState1)
        val passCheckState2: ImageView? =
            repeatPopup?.contentView?.findViewById(R.id.passCheckState2)
        val passCheckState3: ImageView? =
            repeatPopup?.contentView?.findViewById(R.id.passCheckState3)
        val passCheckState4: ImageView? =
            repeatPopup?.contentView?.findViewById(R.id.passCheckState4)
        val passCheckState5: ImageView? =
            repeatPopup?.contentView?.findViewById(R.id.passCheckState5)
        val passCheckState6: ImageView? =
            repeatPopup?.contentView?.findViewById(R.id.passCheckState6)
        val check1: TextView? = repeatPopup?.contentView?.findViewById(R.id.check1)
        val check2: TextView? = repeatPopup?.contentView?.findViewById(R.id.check2)
        val check3: TextView? = repeatPopup?.contentView?.findViewById(R.id.check3)
        val check4: TextView? = repeatPopup?.contentView?.findViewById(R.id.check4)
        val check5: TextView? = repeatPopup?.contentView?.findViewById(R.id.check5)
        val check6: TextView? = repeatPopup?.contentView?.findViewById(R.id.check6)

        if (isTyping) {
            passCheckState1?.setBackgroundColorRes(if (hasMinLength(passwordRepeat)) R.color.colorBatteryGreen else R.color.button_grey)
            passCheckState1?.setBackgroundColorRes(if (hasMinLength(passwordRepeat)) R.color.colorBatteryGreen else R.color.button_grey)
            passCheckState2?.setBackgroundColorRes(if (hasDigit(passwordRepeat)) R.color.colorBatteryGreen else R.color.button_grey)
            passCheckState3?.setBackgroundColorRes(if (hasUppercase(passwordRepeat)) R.color.colorBatteryGreen else R.color.button_grey)
            passCheckState4?.setBackgroundColorRes(if (hasLowercase(passwordRepeat)) R.color.colorBatteryGreen else R.color.button_grey)
            passCheckState5?.setBackgroundColorRes(if (hasSpecialChar(passwordRepeat)) R.color.colorBatteryGreen else R.color.button_grey)
            // String equality is case-sensitive and counts every character, so a trailing space on
            // either side leaves this row unmet.
            passCheckState6?.setBackgroundColorRes(if (password == passwordRepeat) R.color.colorBatteryGreen else R.color.button_grey)

            val resolvedTextColor = ContextCompat.getColor(context, R.color.colorSecond)
            check1?.setTextColor(resolvedTextColor)
            check2?.setTextColor(resolvedTextColor)
            check3?.setTextColor(resolvedTextColor)
            check4?.setTextColor(resolvedTextColor)
            check5?.setTextColor(resolvedTextColor)
            check6?.setTextColor(resolvedTextColor)
        } else {
            passCheckState1?.setBackgroundColorRes(if (hasMinLength(passwordRepeat)) R.color.colorBatteryGreen else R.color.colorBatteryRed)
            passCheckState2?.setBackgroundColorRes(if (hasDigit(passwordRepeat)) R.color.colorBatteryGreen else R.color.colorBatteryRed)
            passCheckState3?.setBackgroundColorRes(if (hasUppercase(passwordRepeat)) R.color.colorBatteryGreen else R.color.colorBatteryRed)
            passCheckState4?.setBackgroundColorRes(if (hasLowercase(passwordRepeat)) R.color.colorBatteryGreen else R.color.colorBatteryRed)
            passCheckState5?.setBackgroundColorRes(if (hasSpecialChar(passwordRepeat)) R.color.colorBatteryGreen else R.color.colorBatteryRed)
            passCheckState6?.setBackgroundColorRes(if (password == passwordRepeat) R.color.colorBatteryGreen else R.color.colorBatteryRed)

            val errorColor = ContextCompat.getColor(context, R.color.colorBatteryRed)
            val successColor = ContextCompat.getColor(context, R.color.colorSecond)
            check1?.setTextColor(if (hasMinLength(passwordRepeat)) successColor else errorColor)
            check2?.setTextColor(if (hasDigit(passwordRepeat)) successColor else errorColor)
            check3?.setTextColor(if (hasUppercase(passwordRepeat)) successColor else errorColor)
            check4?.setTextColor(if (hasLowercase(passwordRepeat)) successColor else errorColor)
            check5?.setTextColor(if (hasSpecialChar(passwordRepeat)) successColor else errorColor)
            check6?.setTextColor(if (password == passwordRepeat) successColor else errorColor)
        }
    }

    // The password rules, as the screens holding a helper call them.
    fun hasMinLength(password: String): Boolean = Companion.hasMinLength(password)

    /**
     * Each wrapper delegates to the companion rule of the same name; hasLowercase and
     * isEmptyPassword have no wrapper and are reached through the companion.
     */
    fun hasDigit(password: String): Boolean = Companion.hasDigit(password)

    fun hasUppercase(password: String): Boolean = Companion.hasUppercase(password)

    fun hasSpecialChar(password: String): Boolean = Companion.hasSpecialChar(password)

    /**
     * Every pattern check compiles its expression anew and uses find(), so one matching character
     * anywhere in the string is enough.
     */
    companion object {
        // Only the exact empty string counts, so a password made of spaces is not empty.
        fun isEmptyPassword(password: String): Boolean {
            return password == ""
        }

        fun hasLowercase(password: String): Boolean {
            // Only ASCII a to z match, so accented lower-case letters do not satisfy this rule.
            val pattern: Pattern = Pattern.compile("[a-z]")
            val matcher: Matcher = pattern.matcher(password)
            return matcher.find()
        }

        fun hasDigit(password: String): Boolean {
            // Only the ASCII digits 0 to 9 match.
            val pattern: Pattern = Pattern.compile("[0-9]")
            val matcher: Matcher = pattern.matcher(password)
            return matcher.find()
        }

        fun hasSpecialChar(password: String): Boolean {
            // The class lists the ASCII punctuation characters, with the backslash, hyphen and
            // brackets escaped for the regex; letters, digits, spaces and non-ASCII symbols never
            // match.
            val pattern: Pattern =
                Pattern.compile("[!\"#\$%&'()*+,\\-./:;\\\\<=>?@\\[\\]^_`{|}~]")
            val matcher: Matcher = pattern.matcher(password)
            return matcher.find()
        }

        fun hasUppercase(password: String): Boolean {
            // Only ASCII A to Z match.
            val pattern: Pattern = Pattern.compile("[A-Z]")
            val matcher: Matcher = pattern.matcher(password)
            return matcher.find()
        }

        fun hasMinLength(password: String): Boolean {
            // length counts UTF-16 chars, so "Passw0r" with 7 fails and one more character passes;
            // a character outside the basic plane counts as two.
            return password.length >= 8
        }
    }
}
