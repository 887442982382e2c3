/*
 * Holds the developer settings screen's views under the names the screen reads, which differ from
 * the layout ids. Instances come only from the public constructor, called either directly or
 * through inflate and bind. bind requires all 29 listed ids, passes 13 of those views on and binds
 * the toolbar include. The constructor derives two fields itself: actionBar wraps the toolbar's
 * title, and weeklyPlanStartDateText repeats the start date label.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.peppermove.home.ems.training.R;

/**
 * View binding of activity_settings_dev_options, built by app.binding.ActivityBindingFactory's
 * developer-settings branch (the arguments in its order) and by inflate. The fields carry the names
 * SettingsDevOptionsActivity reads; the layout's names are in the comments.
 */
public final class ActivitySettingsDevOptionsBinding {
    public final ConstraintLayout root;
    /** batteryLevel: the simulated battery percentage. */
    public final TextView batteryLevelText;
    /** batteryLevelContainer: the battery simulation, shown while the suit counts as connected. */
    public final ConstraintLayout videoSeekerContainer;
    public final SeekBar batteryLevelSeekBar;
    /** batteryProgress */
    public final LinearProgressIndicator batteryLevelIndicator;
    /** clearWeeklyPlanStartDateButton */
    public final MaterialButton btnCreateDeleteMulti;
    /** compToolbarSettingsDev */
    public final SettingsToolbarBinding compToolbarSettingsDev;
    /**
     * Not passed in; the constructor builds it from the toolbar binding's title.
     */
    public final ActionBar actionBar;
    /** connectSuitSwitch: the suit counts as connected (dev_options_suit_connected). */
    public final SwitchCompat toggleDebugMode;
    /** enableVideoSeekerSwitch */
    public final SwitchCompat toggleVideoSeeker;
    /** enableWorkoutIntensityDevModeSwitch */
    public final SwitchCompat toggleCustomIntensity;
    /** pickDateButton: the weekly plan's custom start date. */
    public final MaterialButton togglePartyModal;
    /** pelleNexFailSwitch: the health-data service's simulated failure. */
    public final SwitchCompat togglePepperService;
    /** subscriptionActiveSwitch */
    public final SwitchCompat toggleSubscription;
    public final TextView weeklyPlanStartDateLabel;
    /** The start date label under the name the clear button's listener reads. */
    public final TextView weeklyPlanStartDateText;

    /** The settings bar's title under the name the settings screens read. */
    public static final class ActionBar {
        public final TextView tvActionBarTitle;

        public ActionBar(TextView tvActionBarTitle) {
            this.tvActionBarTitle = tvActionBarTitle;
        }
    }

    /**
     * Parameters carry the layout's names and are stored under the screen's names. The five
     * SwitchCompat parameters share one type, so swapping two of them compiles but binds each
     * switch to the other's field.
     */
    public ActivitySettingsDevOptionsBinding(ConstraintLayout root, TextView batteryLevel, ConstraintLayout batteryLevelContainer,
            SeekBar batteryLevelSeekBar, LinearProgressIndicator batteryProgress, MaterialButton clearWeeklyPlanStartDateButton,
            SettingsToolbarBinding compToolbarSettingsDev, SwitchCompat connectSuitSwitch, SwitchCompat enableVideoSeekerSwitch,
            SwitchCompat enableWorkoutIntensityDevModeSwitch, MaterialButton pickDateButton, SwitchCompat pelleNexFailSwitch,
            SwitchCompat subscriptionActiveSwitch, TextView weeklyPlanStartDateLabel) {
        this.root = root;
        this.batteryLevelText = batteryLevel;
        this.videoSeekerContainer = batteryLevelContainer;
        this.batteryLevelSeekBar = batteryLevelSeekBar;
        this.batteryLevelIndicator = batteryProgress;
        this.btnCreateDeleteMulti = clearWeeklyPlanStartDateButton;
        this.compToolbarSettingsDev = compToolbarSettingsDev;
        // compToolbarSettingsDev is dereferenced here, so a null toolbar binding throws a
        // NullPointerException inside the constructor.
        this.actionBar = new ActionBar(compToolbarSettingsDev.title);
        this.toggleDebugMode = connectSuitSwitch;
        this.toggleVideoSeeker = enableVideoSeekerSwitch;
        this.toggleCustomIntensity = enableWorkoutIntensityDevModeSwitch;
        this.togglePartyModal = pickDateButton;
        this.togglePepperService = pelleNexFailSwitch;
        this.toggleSubscription = subscriptionActiveSwitch;
        this.weeklyPlanStartDateLabel = weeklyPlanStartDateLabel;
        // Both fields refer to the same TextView, so text set through either one shows in the same
        // view.
        this.weeklyPlanStartDateText = weeklyPlanStartDateLabel;
    }

    /**
     * Inflated without a parent, then checked id by id through bind.
     */
    public static ActivitySettingsDevOptionsBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_settings_dev_options, null, false));
    }

    /** Every id is required; the message names the first one missing, in lookup order. */
    public static ActivitySettingsDevOptionsBinding bind(View root) {
        // The array also lists titles, descriptions, separators and other views the binding never
        // keeps. Those views still have to exist: removing any of them from the layout makes bind
        // throw, even though no field uses it.
        int[] ids = {R.id.batteryImage, R.id.batteryLevel, R.id.batteryLevelContainer, R.id.batteryLevelDesc, R.id.batteryLevelSeekBar,
                R.id.batteryLevelTitle, R.id.batteryProgress, R.id.clearWeeklyPlanStartDateButton, R.id.compToolbarSettingsDev,
                R.id.connectSuitDesc, R.id.connectSuitSwitch, R.id.customIntensityContainer, R.id.enableVideoSeekerDesc,
                R.id.enableVideoSeekerSwitch, R.id.enableWorkoutIntensityDevModeSwitch, R.id.generalOptionsTextView, R.id.pickDateButton,
                R.id.pelleNexFailDesc, R.id.pelleNexFailSwitch, R.id.separator_1, R.id.separator_2, R.id.separator_3,
                R.id.subscriptionActiveDesc, R.id.subscriptionActiveSwitch, R.id.subscriptionOptionsTextView, R.id.videoOptionsTextView,
                R.id.wearablesOptionsTextView, R.id.weeklyPlanStartDateLabel, R.id.weeklyPlannerOptionsTextView};
        // views[i] lines up with ids[i], and the constructor call below picks the kept views by
        // these positions.
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // Positions map to the ids array: 1 battery level, 2 its container, 4 seek bar, 6
        // progress, 7 clear button, 8 toolbar, 10, 13 and 14 the first three switches, 16 date
        // button, 18 and 23 the last two switches, 27 start date label. Inserting or reordering an
        // id shifts these indices, and the casts then hit the wrong views.
        return new ActivitySettingsDevOptionsBinding((ConstraintLayout) root, (TextView) views[1], (ConstraintLayout) views[2],
                (SeekBar) views[4], (LinearProgressIndicator) views[6], (MaterialButton) views[7], SettingsToolbarBinding.bind(views[8]),
                (SwitchCompat) views[10], (SwitchCompat) views[13], (SwitchCompat) views[14], (MaterialButton) views[16],
                (SwitchCompat) views[18], (SwitchCompat) views[23], (TextView) views[27]);
    }
}
