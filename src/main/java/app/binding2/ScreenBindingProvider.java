/*
 * Inflates and binds either the onboarding-finished activity layout or the video rating dialog
 * layout on each call to invoke. Both branches check their required children one at a time and
 * store the ID being sought in missingId. Each branch breaks on the first null, and the tail after
 * the switch converts that ID into a NullPointerException carrying the resource name. The returned
 * binding is typed Object, so the caller casts it to LinearIncludeBinding or VideoRatingBinding
 * according to kind.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import app.binding4.ToolbarSignInBinding;
import app.binding4.VideoRatingBinding;
import app.binding4.LinearIncludeBinding;

import app.suit.config.VideoRatingDialogFragment;

import com.fenvetix.pepperapp.OnboardingFinishedActivity;
import androidx.viewbinding.ViewBindings;
import com.peppermove.home.ems.training.R;

import kotlin.jvm.functions.Function0;
/**
 * Builds one of two bindings, chosen by kind. Kind 0 binds OnboardingFinishedActivity, any other
 * kind (1) binds VideoRatingDialogFragment. source must match kind, or the cast throws.
 */
public final class ScreenBindingProvider implements Function0 {

    /**
     * This activity or fragment supplies the layout inflater, and its runtime class must match
     * kind.
     */
    public final Object source;

    public final int kind;

    /**
     * kind comes first and the source object second, the reverse of ActivityBindingProvider's
     * order.
     */
    public ScreenBindingProvider(int kind, Object obj) {
        this.kind = kind;
        this.source = obj;
    }

    @Override public final Object invoke() {
        View missing;
        View inflated;
        int missingId;
        int kind = this.kind;
        Object obj = this.source;
        switch (kind) {
            case 0: {
                OnboardingFinishedActivity onboardingFinishedActivity = (OnboardingFinishedActivity) obj;
                int ord = OnboardingFinishedActivity.DEFAULT_VALUE;
                // The layout is inflated detached with no parent, so the caller attaches the
                // returned root.
                inflated = onboardingFinishedActivity.getLayoutInflater().inflate(R.layout.activity_onboarding_finished, null, false);

                // missing holds the included toolbar's root, which then goes to
                // ToolbarSignInBinding.bind.
                if ((missing = ViewBindings.findChildViewById(inflated, (missingId = R.id.compToolbarSignInOnboarding))) == null) {
                    break;
                }
                ToolbarSignInBinding toolbarSignInBinding = ToolbarSignInBinding.bind(missing);
                // The layout root must be a LinearLayout or the cast throws ClassCastException.
                return new LinearIncludeBinding((LinearLayout) inflated, toolbarSignInBinding);
            }
            default: {
                Fragment fragment = (VideoRatingDialogFragment) obj;
                int ord_2 = VideoRatingDialogFragment.defaultValue;
                inflated = fragment.getLayoutInflater().inflate(R.layout.fragment_video_rating, null, false);

                Button button;
                // Nine views are required here. Each assignment to missingId comes before its null
                // test, so a missing ratingBarTrainer, for example, ends with that ID in the
                // message.
                if ((button = (Button) ViewBindings.findChildViewById(inflated, (missingId = R.id.completeButton))) == null) {
                    break;
                }
                TextView textView_questionTitle1;
                if ((textView_questionTitle1 = (TextView) ViewBindings.findChildViewById(inflated, (missingId = R.id.questionTitle1))) == null) {
                    break;
                }
                TextView textView_questionTitle2;
                if ((textView_questionTitle2 = (TextView) ViewBindings.findChildViewById(inflated, (missingId = R.id.questionTitle2))) == null) {
                    break;
                }
                TextView textView_questionTitle3;
                if ((textView_questionTitle3 = (TextView) ViewBindings.findChildViewById(inflated, (missingId = R.id.questionTitle3))) == null) {
                    break;
                }
                TextView textView_rateVideoTitle;
                if ((textView_rateVideoTitle = (TextView) ViewBindings.findChildViewById(inflated, (missingId = R.id.rateVideoTitle))) == null) {
                    break;
                }
                RatingBar ratingBar_Intensity;
                if ((ratingBar_Intensity = (RatingBar) ViewBindings.findChildViewById(inflated, (missingId = R.id.ratingBarIntensity))) == null) {
                    break;
                }
                RatingBar ratingBar_Trainer;
                if ((ratingBar_Trainer = (RatingBar) ViewBindings.findChildViewById(inflated, (missingId = R.id.ratingBarTrainer))) == null) {
                    break;
                }
                RatingBar ratingBar_Workout;
                if ((ratingBar_Workout = (RatingBar) ViewBindings.findChildViewById(inflated, (missingId = R.id.ratingBarWorkout))) == null) {
                    break;
                }
                Button skipButton;
                if ((skipButton = (Button) ViewBindings.findChildViewById(inflated, (missingId = R.id.skipButton))) == null) {
                    break;
                }
                // The four title text views must exist but are not passed on. The binding gets the
                // ConstraintLayout root, both buttons and the three rating bars.
                return new VideoRatingBinding((ConstraintLayout) inflated, button, ratingBar_Intensity, ratingBar_Trainer, ratingBar_Workout, skipButton);
            }
        }

        // This is reached only after a break, and by then both branches have set inflated and
        // missingId.
        String missingId_2 = inflated.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId_2));
    }

}
