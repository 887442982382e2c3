/*
 * Builds the form binding of the registration step-two fragment. It inflates the step-two layout,
 * finds each child view by id, and groups the privacy checkbox, the terms text with the newsletter
 * checkbox, and the three gender choices into their own sub-bindings.
 */
package app.viewbinding

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.viewbinding.ViewBindings
import app.binding1.ActionBarBinding
import app.binding4.CheckBoxBinding
import app.binding4.CompTextBinding
import app.binding4.ScrollFormBinding
import app.registration.RegistrationStepTwoFragment
import com.peppermove.home.ems.training.R

/**
 * Builds a fragment's view binding, chosen by kind. Kind 1, the only one in this tree, inflates
 * fragment_register_step_2 for a RegistrationStepTwoFragment and fails on the first missing view.
 */
class BindingInitializer(private val kind: Int, private val host: Any) : Function0<Any> {

    override fun invoke(): Any {
        // The host is cast without a check, so any other type throws ClassCastException.
        val fragment = host as RegistrationStepTwoFragment
        // A null parent with attachToRoot false returns the layout's root unattached for the
        // fragment to place. The root must be a ScrollView for the cast below to succeed.
        val root = fragment.layoutInflater.inflate(R.layout.fragment_register_step_2, null, false)
        // Turns a missing view into a NullPointerException naming the resource. For example, a
        // layout without btnRegisterStep2Finish fails with that id's full name instead of passing
        // null on.
        fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        // The lookups run in argument order, which follows the constructor's parameter order, so
        // the first missing view in that order is the one reported.
        return ScrollFormBinding(
            root as ScrollView,
            find<TextView>(R.id.btnRegisterStep2Close),
            find<TextView>(R.id.btnRegisterStep2Finish),
            CheckBoxBinding(find<AppCompatCheckBox>(R.id.cbRegisterStep2PrivacyPolicy)),
            CompTextBinding(find<TextView>(R.id.tvTermsAndPrivacyPolicy), find<CheckBox>(R.id.cbRegisterStep2Newsletter)),
            ActionBarBinding(
                find<View>(R.id.btnRegisterStep2Male), find<ImageView>(R.id.ivRegisterStep2Male), find<TextView>(R.id.tvRegisterStep2Male),
                find<View>(R.id.btnRegisterStep2Female), find<ImageView>(R.id.ivRegisterStep2Female), find<TextView>(R.id.tvRegisterStep2Female),
                find<View>(R.id.btnRegisterStep2Other), find<ImageView>(R.id.ivRegisterStep2Other), find<TextView>(R.id.tvRegisterStep2Other),
            ),
            find<TextView>(R.id.tvRegisterStep2Hint),
            find<EditText>(R.id.etRegisterStep2Height),
            find<EditText>(R.id.etRegisterStep2Weight),
            find<TextView>(R.id.tvRegisterStep2DateOfBirth),
            find<TextView>(R.id.btnRegisterStep2Cm),
            find<TextView>(R.id.btnRegisterStep2Ft),
            find<TextView>(R.id.btnRegisterStep2Kg),
            find<TextView>(R.id.btnRegisterStep2Lb),
        )
    }
}
