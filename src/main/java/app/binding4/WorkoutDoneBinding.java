/*
 * Finds the workout-done screen's views under a LinearLayout root and groups them into nested
 * bindings for the heat-zone card, toolbar, summary cards and quote card. inflate inflates the
 * layout and hands its root to bind. bind runs every lookup through require, which throws a
 * NullPointerException naming the id, so the order of the require calls decides which missing id
 * is reported. Some ids are only checked for presence and keep no reference.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import com.github.mikephil.charting.charts.BarChart;
import com.peppermove.home.ems.training.R;

/**
 * View binding of activity_home_workout_done, built by app.binding.ViewBinderFactory's workout-done
 * branch (the arguments in its order) and by inflate.
 */
public final class WorkoutDoneBinding {
    public final LinearLayout root;
    public final HeatZonesBinding compHeatZonesDone;
    public final CategoryToolbarBinding compToolbarCategoryDone;
    public final WorkoutDoneCardsBinding compWorkoutDoneCardsDone;
    public final QuoteCardBinding compWorkoutDoneQuiteDone;
    public final ImageView ivWorkoutDoneImage;

    public WorkoutDoneBinding(LinearLayout root, HeatZonesBinding compHeatZonesDone, CategoryToolbarBinding compToolbarCategoryDone,
                              WorkoutDoneCardsBinding compWorkoutDoneCardsDone, QuoteCardBinding compWorkoutDoneQuiteDone, ImageView ivWorkoutDoneImage) {
        this.root = root;
        this.compHeatZonesDone = compHeatZonesDone;
        this.compToolbarCategoryDone = compToolbarCategoryDone;
        this.compWorkoutDoneCardsDone = compWorkoutDoneCardsDone;
        this.compWorkoutDoneQuiteDone = compWorkoutDoneQuiteDone;
        this.ivWorkoutDoneImage = ivWorkoutDoneImage;
    }

    public static WorkoutDoneBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must add root to its window or
        // container.
        return bind(inflater.inflate(R.layout.activity_home_workout_done, null, false));
    }

    /** Every id is required; the message names the first one missing. */
    public static WorkoutDoneBinding bind(View root) {
        View heatZones = require(root, R.id.compHeatZonesDone);
        CardView heatZonesCard = (CardView) heatZones;
        // The chart and title are searched only inside the heat-zone card, and the card itself is
        // not stored in HeatZonesBinding.
        HeatZonesBinding heatZonesBinding = new HeatZonesBinding((BarChart) require(heatZonesCard, R.id.bcHeatZones),
                (TextView) require(heatZonesCard, R.id.tvCompHeatZonesTitle));
        // These two lookups and the four at the end keep no reference; they only make bind fail
        // when the view is absent.
        require(heatZonesCard, R.id.llCompHeatZonesBackground2);
        require(heatZonesCard, R.id.tvCompHeatZonesText);
        CategoryToolbarBinding toolbar = CategoryToolbarBinding.bind(require(root, R.id.compToolbarCategoryDone));
        View cards = require(root, R.id.compWorkoutDoneCardsDone);
        WorkoutDoneCardsBinding cardsBinding = new WorkoutDoneCardsBinding((TextView) require(cards, R.id.tvCompWorkoutDoneCalories),
                (TextView) require(cards, R.id.tvCompWorkoutDoneDuration), (TextView) require(cards, R.id.tvCompWorkoutDonePeppers));
        CardView quote = (CardView) require(root, R.id.compWorkoutDoneQuiteDone);
        // The quote card is passed as the binding's first argument together with its text, which
        // is found under the card.
        QuoteCardBinding quoteBinding = new QuoteCardBinding(quote, (TextView) require(quote, R.id.tvQuoteTextView));
        require(root, R.id.imageView3);
        ImageView image = (ImageView) require(root, R.id.ivWorkoutDoneImage);
        require(root, R.id.linearLayout4);
        require(root, R.id.textView2);
        require(root, R.id.textView3);
        return new WorkoutDoneBinding((LinearLayout) root, heatZonesBinding, toolbar, cardsBinding, quoteBinding, image);
    }

    private static View require(View parent, int id) {
        // Searches beneath parent, so nested calls find only views inside that component; the
        // message uses parent's Resources to turn the id into its name.
        View view = ViewBindings.findChildViewById(parent, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(id)));
        }
        return view;
    }
}
