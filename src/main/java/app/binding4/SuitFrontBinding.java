/*
 * Holds four label-and-icon pairs under a LinearLayout root. bind looks the eight ids up in order,
 * throws a NullPointerException naming the first one absent, and passes each found view to the
 * constructor by position.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.peppermove.home.ems.training.R;

/** Binding of comp_suit_front: the suit figure's front (the left-hand electrodes 1, 3, 5, 7), each with its intensity label and icon. */
public final class SuitFrontBinding {
    public final LinearLayout root;
    public final TextView tvSensorLeft1;
    public final ImageView ivSensorLeftIcon1;
    public final TextView tvSensorLeft3;
    public final ImageView ivSensorLeftIcon3;
    public final TextView tvSensorLeft5;
    public final ImageView ivSensorLeftIcon5;
    public final TextView tvSensorLeft7;
    public final ImageView ivSensorLeftIcon7;

    public SuitFrontBinding(LinearLayout root, TextView tvSensorLeft1, ImageView ivSensorLeftIcon1, TextView tvSensorLeft3, ImageView ivSensorLeftIcon3, TextView tvSensorLeft5, ImageView ivSensorLeftIcon5, TextView tvSensorLeft7, ImageView ivSensorLeftIcon7) {
        this.root = root;
        this.tvSensorLeft1 = tvSensorLeft1;
        this.ivSensorLeftIcon1 = ivSensorLeftIcon1;
        this.tvSensorLeft3 = tvSensorLeft3;
        this.ivSensorLeftIcon3 = ivSensorLeftIcon3;
        this.tvSensorLeft5 = tvSensorLeft5;
        this.ivSensorLeftIcon5 = ivSensorLeftIcon5;
        this.tvSensorLeft7 = tvSensorLeft7;
        this.ivSensorLeftIcon7 = ivSensorLeftIcon7;
    }

    /** Every id is required; the message names the first one missing. */
    public static SuitFrontBinding bind(View rootView) {
        // Ids alternate label then icon, so even indices are cast to TextView and odd ones to
        // ImageView: index 5 is ivSensorLeftIcon5, cast from views[5]. The array is rebuilt on
        // each call.
        int[] ids = {R.id.tvSensorLeft1, R.id.ivSensorLeftIcon1, R.id.tvSensorLeft3, R.id.ivSensorLeftIcon3, R.id.tvSensorLeft5, R.id.ivSensorLeftIcon5, R.id.tvSensorLeft7, R.id.ivSensorLeftIcon7};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // Lookups stop at the first gap, so later ids go unchecked.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // The root must be a LinearLayout, and a view of another class in any slot throws
        // ClassCastException.
        return new SuitFrontBinding((LinearLayout) rootView, (TextView) views[0], (ImageView) views[1], (TextView) views[2], (ImageView) views[3], (TextView) views[4], (ImageView) views[5], (TextView) views[6], (ImageView) views[7]);
    }
}
