/*
 * Click handler on the developer-options screen that flips the view model's customIntensity flag,
 * stores the new value in preferences under dev_options_custom_intensity, and then asks the
 * activity to redraw its toggles, so the change survives a restart.
 */
package app.settings;

import android.view.View;

import com.fenvetix.pepperapp.settings.SettingsDevOptionsActivity;

public final class CustomIntensityClickListener implements View.OnClickListener {
    public final SettingsDevOptionsActivity activity;

    public CustomIntensityClickListener(SettingsDevOptionsActivity activity) {
        this.activity = activity;
    } // CustomIntensityClickListener

    @Override
    public final void onClick(View view) {
        SettingsDevOptionsActivity activity = this.activity;
        DevOptionsViewModel viewModel = this.activity.state;
        boolean newValue = !viewModel.customIntensity;
        viewModel.customIntensity = newValue;
        viewModel.preferences.putBoolean2("dev_options_custom_intensity", newValue);
        activity.updateToggles();
    } // onClick
} // CustomIntensityClickListener
