package app.binding4;

import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Binding of comp_workout_suit_configuration_controls (the "all electrodes" switch with its minus
 * and plus buttons), built by app.suit.config.WorkoutSuitControlsInflater.
 */
public final class SecondSuitControlsBinding {
    public final FrameLayout root;
    public final ImageView configurationAll;
    public final ImageView configurationAllMinus;
    public final ImageView configurationAllPlus;

    public SecondSuitControlsBinding(FrameLayout root, ImageView configurationAll, ImageView configurationAllMinus, ImageView configurationAllPlus) {
        this.root = root;
        this.configurationAll = configurationAll;
        this.configurationAllMinus = configurationAllMinus;
        this.configurationAllPlus = configurationAllPlus;
    }
}
