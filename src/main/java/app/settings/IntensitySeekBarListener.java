/*
 * Seek-bar listener for the developer-options screen that sends every progress change to the
 * activity's battery indicator, whether the user dragged or the progress was set in code; touch
 * start and stop are ignored.
 */
package app.settings;

import android.widget.SeekBar;

import com.fenvetix.pepperapp.settings.SettingsDevOptionsActivity;

public final class IntensitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final SettingsDevOptionsActivity activity;

    public IntensitySeekBarListener(SettingsDevOptionsActivity activity) {
        this.activity = activity;
    } // IntensitySeekBarListener

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int defaultValue = SettingsDevOptionsActivity.defaultValue;
        // Because fromUser is not checked, calls to setProgress also update the indicator.
        this.activity.updateBatteryIndicator(progress);
    } // onProgressChanged

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // do nothing
    } // onStartTrackingTouch

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // do nothing
    } // onStopTrackingTouch
} // IntensitySeekBarListener
