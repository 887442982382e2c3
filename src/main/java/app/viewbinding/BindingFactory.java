/*
 * Builds a view binding for one of three screens, chosen by an integer kind, when invoked as a
 * Kotlin Function0. Kind 0 inflates the profile text-input layout, kind 1 the weekly plan layout,
 * and any other kind the suit pulse-progress component, each through the host activity's layout
 * inflater. The first two branches look up every required child in a fixed order inside nested
 * null checks and return a binding only when all are found; a running id variable records the view
 * being sought so the thrown NullPointerException names it. Kind and host must agree, because the
 * host is cast to the activity class for that kind.
 */
package app.viewbinding;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.BaseActivity;
import app.binding4.DaysHeaderBinding;
import app.binding4.PulseProgressBinding;
import app.binding4.ResourceLookup;
import app.binding4.SettingsProfileBinding2;
import app.binding4.SettingsToolbarBinding;
import app.binding4.WeeklyPlanBinding;
import kotlin.jvm.functions.Function0;
import com.fenvetix.pepperapp.settings.profile.SettingsProfileTextInputActivity;
import com.fenvetix.pepperapp.weeklyplanner.WeeklyPlanActivity;
import com.fenvetix.pepperapp.workout.SuitControlBaseActivity;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.peppermove.home.ems.training.R;

/**
 * Each invoke inflates a fresh view tree; nothing is cached between calls.
 */
public final class BindingFactory implements Function0 {
    /**
     * 0 selects the profile input binding, 1 the weekly plan binding, and every other value,
     * negatives included, the pulse progress binding.
     */
    public final int kind;
    /**
     * Cast in invoke to the activity class matching kind; a mismatch throws ClassCastException
     * before anything is inflated.
     */
    public final BaseActivity host;

    /**
     * Stores both arguments unchecked; a wrong pairing surfaces only when invoke runs.
     */
    public BindingFactory(BaseActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    /**
     * Returns Object, so callers cast the result to the binding type for their kind; the first two
     * branches either return a complete binding or throw, never null.
     */
    @Override
    public final Object invoke() {
        // The switch decides the layout, the expected host class and the returned binding type
        // together.
        switch (kind) {
            case 0:

                Activity activity = (SettingsProfileTextInputActivity) host;
                // Inflating with a null parent and attachToRoot false leaves the tree detached,
                // and without a parent the layout params of the XML root are not generated here.
                View profileRoot = activity.getLayoutInflater().inflate(R.layout.activity_settings_profile_text_input, null, false);
                // Tracks the id being sought; each step overwrites it before its lookup, so after
                // any null the nested ifs fall through to the throw carrying the id of the first
                // missing view. Example: if etSettingsMail is absent, the variable last held that
                // id and the message names etSettingsMail.
                int profileViewId = R.id.compPasswordShowHideSettingsProfile;
                // Found as a plain View and then cast, so a view of the wrong type under this id
                // throws ClassCastException instead of the missing-view message; the same holds
                // for every typed lookup below.
                View passwordToggleView = ViewBindings.findChildViewById(profileRoot, R.id.compPasswordShowHideSettingsProfile);
                if (passwordToggleView != null) {
                    ImageView passwordToggleIcon = (ImageView) passwordToggleView;
                    ResourceLookup passwordToggleBinding = new ResourceLookup(passwordToggleIcon, passwordToggleIcon);
                    profileViewId = R.id.compToolbarSettingsProfileInput;
                    View toolbarView = ViewBindings.findChildViewById(profileRoot, R.id.compToolbarSettingsProfileInput);
                    if (toolbarView != null) {
                        // The included toolbar is bound as soon as it is found, before the
                        // remaining profile views are checked, so its bind runs even if a later
                        // lookup fails.
                        SettingsToolbarBinding toolbarBinding = SettingsToolbarBinding.bind(toolbarView);
                        profileViewId = R.id.etSettingsAge;
                        // Cast to TextView rather than EditText, so any TextView, an EditText
                        // included, satisfies this lookup, unlike the other input fields.
                        TextView ageView = (TextView) ViewBindings.findChildViewById(profileRoot, R.id.etSettingsAge);
                        if (ageView != null) {
                            profileViewId = R.id.etSettingsHeight;
                            EditText heightEdit = (EditText) ViewBindings.findChildViewById(profileRoot, R.id.etSettingsHeight);
                            if (heightEdit != null) {
                                profileViewId = R.id.etSettingsMail;
                                EditText mailEdit = (EditText) ViewBindings.findChildViewById(profileRoot, R.id.etSettingsMail);
                                if (mailEdit != null) {
                                    profileViewId = R.id.etSettingsPassword;
                                    EditText passwordEdit = (EditText) ViewBindings.findChildViewById(profileRoot, R.id.etSettingsPassword);
                                    if (passwordEdit != null) {
                                        profileViewId = R.id.etSettingsRepeatPassword;
                                        EditText repeatPasswordEdit = (EditText) ViewBindings.findChildViewById(profileRoot, R.id.etSettingsRepeatPassword);
                                        if (repeatPasswordEdit != null) {
                                            profileViewId = R.id.etSettingsUsername;
                                            EditText usernameEdit = (EditText) ViewBindings.findChildViewById(profileRoot, R.id.etSettingsUsername);
                                            if (usernameEdit != null) {
                                                profileViewId = R.id.etSettingsWeight;
                                                EditText weightEdit = (EditText) ViewBindings.findChildViewById(profileRoot, R.id.etSettingsWeight);
                                                if (weightEdit != null) {
                                                    profileViewId = R.id.ivProfileRepeatPasswordVisibilityIcon;
                                                    ImageView repeatPasswordVisibilityIcon = (ImageView) ViewBindings.findChildViewById(profileRoot, R.id.ivProfileRepeatPasswordVisibilityIcon);
                                                    if (repeatPasswordVisibilityIcon != null) {
                                                        // Six LinearLayout wrappers follow, for age, height,
                                                        // mail, password, username and weight; there is none
                                                        // for the repeated password.
                                                        profileViewId = R.id.llSettingsAgeWrapper;
                                                        LinearLayout ageWrapper = (LinearLayout) ViewBindings.findChildViewById(profileRoot, R.id.llSettingsAgeWrapper);
                                                        if (ageWrapper != null) {
                                                            profileViewId = R.id.llSettingsHeightWrapper;
                                                            LinearLayout heightWrapper = (LinearLayout) ViewBindings.findChildViewById(profileRoot, R.id.llSettingsHeightWrapper);
                                                            if (heightWrapper != null) {
                                                                profileViewId = R.id.llSettingsMailWrapper;
                                                                LinearLayout mailWrapper = (LinearLayout) ViewBindings.findChildViewById(profileRoot, R.id.llSettingsMailWrapper);
                                                                if (mailWrapper != null) {
                                                                    profileViewId = R.id.llSettingsPasswordWrapper;
                                                                    LinearLayout passwordWrapper = (LinearLayout) ViewBindings.findChildViewById(profileRoot, R.id.llSettingsPasswordWrapper);
                                                                    if (passwordWrapper != null) {
                                                                        profileViewId = R.id.llSettingsUsernameWrapper;
                                                                        LinearLayout usernameWrapper = (LinearLayout) ViewBindings.findChildViewById(profileRoot, R.id.llSettingsUsernameWrapper);
                                                                        if (usernameWrapper != null) {
                                                                            profileViewId = R.id.llSettingsWeightWrapper;
                                                                            LinearLayout weightWrapper = (LinearLayout) ViewBindings.findChildViewById(profileRoot, R.id.llSettingsWeightWrapper);
                                                                            if (weightWrapper != null) {
                                                                                // A plain ScrollView is required here, whereas the
                                                                                // weekly plan branch checks for a NestedScrollView.
                                                                                profileViewId = R.id.scrollViewSettings;
                                                                                ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(profileRoot, R.id.scrollViewSettings);
                                                                                if (scrollView != null) {
                                                                                    // Four unit labels close the chain, two for height
                                                                                    // and two for weight, all bound as TextView.
                                                                                    profileViewId = R.id.tvHeightUnitCm;
                                                                                    TextView heightUnitCm = (TextView) ViewBindings.findChildViewById(profileRoot, R.id.tvHeightUnitCm);
                                                                                    if (heightUnitCm != null) {
                                                                                        profileViewId = R.id.tvHeightUnitIn;
                                                                                        TextView heightUnitIn = (TextView) ViewBindings.findChildViewById(profileRoot, R.id.tvHeightUnitIn);
                                                                                        if (heightUnitIn != null) {
                                                                                            profileViewId = R.id.tvWeightUnitKg;
                                                                                            TextView weightUnitKg = (TextView) ViewBindings.findChildViewById(profileRoot, R.id.tvWeightUnitKg);
                                                                                            if (weightUnitKg != null) {
                                                                                                profileViewId = R.id.tvWeightUnitLb;
                                                                                                TextView weightUnitLb = (TextView) ViewBindings.findChildViewById(profileRoot, R.id.tvWeightUnitLb);
                                                                                                if (weightUnitLb != null) {
                                                                                                    // Reached only after all 21 lookups succeed; every
                                                                                                    // found view is passed on, and the root is cast to
                                                                                                    // LinearLayout, so the layout's top element must be
                                                                                                    // one.
                                                                                                    return new SettingsProfileBinding2((LinearLayout) profileRoot, passwordToggleBinding, toolbarBinding, ageView, heightEdit, mailEdit, passwordEdit, repeatPasswordEdit, usernameEdit, weightEdit, repeatPasswordVisibilityIcon, ageWrapper, heightWrapper, mailWrapper, passwordWrapper, usernameWrapper, weightWrapper, scrollView, heightUnitCm, heightUnitIn, weightUnitKg, weightUnitLb);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Every failed lookup falls through to here; getResourceName turns the recorded id
                // into its package:type/entry form and itself throws Resources.NotFoundException
                // if the id is unknown.
                throw new NullPointerException("Missing required view with ID: ".concat(profileRoot.getResources().getResourceName(profileViewId)));

            case 1:
                // Same pattern for the weekly plan screen, with eleven lookups and the root cast
                // to CoordinatorLayout at the end.
                Activity planActivity = (WeeklyPlanActivity) host;
                View planRoot = planActivity.getLayoutInflater().inflate(R.layout.activity_weekly_plan, null, false);
                int planViewId = R.id.appBarLayout;
                // Presence-only check: the app bar must exist but is not kept; the same goes for
                // collapseAllButton2, expandedImage, gradientImage and scrollContainer.
                if (((AppBarLayout) ViewBindings.findChildViewById(planRoot, R.id.appBarLayout)) != null) {
                    planViewId = R.id.collapseAllButton;
                    TextView collapseAllButton = (TextView) ViewBindings.findChildViewById(planRoot, R.id.collapseAllButton);
                    if (collapseAllButton != null) {
                        planViewId = R.id.collapseAllButton2;
                        // Not cast at all, so a view of any type under this id passes.
                        if (ViewBindings.findChildViewById(planRoot, R.id.collapseAllButton2) != null) {
                            planViewId = R.id.expandedImage;
                            // The cast still runs although the result is discarded, so a
                            // non-ImageView under this id throws ClassCastException.
                            if (((ImageView) ViewBindings.findChildViewById(planRoot, R.id.expandedImage)) != null) {
                                planViewId = R.id.gradientImage;
                                if (((ImageView) ViewBindings.findChildViewById(planRoot, R.id.gradientImage)) != null) {
                                    planViewId = R.id.itemWeeklyPlanDaysHeaderHomeInclude;
                                    View daysHeaderView = ViewBindings.findChildViewById(planRoot, R.id.itemWeeklyPlanDaysHeaderHomeInclude);
                                    if (daysHeaderView != null) {
                                        // Bound immediately on discovery, as with the profile
                                        // toolbar, so this bind runs even when a later lookup
                                        // fails.
                                        DaysHeaderBinding daysHeaderBinding = DaysHeaderBinding.bind(daysHeaderView);
                                        planViewId = R.id.menuButton;
                                        ImageView menuButton = (ImageView) ViewBindings.findChildViewById(planRoot, R.id.menuButton);
                                        if (menuButton != null) {
                                            planViewId = R.id.recyclerView;
                                            // The RecyclerView is kept but no adapter or layout
                                            // manager is set here; configuring it is left to
                                            // whoever uses the binding.
                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(planRoot, R.id.recyclerView);
                                            if (recyclerView != null) {
                                                planViewId = R.id.scrollContainer;
                                                if (((NestedScrollView) ViewBindings.findChildViewById(planRoot, R.id.scrollContainer)) != null) {
                                                    planViewId = R.id.syncButton;
                                                    ImageView syncButton = (ImageView) ViewBindings.findChildViewById(planRoot, R.id.syncButton);
                                                    if (syncButton != null) {
                                                        planViewId = R.id.toolbar;
                                                        // Cast to the AndroidX AppCompat Toolbar imported
                                                        // above, not android.widget.Toolbar, so the layout
                                                        // must declare that class or a subclass.
                                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(planRoot, R.id.toolbar);
                                                        if (toolbar != null) {
                                                            // Only the six kept views go into WeeklyPlanBinding;
                                                            // the five presence-only checks contribute nothing
                                                            // to it.
                                                            return new WeeklyPlanBinding((CoordinatorLayout) planRoot, collapseAllButton, daysHeaderBinding, menuButton, recyclerView, syncButton, toolbar);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reports the first missing weekly plan view by name, in the same way as the
                // profile branch.
                throw new NullPointerException("Missing required view with ID: ".concat(planRoot.getResources().getResourceName(planViewId)));

            // Any kind other than 0 or 1 lands here, and the host must then be a
            // SuitControlBaseActivity.
            default:
                Activity suitActivity = (SuitControlBaseActivity) host;
                // No lookups or null checks happen in this method for this component; the inflated
                // view goes straight to PulseProgressBinding.bind.
                return PulseProgressBinding.bind(suitActivity.getLayoutInflater().inflate(R.layout.comp_suit_pulse_progress, null, false));

        }
    }
}
