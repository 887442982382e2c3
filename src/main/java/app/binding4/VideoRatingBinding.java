package app.binding4;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.RatingBar;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of fragment_video_rating, built by app.binding2.ScreenBindingProvider (kind 1) in
 * this argument order: the done button, the intensity, trainer and workout ratings, the skip button.
 */
public final class VideoRatingBinding {
    public final ConstraintLayout root;
    /** completeButton */
    public final Button buttonSubmitRate;
    /** ratingBarIntensity */
    public final RatingBar equipmentRating;
    /** ratingBarTrainer */
    public final RatingBar coachMoveRatingValue;
    /** ratingBarWorkout */
    public final RatingBar movieRating;
    /** skipButton */
    public final Button buttonClean;

    public VideoRatingBinding(ConstraintLayout root, Button buttonSubmitRate, RatingBar equipmentRating, RatingBar coachMoveRatingValue,
                              RatingBar movieRating, Button buttonClean) {
        this.root = root;
        this.buttonSubmitRate = buttonSubmitRate;
        this.equipmentRating = equipmentRating;
        this.coachMoveRatingValue = coachMoveRatingValue;
        this.movieRating = movieRating;
        this.buttonClean = buttonClean;
    }
}
