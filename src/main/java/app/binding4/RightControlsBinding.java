package app.binding4;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import com.peppermove.home.ems.training.R;

/**
 * Binding of the workout's right-hand column (llRightControlsLayoutWrapper): the load-preset
 * button, the average intensity with its heat-zone indicators and the pepper counter, which
 * BaseWorkoutActivity updates by id.
 */
public final class RightControlsBinding {
    public final LinearLayout root;
    public final LinearLayout loadPresetButton;

    public RightControlsBinding(LinearLayout root, LinearLayout loadPresetButton) {
        this.root = root;
        this.loadPresetButton = loadPresetButton;
    }

    public static RightControlsBinding bind(View rootView) {
        LinearLayout loadPresetButton = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.tvActSuitConfigLoadPreset);
        if (loadPresetButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvActSuitConfigLoadPreset)));
        }
        return new RightControlsBinding((LinearLayout) rootView, loadPresetButton);
    }
}
