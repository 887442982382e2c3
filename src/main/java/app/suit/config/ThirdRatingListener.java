/*
 * Copies the third rating bar's value into the dialog's ratingThree, truncated to an int, so 3.5
 * becomes 3. Changes not made by the user are ignored.
 */
package app.suit.config;

import android.widget.RatingBar;

public final class ThirdRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final VideoRatingDialogFragment dialog;

    public ThirdRatingListener(VideoRatingDialogFragment ratingDialog) {
        this.dialog = ratingDialog;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float v, boolean flag) {
        if (!flag) {
            int defaultValue = VideoRatingDialogFragment.defaultValue;
            return;
        }
        this.dialog.ratingThree = (int) v;
    }
}
