/*
 * Copies the first rating bar's value into the rating dialog's ratingOne as a truncated int, so
 * 4.5 stars becomes 4. Changes not made by the user are ignored.
 */
package app.suit.config;

import android.widget.RatingBar;

public final class FirstRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final VideoRatingDialogFragment dialog;

    public FirstRatingListener(VideoRatingDialogFragment ratingDialog) {
        this.dialog = ratingDialog;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float v, boolean flag) {
        if (!flag) {
            int defaultValue = VideoRatingDialogFragment.defaultValue;
            return;
        }
        this.dialog.ratingOne = (int) v;
    }
}
