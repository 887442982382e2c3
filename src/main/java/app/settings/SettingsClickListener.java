/*
 * One click listener class shared by three screens, choosing its behavior from actionId: 0 toggles
 * the developer video-seeker flag and persists it, 1 selects the other sex on the profile gender
 * screen, and any other id triggers back navigation on the weekly plan settings screen. The host
 * is cast to the activity that id expects, so a mismatched pair throws ClassCastException on
 * click, not at construction.
 */
package app.settings;

import android.view.View;

import app.binding2.BaseActivity;

import com.fenvetix.pepperapp.models.UserModel;
import com.fenvetix.pepperapp.settings.SettingsDevOptionsActivity;
import com.fenvetix.pepperapp.settings.profile.SettingsProfileGenderInputActivity;
import com.fenvetix.pepperapp.weeklyplanner.WeeklyPlanSettingsActivity;

public final class SettingsClickListener implements View.OnClickListener {
    public final int actionId;
    public final app.binding2.BaseActivity host;

    public SettingsClickListener(BaseActivity host, int actionId) {
        this.actionId = actionId;
        this.host = host;
    } // SettingsClickListener

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        app.binding2.BaseActivity host = this.host;
        switch (actionId) {
            case 0: {
                SettingsDevOptionsActivity activity = (SettingsDevOptionsActivity) host;
                DevOptionsViewModel viewModel = activity.state;
                // Same toggle, persist and refresh order as the custom-intensity listener, under
                // the dev_options_video_seeker_enabled key.
                boolean newValue = !viewModel.videoSeekerEnabled;
                viewModel.videoSeekerEnabled = newValue;
                viewModel.preferences.putBoolean2("dev_options_video_seeker_enabled", newValue);
                activity.updateToggles();
                return;
            }
            case 1: {
                SettingsProfileGenderInputActivity activity = (SettingsProfileGenderInputActivity) host;
                int defaultValue = SettingsProfileGenderInputActivity.DEFAULT_VALUE;
                activity.updateSexSelection(UserModel.Companion.getSEX_OTHER());
                return;
            }
            default:
                WeeklyPlanSettingsActivity activity = (WeeklyPlanSettingsActivity) host;
                int defaultIndex = WeeklyPlanSettingsActivity.DEFAULT_INDEX;
                // Going through the back dispatcher lets any registered back callbacks run before
                // the default back handling.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
        } // switch
    } // onClick
} // SettingsClickListener
