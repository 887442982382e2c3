/*
 * Builds one view-binding object per call, for one of three screens. invoke picks a branch by the
 * kind field, inflates that screen's layout through the stored activity, and looks up each
 * required child view by id in a fixed order. Found views, and nested bindings made from included
 * sub-layouts, go to the binding's constructor. The first lookup that comes back null stops the
 * chain and becomes a NullPointerException naming the missing id. Both fields are set once in the
 * constructor and read on every invoke, and nothing is cached, so two calls produce two separate
 * view trees.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.media3.ui.PlayerView;

import app.binding2.BaseActivity;
import app.binding4.ActivityPartyBinding;
import app.binding4.ActivitySettingsDevOptionsBinding;
import app.binding4.ActivityWorkoutVideoBinding;
import app.binding4.BottomMenuBinding;
import app.binding4.CountdownSuitBinding;
import app.binding4.DebugSuitBinding;
import app.binding4.DevSuitOptionsBinding;
import app.binding4.PulseProgressBinding;
import app.binding4.RightControlsBinding;
import app.binding4.SettingsToolbarBinding;
import app.binding4.ToolbarBatteryBinding;
import app.binding4.WorkoutPlayerBinding;

import com.fenvetix.pepperapp.party.PartyActivity;
import com.fenvetix.pepperapp.settings.SettingsDevOptionsActivity;
import com.fenvetix.pepperapp.workout.WorkoutVideoActivity;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.peppermove.home.ems.training.R;

import kotlin.jvm.functions.Function0;
/**
 * Inflates the view binding of one of three activities, chosen by {@code kind}:
 * 0 for the party screen, 1 for the developer settings, anything else for the workout video.
 * Throws if a required view is missing from the inflated layout.
 */
public final class ActivityBindingFactory implements Function0 {
    /**
     * Branch selector read by invoke. 0 picks the party layout and 1 the developer-settings
     * layout. Every other int, negative values included, falls through to the workout-video
     * layout.
     */
    public final int kind;
    /**
     * Supplies the layout inflater. invoke casts it to the activity class of the chosen branch, so
     * it must be an instance of that class or the cast throws ClassCastException before anything
     * is inflated.
     */
    public final BaseActivity activity;

    /**
     * Stores both values without any check. A kind that does not match the activity's class shows
     * up only later, when invoke runs its cast.
     */
    public ActivityBindingFactory(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * This method comes from the Kotlin no-argument function interface, so an instance can be
     * passed to Kotlin code that expects a function returning a value. The result is typed Object;
     * a caller must cast it to the binding class that matches kind, for example
     * ActivityPartyBinding when kind is 0.
     */
    @Override
    public final Object invoke() {
        // Reads both fields once into locals, and every branch below works only with these copies.
        int kind = this.kind;
        BaseActivity baseActivity = this.activity;
        // Each branch has the same shape: a cast, an inflate, a chain of nested null checks, then
        // either a return from the innermost block or the throw after the chain. Example: kind 1
        // with a SettingsDevOptionsActivity runs case 1 and returns an
        // ActivitySettingsDevOptionsBinding, while kind 5 runs the default branch.
        switch (kind) {
            case 0:
                // Throws ClassCastException if the activity is not a PartyActivity, for example
                // when kind is 0 but a workout activity was stored.
                PartyActivity partyActivity = (PartyActivity) baseActivity;
                final int partyDefaultValue = PartyActivity.DEFAULT_VALUE;
                // Inflates with no parent and attachToRoot false, so the returned tree is detached
                // and its root gets no layout params from a parent. Attaching the tree is left to
                // whoever receives the binding.
                View partyRoot = partyActivity.getLayoutInflater().inflate(R.layout.act_home_party, null, false);
                // Holds the id of the view being looked up, for the error message below.
                int partyMissingId = R.id.clCreateParty;
                // findChildViewById searches below the root for the id and returns null when
                // nothing matches. The cast assumes the layout gives this id a ConstraintLayout; a
                // different view type throws ClassCastException instead of reaching the error
                // message.
                ConstraintLayout clCreateParty = (ConstraintLayout) ViewBindings.findChildViewById(partyRoot, R.id.clCreateParty);
                // Each nested if guards the next lookup, so the lookups run strictly in this order
                // and stop at the first absent view.
                if (clCreateParty != null) {
                    // The id is updated before each lookup, so when the chain breaks it still
                    // holds the id that was just searched for. Example: if clCreateParty is found
                    // but clJoinParty is not, this value is never overwritten and the exception
                    // names clJoinParty.
                    partyMissingId = R.id.clJoinParty;
                    ConstraintLayout clJoinParty = (ConstraintLayout) ViewBindings.findChildViewById(partyRoot, R.id.clJoinParty);
                    if (clJoinParty != null) {
                        partyMissingId = R.id.compBatteryPercentageParty;
                        View batteryView = ViewBindings.findChildViewById(partyRoot, R.id.compBatteryPercentageParty);
                        if (batteryView != null) {
                            // The battery view is the root of an included layout. bind wraps it in
                            // its own binding object, which the party binding keeps in place of
                            // the raw view.
                            ToolbarBatteryBinding batteryBinding = ToolbarBatteryBinding.bind(batteryView);
                            partyMissingId = R.id.glHomeParty;
                            // From here the guideline, the images and the text views are only
                            // checked for presence. The layout must contain each of them, but the
                            // constructor at the end takes just the root, both party containers
                            // and the battery binding.
                            Guideline glHomeParty = (Guideline) ViewBindings.findChildViewById(partyRoot, R.id.glHomeParty);
                            if (glHomeParty != null) {
                                partyMissingId = R.id.imageView10;
                                ImageView imageView10 = (ImageView) ViewBindings.findChildViewById(partyRoot, R.id.imageView10);
                                if (imageView10 != null) {
                                    partyMissingId = R.id.imageView11;
                                    // This id must resolve to a ConstraintLayout, not an
                                    // ImageView, or the cast throws ClassCastException.
                                    ConstraintLayout imageView11 = (ConstraintLayout) ViewBindings.findChildViewById(partyRoot, R.id.imageView11);
                                    if (imageView11 != null) {
                                        partyMissingId = R.id.imageView12;
                                        ImageView imageView12 = (ImageView) ViewBindings.findChildViewById(partyRoot, R.id.imageView12);
                                        if (imageView12 != null) {
                                            partyMissingId = R.id.imageView4;
                                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(partyRoot, R.id.imageView4);
                                            if (imageView4 != null) {
                                                partyMissingId = R.id.imageView6;
                                                ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(partyRoot, R.id.imageView6);
                                                if (imageView6 != null) {
                                                    partyMissingId = R.id.imageView8;
                                                    ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(partyRoot, R.id.imageView8);
                                                    if (imageView8 != null) {
                                                        partyMissingId = R.id.imageView9;
                                                        ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(partyRoot, R.id.imageView9);
                                                        if (imageView9 != null) {
                                                            partyMissingId = R.id.navigationMenu;
                                                            // Looked up as a plain View with no cast, since only
                                                            // the included menu's root is needed here before
                                                            // bind is called on it.
                                                            View navigationMenuView = ViewBindings.findChildViewById(partyRoot, R.id.navigationMenu);
                                                            if (navigationMenuView != null) {
                                                                BottomMenuBinding.bind(navigationMenuView);
                                                                partyMissingId = R.id.textView6;
                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(partyRoot, R.id.textView6);
                                                                if (textView6 != null) {
                                                                    partyMissingId = R.id.textView7;
                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(partyRoot, R.id.textView7);
                                                                    if (textView7 != null) {
                                                                        partyMissingId = R.id.textView8;
                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(partyRoot, R.id.textView8);
                                                                        if (textView8 != null) {
                                                                            // This is the last of the sixteen lookups in this
                                                                            // branch, so a layout missing only this text view
                                                                            // still fails with its id in the message.
                                                                            partyMissingId = R.id.textView80;
                                                                            TextView textView80 = (TextView) ViewBindings.findChildViewById(partyRoot, R.id.textView80);
                                                                            if (textView80 != null) {
                                                                                // Reached only when all sixteen lookups succeed. The
                                                                                // root cast requires the party layout's top element
                                                                                // to be a ConstraintLayout.
                                                                                return new ActivityPartyBinding((ConstraintLayout) partyRoot, clCreateParty, clJoinParty, batteryBinding);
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
                // Reached by falling out of the chain at the first null. getResourceName turns the
                // int id into its full package:type/entry name, so the message shows a readable
                // resource name rather than a bare number. Throwing here means this branch never
                // returns null.
                throw new NullPointerException("Missing required view with ID: ".concat(partyRoot.getResources().getResourceName(partyMissingId)));
            // No break is needed before this label, because every path through case 0 either
            // returns or throws.
            case 1:
                // Throws ClassCastException unless the stored activity is a
                // SettingsDevOptionsActivity.
                SettingsDevOptionsActivity settingsDevOptionsActivity = (SettingsDevOptionsActivity) baseActivity;
                final int settingsDefaultValue = SettingsDevOptionsActivity.defaultValue;
                // Detached inflation as in the party branch. The settings layout's own root must
                // be a ConstraintLayout for the final cast.
                View settingsRoot = settingsDevOptionsActivity.getLayoutInflater().inflate(R.layout.activity_settings_dev_options, null, false);
                // Holds the id of the view being looked up, for the error message below.
                int settingsMissingId = R.id.batteryImage;
                // Lookups whose result is not kept are tested inline. The layout must still
                // contain them, and the ImageView cast throws if this id names another view type.
                if (((ImageView) ViewBindings.findChildViewById(settingsRoot, R.id.batteryImage)) != null) {
                    settingsMissingId = R.id.batteryLevel;
                    TextView batteryLevel = (TextView) ViewBindings.findChildViewById(settingsRoot, R.id.batteryLevel);
                    if (batteryLevel != null) {
                        // The container, seek bar and progress indicator below are all kept and
                        // handed to the binding constructor.
                        settingsMissingId = R.id.batteryLevelContainer;
                        ConstraintLayout batteryLevelContainer = (ConstraintLayout) ViewBindings.findChildViewById(settingsRoot, R.id.batteryLevelContainer);
                        if (batteryLevelContainer != null) {
                            settingsMissingId = R.id.batteryLevelDesc;
                            if (((TextView) ViewBindings.findChildViewById(settingsRoot, R.id.batteryLevelDesc)) != null) {
                                settingsMissingId = R.id.batteryLevelSeekBar;
                                // Must be a SeekBar or a subclass of it; the cast fails on any
                                // other widget.
                                SeekBar batteryLevelSeekBar = (SeekBar) ViewBindings.findChildViewById(settingsRoot, R.id.batteryLevelSeekBar);
                                if (batteryLevelSeekBar != null) {
                                    settingsMissingId = R.id.batteryLevelTitle;
                                    if (((TextView) ViewBindings.findChildViewById(settingsRoot, R.id.batteryLevelTitle)) != null) {
                                        settingsMissingId = R.id.batteryProgress;
                                        // LinearProgressIndicator is the Material Components
                                        // linear indicator, so the layout must declare that exact
                                        // class or a subclass.
                                        LinearProgressIndicator batteryProgress = (LinearProgressIndicator) ViewBindings.findChildViewById(settingsRoot, R.id.batteryProgress);
                                        if (batteryProgress != null) {
                                            settingsMissingId = R.id.clearWeeklyPlanStartDateButton;
                                            MaterialButton clearWeeklyPlanStartDateButton = (MaterialButton) ViewBindings.findChildViewById(settingsRoot, R.id.clearWeeklyPlanStartDateButton);
                                            // Only the guard on this button moves the chain on. If
                                            // the button is absent, settingsMissingId still holds
                                            // clearWeeklyPlanStartDateButton when the throw runs.
                                            if (clearWeeklyPlanStartDateButton != null) {
                                                settingsMissingId = R.id.compToolbarSettingsDev;
                                                View toolbarView = ViewBindings.findChildViewById(settingsRoot, R.id.compToolbarSettingsDev);
                                                if (toolbarView != null) {
                                                    // The settings toolbar is an included layout. Its
                                                    // binding is built here and passed to the
                                                    // constructor in place of the raw view.
                                                    SettingsToolbarBinding toolbarBinding = SettingsToolbarBinding.bind(toolbarView);
                                                    settingsMissingId = R.id.connectSuitDesc;
                                                    if (((TextView) ViewBindings.findChildViewById(settingsRoot, R.id.connectSuitDesc)) != null) {
                                                        settingsMissingId = R.id.connectSuitSwitch;
                                                        // Each switch in this branch is cast to
                                                        // SwitchCompat, so a plain framework Switch with the
                                                        // same id would throw ClassCastException.
                                                        SwitchCompat connectSuitSwitch = (SwitchCompat) ViewBindings.findChildViewById(settingsRoot, R.id.connectSuitSwitch);
                                                        if (connectSuitSwitch != null) {
                                                            settingsMissingId = R.id.customIntensityContainer;
                                                            // Checked for presence only, by the same rule as the
                                                            // other inline tests: it must exist and be a
                                                            // ConstraintLayout.
                                                            if (((ConstraintLayout) ViewBindings.findChildViewById(settingsRoot, R.id.customIntensityContainer)) != null) {
                                                                settingsMissingId = R.id.enableVideoSeekerDesc;
                                                                if (((TextView) ViewBindings.findChildViewById(settingsRoot, R.id.enableVideoSeekerDesc)) != null) {
                                                                    settingsMissingId = R.id.enableVideoSeekerSwitch;
                                                                    SwitchCompat enableVideoSeekerSwitch = (SwitchCompat) ViewBindings.findChildViewById(settingsRoot, R.id.enableVideoSeekerSwitch);
                                                                    if (enableVideoSeekerSwitch != null) {
                                                                        settingsMissingId = R.id.enableWorkoutIntensityDevModeSwitch;
                                                                        // This switch and the two before it are kept as
                                                                        // fields of the settings binding.
                                                                        SwitchCompat enableWorkoutIntensityDevModeSwitch = (SwitchCompat) ViewBindings.findChildViewById(settingsRoot, R.id.enableWorkoutIntensityDevModeSwitch);
                                                                        if (enableWorkoutIntensityDevModeSwitch != null) {
                                                                            settingsMissingId = R.id.generalOptionsTextView;
                                                                            if (((TextView) ViewBindings.findChildViewById(settingsRoot, R.id.generalOptionsTextView)) != null) {
                                                                                settingsMissingId = R.id.pickDateButton;
                                                                                // Must be a MaterialButton, like
                                                                                // clearWeeklyPlanStartDateButton above.
                                                                                MaterialButton pickDateButton = (MaterialButton) ViewBindings.findChildViewById(settingsRoot, R.id.pickDateButton);
                                                                                if (pickDateButton != null) {
                                                                                    settingsMissingId = R.id.pelleNexFailDesc;
                                                                                    if (((TextView) ViewBindings.findChildViewById(settingsRoot, R.id.pelleNexFailDesc)) != null) {
                                                                                        settingsMissingId = R.id.pelleNexFailSwitch;
                                                                                        // Used as it stands; its description text view is
                                                                                        // checked just before it.
                                                                                        SwitchCompat pelleNexFailSwitch = (SwitchCompat) ViewBindings.findChildViewById(settingsRoot, R.id.pelleNexFailSwitch);
                                                                                        if (pelleNexFailSwitch != null) {
                                                                                            settingsMissingId = R.id.separator_1;
                                                                                            // The separators are looked up as plain View with no
                                                                                            // cast, so any view type with these ids passes; only
                                                                                            // their presence counts.
                                                                                            if (ViewBindings.findChildViewById(settingsRoot, R.id.separator_1) != null) {
                                                                                                settingsMissingId = R.id.separator_2;
                                                                                                if (ViewBindings.findChildViewById(settingsRoot, R.id.separator_2) != null) {
                                                                                                    settingsMissingId = R.id.separator_3;
                                                                                                    if (ViewBindings.findChildViewById(settingsRoot, R.id.separator_3) != null) {
                                                                                                        settingsMissingId = R.id.subscriptionActiveDesc;
                                                                                                        if (((TextView) ViewBindings.findChildViewById(settingsRoot, R.id.subscriptionActiveDesc)) != null) {
                                                                                                            settingsMissingId = R.id.subscriptionActiveSwitch;
                                                                                                            // Kept for the constructor, while its description
                                                                                                            // and section heading around it are presence checks
                                                                                                            // only.
                                                                                                            SwitchCompat subscriptionActiveSwitch = (SwitchCompat) ViewBindings.findChildViewById(settingsRoot, R.id.subscriptionActiveSwitch);
                                                                                                            if (subscriptionActiveSwitch != null) {
                                                                                                                settingsMissingId = R.id.subscriptionOptionsTextView;
                                                                                                                if (((TextView) ViewBindings.findChildViewById(settingsRoot, R.id.subscriptionOptionsTextView)) != null) {
                                                                                                                    settingsMissingId = R.id.videoOptionsTextView;
                                                                                                                    if (((TextView) ViewBindings.findChildViewById(settingsRoot, R.id.videoOptionsTextView)) != null) {
                                                                                                                        settingsMissingId = R.id.wearablesOptionsTextView;
                                                                                                                        if (((TextView) ViewBindings.findChildViewById(settingsRoot, R.id.wearablesOptionsTextView)) != null) {
                                                                                                                            settingsMissingId = R.id.weeklyPlanStartDateLabel;
                                                                                                                            // The only text view in this branch whose reference
                                                                                                                            // is kept for the constructor; every other TextView
                                                                                                                            // lookup is a presence check.
                                                                                                                            TextView weeklyPlanStartDateLabel = (TextView) ViewBindings.findChildViewById(settingsRoot, R.id.weeklyPlanStartDateLabel);
                                                                                                                            if (weeklyPlanStartDateLabel != null) {
                                                                                                                                settingsMissingId = R.id.weeklyPlannerOptionsTextView;
                                                                                                                                if (((TextView) ViewBindings.findChildViewById(settingsRoot, R.id.weeklyPlannerOptionsTextView)) != null) {
                                                                                                                                    // Reached only after all twenty-nine lookups
                                                                                                                                    // succeed. The constructor receives the root plus
                                                                                                                                    // thirteen of the found objects, in the order the
                                                                                                                                    // lookups ran.
                                                                                                                                    return new ActivitySettingsDevOptionsBinding((ConstraintLayout) settingsRoot, batteryLevel, batteryLevelContainer, batteryLevelSeekBar, batteryProgress, clearWeeklyPlanStartDateButton, toolbarBinding, connectSuitSwitch, enableVideoSeekerSwitch, enableWorkoutIntensityDevModeSwitch, pickDateButton, pelleNexFailSwitch, subscriptionActiveSwitch, weeklyPlanStartDateLabel);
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
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Same failure path as the party branch. Example: if every view but pickDateButton
                // exists, the chain stops at that check, settingsMissingId still holds
                // pickDateButton, and the message names it.
                throw new NullPointerException("Missing required view with ID: ".concat(settingsRoot.getResources().getResourceName(settingsMissingId)));
            // Handles every kind other than 0 and 1, so an unexpected value lands here rather than
            // failing at the switch.
            default:
                // Throws ClassCastException unless the stored activity is a WorkoutVideoActivity.
                WorkoutVideoActivity workoutVideoActivity = (WorkoutVideoActivity) baseActivity;
                final int workoutZeroCode = WorkoutVideoActivity.ZERO_CODE;
                // Inflated detached like the other two. This layout's root must be a FrameLayout,
                // as the final cast shows.
                View workoutRoot = workoutVideoActivity.getLayoutInflater().inflate(R.layout.activity_workout_video, null, false);
                // Holds the id of the view being looked up, for the error message below.
                int workoutMissingId = R.id.compWorkoutSuitCountdown;
                // Six lookups in this branch find the roots of included layouts and wrap them with
                // bind: the countdown, debug, suit-control, player-UI, right-controls and
                // pulse-progress views.
                View countdownView = ViewBindings.findChildViewById(workoutRoot, R.id.compWorkoutSuitCountdown);
                if (countdownView != null) {
                    CountdownSuitBinding countdownBinding = CountdownSuitBinding.bind(countdownView);
                    workoutMissingId = R.id.debugView;
                    View debugView = ViewBindings.findChildViewById(workoutRoot, R.id.debugView);
                    if (debugView != null) {
                        // Kept as a binding, not a raw view, so the workout binding exposes the
                        // debug sub-layout's own fields.
                        DebugSuitBinding debugBinding = DebugSuitBinding.bind(debugView);
                        workoutMissingId = R.id.ffSuitControlWrapper;
                        View suitControlView = ViewBindings.findChildViewById(workoutRoot, R.id.ffSuitControlWrapper);
                        if (suitControlView != null) {
                            // The suit-control wrapper gets a DevSuitOptionsBinding, so the
                            // included layout must match that binding class.
                            DevSuitOptionsBinding suitControlBinding = DevSuitOptionsBinding.bind(suitControlView);
                            workoutMissingId = R.id.flVideoLoadingProgressWrapper;
                            // Cast to FrameLayout; the thumbnail wrapper at the next FrameLayout
                            // cast has the same requirement.
                            FrameLayout flVideoLoadingProgressWrapper = (FrameLayout) ViewBindings.findChildViewById(workoutRoot, R.id.flVideoLoadingProgressWrapper);
                            if (flVideoLoadingProgressWrapper != null) {
                                workoutMissingId = R.id.imageViewThumbnail;
                                ImageView imageViewThumbnail = (ImageView) ViewBindings.findChildViewById(workoutRoot, R.id.imageViewThumbnail);
                                if (imageViewThumbnail != null) {
                                    workoutMissingId = R.id.ivCompWorkoutSuitContdownThumbnail;
                                    // This id must resolve to a FrameLayout, not an ImageView, or
                                    // the cast throws ClassCastException.
                                    FrameLayout ivCompWorkoutSuitContdownThumbnail = (FrameLayout) ViewBindings.findChildViewById(workoutRoot, R.id.ivCompWorkoutSuitContdownThumbnail);
                                    if (ivCompWorkoutSuitContdownThumbnail != null) {
                                        workoutMissingId = R.id.llCompWorkoutSuitVideoUiWrapper;
                                        View videoUiView = ViewBindings.findChildViewById(workoutRoot, R.id.llCompWorkoutSuitVideoUiWrapper);
                                        if (videoUiView != null) {
                                            // The player UI wrapper becomes a
                                            // WorkoutPlayerBinding, passed to the constructor in
                                            // this position.
                                            WorkoutPlayerBinding videoUiBinding = WorkoutPlayerBinding.bind(videoUiView);
                                            workoutMissingId = R.id.llRightControlsLayoutWrapper;
                                            View rightControlsView = ViewBindings.findChildViewById(workoutRoot, R.id.llRightControlsLayoutWrapper);
                                            if (rightControlsView != null) {
                                                RightControlsBinding rightControlsBinding = RightControlsBinding.bind(rightControlsView);
                                                workoutMissingId = R.id.loadingContainer;
                                                ConstraintLayout loadingContainer = (ConstraintLayout) ViewBindings.findChildViewById(workoutRoot, R.id.loadingContainer);
                                                if (loadingContainer != null) {
                                                    workoutMissingId = R.id.loadingTextView;
                                                    // This text view and the progress bar after it are
                                                    // presence checks only, so neither reaches the
                                                    // constructor.
                                                    if (((TextView) ViewBindings.findChildViewById(workoutRoot, R.id.loadingTextView)) != null) {
                                                        workoutMissingId = R.id.progressBar;
                                                        if (((ProgressBar) ViewBindings.findChildViewById(workoutRoot, R.id.progressBar)) != null) {
                                                            workoutMissingId = R.id.pulseProgress;
                                                            View pulseProgressView = ViewBindings.findChildViewById(workoutRoot, R.id.pulseProgress);
                                                            if (pulseProgressView != null) {
                                                                // Pulse progress is the last included layout bound
                                                                // in this branch.
                                                                PulseProgressBinding pulseProgressBinding = PulseProgressBinding.bind(pulseProgressView);
                                                                workoutMissingId = R.id.tvVideoLoadingProgress;
                                                                TextView tvVideoLoadingProgress = (TextView) ViewBindings.findChildViewById(workoutRoot, R.id.tvVideoLoadingProgress);
                                                                if (tvVideoLoadingProgress != null) {
                                                                    workoutMissingId = R.id.videoLoadingProgress;
                                                                    // Must be a Material LinearProgressIndicator, the
                                                                    // same widget type as the settings branch's battery
                                                                    // indicator.
                                                                    LinearProgressIndicator videoLoadingProgress = (LinearProgressIndicator) ViewBindings.findChildViewById(workoutRoot, R.id.videoLoadingProgress);
                                                                    if (videoLoadingProgress != null) {
                                                                        workoutMissingId = R.id.videoLoadingQuote;
                                                                        TextView videoLoadingQuote = (TextView) ViewBindings.findChildViewById(workoutRoot, R.id.videoLoadingQuote);
                                                                        if (videoLoadingQuote != null) {
                                                                            workoutMissingId = R.id.videoView;
                                                                            // PlayerView comes from the Media3 UI library. The
                                                                            // cast fails if the layout declares another player
                                                                            // or a plain view under this id.
                                                                            PlayerView videoView = (PlayerView) ViewBindings.findChildViewById(workoutRoot, R.id.videoView);
                                                                            if (videoView != null) {
                                                                                // Needs all sixteen lookups to succeed. The
                                                                                // constructor receives the root plus fourteen of
                                                                                // them, in the order they were found, with
                                                                                // loadingTextView and progressBar left out.
                                                                                return new ActivityWorkoutVideoBinding((FrameLayout) workoutRoot, countdownBinding, debugBinding, suitControlBinding, flVideoLoadingProgressWrapper, imageViewThumbnail, ivCompWorkoutSuitContdownThumbnail, videoUiBinding, rightControlsBinding, loadingContainer, pulseProgressBinding, tvVideoLoadingProgress, videoLoadingProgress, videoLoadingQuote, videoView);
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
                // Fails the same way as the other branches. Example: if countdown, debug and
                // suit-control are found but flVideoLoadingProgressWrapper is not,
                // workoutMissingId still holds that id and the message names
                // flVideoLoadingProgressWrapper.
                throw new NullPointerException("Missing required view with ID: ".concat(workoutRoot.getResources().getResourceName(workoutMissingId)));
        }
    }
}
