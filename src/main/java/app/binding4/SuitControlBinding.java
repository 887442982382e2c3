/*
 * Holds the views of the suit-only control panel under a FrameLayout root. bind looks up the
 * twenty ids of IDS in order beneath the root and stops at the first one not found. It then casts
 * the found views by position into the constructor, binding the preset slot as its own
 * SuitPresetControlsBinding. The constructor stores each view under its layout name and again
 * under alias fields, so several fields hold one object: counterText, tvCounter and
 * impulseLengthHzValue are all tvImpulseLengthHz, and text set through one shows through all.
 */
package app.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.peppermove.home.ems.training.R;

/**
 * Binding of comp_workout_suit_only_controls, the suit-only workout's control panel
 * (ffSuitControlWrapperSuitOnly): its two columns, the preset button, and the developer controls
 * that tune the suit program's impulse length, T1/T3 work lengths and impulse width.
 */
public final class SuitControlBinding {
    public final FrameLayout root;
    public final LinearLayout layoutButtons;
    public final TextView tvClock;
    public final LinearLayout leftColumn;
    public final LinearLayout rightColumn;
    public final SuitPresetControlsBinding presetButton;
    public final ImageView intensityIndicator;
    public final LinearLayout layoutDevOptions;
    public final TextView tvImpulseLengthHz;
    public final View btnImpulseLengthHzUp;
    public final View btnImpulseLengthHzDown;
    public final TextView tvImpulseT3WorkLength;
    public final View btnT3WorkLengthUp;
    public final View btnT3WorkLengthDown;
    public final TextView tvImpulseT1WorkLength;
    public final View btnT1WorkLengthUp;
    public final View btnT1WorkLengthDown;
    public final TextView tvImpulseWidth;
    public final View btnImpulseWidthUp;
    public final View btnImpulseWidthDown;
    public final View btnResetImpulse;
    /**
     * The developer controls and their value labels under the names the merged click and tick
     * classes read them by.
     */
    public final LinearLayout controlsContainer;
    /**
     * Three aliases of tvImpulseLengthHz, assigned from the same constructor argument; none of
     * them is a separate view.
     */
    public final TextView impulseLengthHzValue;
    public final TextView counterText;
    public final TextView tvCounter;
    /**
     * impulseWidthUsValue, impulseWidthText and impulseWidthValue all hold tvImpulseWidth, so
     * writing a value through one overwrites what another showed.
     */
    public final TextView impulseWidthUsValue;
    public final TextView impulseWidthText;
    public final TextView impulseWidthValue;
    /**
     * The T1 and T3 value aliases point at tvImpulseT1WorkLength and tvImpulseT3WorkLength; the
     * constructor takes the T3 group before the T1 group.
     */
    public final TextView impulseT1WorkValue;
    public final TextView impulseT3WorkValue;

    /** The views in the order bind looks them up; the four value labels share a type, as do the buttons. */
    public SuitControlBinding(FrameLayout root, LinearLayout layoutButtons, TextView tvClock, LinearLayout leftColumn,
                              LinearLayout rightColumn, SuitPresetControlsBinding presetButton, ImageView intensityIndicator,
                              LinearLayout layoutDevOptions, TextView tvImpulseLengthHz, View btnImpulseLengthHzUp,
                              View btnImpulseLengthHzDown, TextView tvImpulseT3WorkLength, View btnT3WorkLengthUp,
                              View btnT3WorkLengthDown, TextView tvImpulseT1WorkLength, View btnT1WorkLengthUp,
                              View btnT1WorkLengthDown, TextView tvImpulseWidth, View btnImpulseWidthUp,
                              View btnImpulseWidthDown, View btnResetImpulse) {
        this.root = root;
        this.layoutButtons = layoutButtons;
        this.tvClock = tvClock;
        this.leftColumn = leftColumn;
        this.rightColumn = rightColumn;
        this.presetButton = presetButton;
        this.intensityIndicator = intensityIndicator;
        this.layoutDevOptions = layoutDevOptions;
        this.tvImpulseLengthHz = tvImpulseLengthHz;
        this.btnImpulseLengthHzUp = btnImpulseLengthHzUp;
        this.btnImpulseLengthHzDown = btnImpulseLengthHzDown;
        this.tvImpulseT3WorkLength = tvImpulseT3WorkLength;
        this.btnT3WorkLengthUp = btnT3WorkLengthUp;
        this.btnT3WorkLengthDown = btnT3WorkLengthDown;
        this.tvImpulseT1WorkLength = tvImpulseT1WorkLength;
        this.btnT1WorkLengthUp = btnT1WorkLengthUp;
        this.btnT1WorkLengthDown = btnT1WorkLengthDown;
        this.tvImpulseWidth = tvImpulseWidth;
        this.btnImpulseWidthUp = btnImpulseWidthUp;
        this.btnImpulseWidthDown = btnImpulseWidthDown;
        this.btnResetImpulse = btnResetImpulse;
        this.controlsContainer = layoutDevOptions;
        this.impulseLengthHzValue = tvImpulseLengthHz;
        this.counterText = tvImpulseLengthHz;
        this.tvCounter = tvImpulseLengthHz;
        this.impulseWidthUsValue = tvImpulseWidth;
        this.impulseWidthText = tvImpulseWidth;
        this.impulseWidthValue = tvImpulseWidth;
        this.impulseT1WorkValue = tvImpulseT1WorkLength;
        this.impulseT3WorkValue = tvImpulseT3WorkLength;
    }

    /**
     * Each id's position here is the index bind casts it by. Index 4, suitOnlyPresetControls,
     * becomes views[4] and goes to SuitPresetControlsBinding.bind, and index 19 is the reset
     * button. Inserting or reordering an id shifts every later cast, so this array and the
     * constructor call in bind must change together.
     */
    private static final int[] IDS = {
            R.id.layoutButtons, R.id.tvClock, R.id.leftColumn, R.id.rightColumn, R.id.suitOnlyPresetControls,
            R.id.intensityIndicator, R.id.layoutDevOptions, R.id.tvImpulseLengthHz, R.id.btnImpulseLengthHzUp,
            R.id.btnImpulseLengthHzDown, R.id.tvImpulseT3WorkLength, R.id.btnT3WorkLengthUp, R.id.btnT3WorkLengthDown,
            R.id.tvImpulseT1WorkLength, R.id.btnT1WorkLengthUp, R.id.btnT1WorkLengthDown, R.id.tvImpulseWidth,
            R.id.btnImpulseWidthUp, R.id.btnImpulseWidthDown, R.id.btnResetImpulse
    };

    /** Every id is required; the first one missing is reported. */
    public static SuitControlBinding bind(View rootView) {
        // One slot per id, so views has IDS.length entries, twenty.
        View[] views = new View[IDS.length];
        for (int i = 0; i < IDS.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, IDS[i]);
            if (views[i] == null) {
                // getResourceName turns the int id into its resource name for the message; the
                // loop ends here, so later ids are never checked.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(IDS[i])));
            }
        }
        // The root is cast to FrameLayout and each found view to the type its slot needs; a view
        // of another class throws ClassCastException. The buttons at indices 8, 9, 11, 12, 14, 15,
        // 17, 18 and 19 stay plain Views, so any view class serves there.
        return new SuitControlBinding((FrameLayout) rootView, (LinearLayout) views[0], (TextView) views[1],
                (LinearLayout) views[2], (LinearLayout) views[3], SuitPresetControlsBinding.bind(views[4]),
                (ImageView) views[5], (LinearLayout) views[6], (TextView) views[7], views[8], views[9],
                (TextView) views[10], views[11], views[12], (TextView) views[13], views[14], views[15],
                (TextView) views[16], views[17], views[18], views[19]);
    }
}
