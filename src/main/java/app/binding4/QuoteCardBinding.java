/*
 * Holds the card root and its quote TextView exactly as given; nothing here looks views up or
 * checks them for null.
 */
package app.binding4;

import android.widget.TextView;

import androidx.cardview.widget.CardView;

/** The quote card of activity_home_workout_done (compWorkoutDoneQuiteDone). */
public final class QuoteCardBinding {
    public final CardView root;
    public final TextView tvQuoteTextView;

    public QuoteCardBinding(CardView root, TextView tvQuoteTextView) {
        this.root = root;
        this.tvQuoteTextView = tvQuoteTextView;
    }
}
