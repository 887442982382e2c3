/*
 * Wraps comp_suit_back by finding eight required views under the root and storing them as final
 * fields: an intensity label and an icon for each of the four electrodes. bind reads the ids from
 * one array in the same order as the constructor parameters. The position in views therefore
 * decides which field receives which view.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.peppermove.home.ems.training.R;

/** Binding of comp_suit_back: the suit figure's back (the right-hand electrodes 2, 4, 6, 8), each with its intensity label and icon. */
public final class SuitBackBinding {
    public final LinearLayout root;
    public final TextView tvSensorRight2;
    public final ImageView ivSensorRightIcon2;
    public final TextView tvSensorRight4;
    public final ImageView ivSensorRightIcon4;
    public final TextView tvSensorRight6;
    public final ImageView ivSensorRightIcon6;
    public final TextView tvSensorRight8;
    public final ImageView ivSensorRightIcon8;

    public SuitBackBinding(LinearLayout root, TextView tvSensorRight2, ImageView ivSensorRightIcon2, TextView tvSensorRight4, ImageView ivSensorRightIcon4, TextView tvSensorRight6, ImageView ivSensorRightIcon6, TextView tvSensorRight8, ImageView ivSensorRightIcon8) {
        this.root = root;
        this.tvSensorRight2 = tvSensorRight2;
        this.ivSensorRightIcon2 = ivSensorRightIcon2;
        this.tvSensorRight4 = tvSensorRight4;
        this.ivSensorRightIcon4 = ivSensorRightIcon4;
        this.tvSensorRight6 = tvSensorRight6;
        this.ivSensorRightIcon6 = ivSensorRightIcon6;
        this.tvSensorRight8 = tvSensorRight8;
        this.ivSensorRightIcon8 = ivSensorRightIcon8;
    }

    /** Every id is required; the message names the first one missing. */
    public static SuitBackBinding bind(View rootView) {
        // Labels and icons alternate: even indexes hold TextViews and odd ones ImageViews, which
        // the casts in the return rely on.
        int[] ids = {R.id.tvSensorRight2, R.id.ivSensorRightIcon2, R.id.tvSensorRight4, R.id.ivSensorRightIcon4, R.id.tvSensorRight6, R.id.ivSensorRightIcon6, R.id.tvSensorRight8, R.id.ivSensorRightIcon8};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // Each index of views matches the parameter order; for example, views[2] becomes
        // tvSensorRight4 and views[7] becomes ivSensorRightIcon8. The root cast assumes a
        // LinearLayout.
        return new SuitBackBinding((LinearLayout) rootView, (TextView) views[0], (ImageView) views[1], (TextView) views[2], (ImageView) views[3], (TextView) views[4], (ImageView) views[5], (TextView) views[6], (ImageView) views[7]);
    }
}
