/*
 * Looks up the connected-suit panel's level-limit row, empty state and previous and next buttons,
 * and holds them for the workout screen. bind checks five ids in a fixed order and throws on the
 * first one missing. The root it is given must itself be the panel's LinearLayout.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.peppermove.home.ems.training.R;

/**
 * Binding of the suit-only workout's connected-suit panel (compWorkoutSuitConnectedUISuitOnly in
 * act_home_suit_workout_suit_only): the level-limit countdown, the empty state and the previous/next
 * buttons. The heat indicators and pepper counter in it are looked up by id by BaseWorkoutActivity.
 */
public final class ConnectedSuitBinding {
    public final LinearLayout root;
    public final LinearLayout layoutLevelLimit;
    public final TextView tvLevelLimit;
    public final LinearLayout layoutEmptyState;
    public final ImageView btnPrevious;
    public final ImageView btnNext;
    /** tvLevelLimit, under the name the level-limit countdown writes it by. */
    public final TextView suitLevelLimitText;

    public ConnectedSuitBinding(LinearLayout root, LinearLayout layoutLevelLimit, TextView tvLevelLimit,
                                LinearLayout layoutEmptyState, ImageView btnPrevious, ImageView btnNext) {
        this.root = root;
        this.layoutLevelLimit = layoutLevelLimit;
        this.tvLevelLimit = tvLevelLimit;
        this.layoutEmptyState = layoutEmptyState;
        this.btnPrevious = btnPrevious;
        this.btnNext = btnNext;
        // suitLevelLimitText is the same TextView object as tvLevelLimit, so text set through
        // either name shows through the other.
        this.suitLevelLimitText = tvLevelLimit;
    }

    public static ConnectedSuitBinding bind(View rootView) {
        // id is reassigned before every lookup, so on failure it names the view that was missing;
        // for example, if layoutEmptyState is absent the message carries its resource name and
        // btnPrevious and btnNext are never searched.
        int id = R.id.layoutLevelLimit;
        LinearLayout layoutLevelLimit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutLevelLimit != null) {
            id = R.id.tvLevelLimit;
            TextView tvLevelLimit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLevelLimit != null) {
                id = R.id.layoutEmptyState;
                LinearLayout layoutEmptyState = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (layoutEmptyState != null) {
                    id = R.id.btnPrevious;
                    ImageView btnPrevious = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (btnPrevious != null) {
                        id = R.id.btnNext;
                        ImageView btnNext = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (btnNext != null) {
                            // Lookups use ViewBindings.findChildViewById, which searches the
                            // root's descendants but not the root itself.
                            return new ConnectedSuitBinding((LinearLayout) rootView, layoutLevelLimit, tvLevelLimit,
                                    layoutEmptyState, btnPrevious, btnNext);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
