/*
 * Inflates one of two activity layouts and binds its views by ID. kind 0 picks LoginActivity's
 * login screen and any other value picks WeeklyPlanSettingsActivity's renew-plan screen. invoke
 * does all the work on every call and keeps no cached result. Each branch looks up its required
 * children one at a time and stops with a break at the first null. The shared tail after the
 * switch then turns the recorded ID into a NullPointerException that names the missing view.
 */
package app.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.binding4.ActivityWeeklyPlanSettingsBinding;
import app.binding4.LoginBinding;
import app.binding4.ResourceLookup;
import app.binding4.ToolbarSignInBinding;

import com.fenvetix.pepperapp.LoginActivity;
import com.fenvetix.pepperapp.weeklyplanner.WeeklyPlanSettingsActivity;
import androidx.viewbinding.ViewBindings;
import com.peppermove.home.ems.training.R;

import kotlin.jvm.functions.Function0;
public final class ActivityBindingProvider implements Function0 {

    /**
     * invoke casts this to the activity class that kind selects, so a mismatched activity throws
     * ClassCastException.
     */
    public final BaseActivity target;

    public final int kind;

    /**
     * The activity comes first and kind second, the reverse of ScreenBindingProvider's argument
     * order.
     */
    public ActivityBindingProvider(BaseActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Returns a LoginBinding or an ActivityWeeklyPlanSettingsBinding typed as Object, so the
     * caller must cast it to the type that matches kind.
     */
    @Override public final Object invoke() {
        int kind = this.kind;
        BaseActivity target = this.target;
        View inflated;
        int missingId;
        switch (kind) {
            case 0: {
                LoginActivity loginActivity = (LoginActivity) target;
                int ord = LoginActivity.DEFAULT_VALUE;
                // Inflating with a null parent and attachToRoot false returns a detached root
                // view, and the caller has to attach it.
                inflated = loginActivity.getLayoutInflater().inflate(R.layout.activity_login, null, false);

                missingId = R.id.btnLogin;
                TextView btnLogin;
                // Each lookup assigns missingId inside the condition before the null test, so
                // after any break missingId holds the ID that was not found.
                if ((btnLogin = (TextView) ViewBindings.findChildViewById(inflated, (missingId = R.id.btnLogin))) == null) {
                    break;
                }
                ImageView compPasswordShowHide;
                if ((compPasswordShowHide = (ImageView) ViewBindings.findChildViewById(inflated, (missingId = R.id.compPasswordShowHide))) == null) {
                    break;
                }
                // ResourceLookup receives the show/hide image view as both of its arguments.
                ResourceLookup resourceLookup = new ResourceLookup(compPasswordShowHide, compPasswordShowHide);
                View toolbarSignIn;
                if ((toolbarSignIn = ViewBindings.findChildViewById(inflated, (missingId = R.id.compToolbarSignIn))) == null) {
                    break;
                }
                // The included toolbar is bound from its own root view, and that sub-binding is
                // nested inside LoginBinding.
                ToolbarSignInBinding toolbarSignInBinding = ToolbarSignInBinding.bind(toolbarSignIn);
                EditText editText_mail;
                if ((editText_mail = (EditText) ViewBindings.findChildViewById(inflated, (missingId = R.id.etMail))) == null) {
                    break;
                }
                EditText editText_password;
                if ((editText_password = (EditText) ViewBindings.findChildViewById(inflated, (missingId = R.id.etPassword))) == null) {
                    break;
                }
                TextView textView_verticalLogoAndAppNameImageLogin;
                if ((textView_verticalLogoAndAppNameImageLogin = (TextView) ViewBindings.findChildViewById(inflated, (missingId = R.id.ivCompVerticalLogoAndAppNameImageLogin))) == null) {
                    break;
                }
                // Only the root, ResourceLookup, the toolbar binding and the two text fields go
                // into LoginBinding. btnLogin and the logo view must exist but are not passed on.
                // The layout root must be a LinearLayout or the cast throws.
                return new LoginBinding((LinearLayout) inflated, resourceLookup, toolbarSignInBinding, editText_mail, editText_password);
            }
            default: {
                WeeklyPlanSettingsActivity weeklyPlanSettingsActivity = (WeeklyPlanSettingsActivity) target;
                int ord = WeeklyPlanSettingsActivity.DEFAULT_INDEX;
                inflated = weeklyPlanSettingsActivity.getLayoutInflater().inflate(R.layout.activity_renew_weekly_plan, null, false);

                missingId = R.id.autoRenewLabel;
                TextView autoRenewLabel;
                if ((autoRenewLabel = (TextView) ViewBindings.findChildViewById(inflated, (missingId = R.id.autoRenewLabel))) == null) {
                    break;
                }
                LinearLayout btnWeeklyPlanCreateNew;
                if ((btnWeeklyPlanCreateNew = (LinearLayout) ViewBindings.findChildViewById(inflated, (missingId = R.id.btnWeeklyPlanCreateNew))) == null) {
                    break;
                }
                LinearLayout btnWeeklyPlanEnd;
                if ((btnWeeklyPlanEnd = (LinearLayout) ViewBindings.findChildViewById(inflated, (missingId = R.id.btnWeeklyPlanEnd))) == null) {
                    break;
                }
                // The root cast sits between lookups, so a root that is not a LinearLayout throws
                // ClassCastException after three views were found but before the rest are checked.
                LinearLayout rootLayout = (LinearLayout) inflated;
                ImageView ivBackButtonRenewWeeklyPlan;
                if ((ivBackButtonRenewWeeklyPlan = (ImageView) ViewBindings.findChildViewById(inflated, (missingId = R.id.ivBackButtonRenewWeeklyPlan))) == null) {
                    break;
                }
                LinearLayout linearLayout;
                if ((linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflated, (missingId = R.id.linearLayout))) == null) {
                    break;
                }
                LinearLayout linearLayout3;
                if ((linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflated, (missingId = R.id.linearLayout3))) == null) {
                    break;
                }
                SwitchCompat swWeeklyPlanAutomaticRenew;
                if ((swWeeklyPlanAutomaticRenew = (SwitchCompat) ViewBindings.findChildViewById(inflated, (missingId = R.id.swWeeklyPlanAutomaticRenew))) == null) {
                    break;
                }
                TextView textView6;
                if ((textView6 = (TextView) ViewBindings.findChildViewById(inflated, (missingId = R.id.textView6))) == null) {
                    break;
                }
                TextView textView7;
                if ((textView7 = (TextView) ViewBindings.findChildViewById(inflated, (missingId = R.id.textView7))) == null) {
                    break;
                }
                TextView textView8;
                if ((textView8 = (TextView) ViewBindings.findChildViewById(inflated, (missingId = R.id.textView8))) == null) {
                    break;
                }
                // Ten views are checked here, but only the label, both button layouts, the back
                // button and the switch go into the binding, along with the root.
                return new ActivityWeeklyPlanSettingsBinding(rootLayout, autoRenewLabel, btnWeeklyPlanCreateNew, btnWeeklyPlanEnd, ivBackButtonRenewWeeklyPlan, swWeeklyPlanAutomaticRenew);
            }
        }

        // This is reached only through a break. getResourceName returns the full
        // package:type/entry name, so a missing etMail gives a message ending in id/etMail.
        String resourceName = inflated.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
