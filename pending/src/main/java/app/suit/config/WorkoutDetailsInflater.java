/*
 * Inflates the workout details screen and turns it into a WorkoutDetailsBinding, doing the work
 * only when invoke is called on this Function0. invoke checks each required view in a fixed order
 * through nested null checks, and the first null ends the chain. The activity supplies the
 * inflater. The recycler view, the toolbar and the info card each get their own small binding, and
 * these are nested into the final one. Two ID variables record where the failing lookup ran, so
 * that one of two throws can name the missing view through the view that was searched.
 */
package app.suit.config;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding4.CategoryToolbarBinding;
import app.binding4.ContentBinding2;
import app.binding4.InfoCardBinding;
import app.binding4.WorkoutDetailsBinding;
import com.fenvetix.pepperapp.workout.WorkoutDetailsActivity;
import androidx.viewbinding.ViewBindings;
import com.peppermove.home.ems.training.R;

import kotlin.jvm.functions.Function0;
/**
 * Inflates the workout details layout and builds its binding by looking up every required view by
 * ID. The first missing view stops the lookup and throws a NullPointerException naming that ID.
 */
public final class WorkoutDetailsInflater implements Function0 {
    /**
     * Held so that invoke can run at any later time; each call inflates a new view tree from this
     * activity's layout inflater.
     */
    public final WorkoutDetailsActivity activity;

    /**
     * Only stores the activity; no inflation or lookup happens until invoke is called.
     */
    public WorkoutDetailsInflater(WorkoutDetailsActivity workoutDetailsActivity) {
        this.activity = workoutDetailsActivity;
    }

    /**
     * Either returns a fully built WorkoutDetailsBinding or throws a NullPointerException; it
     * never returns null or a partial binding.
     */
    @Override
    public final Object invoke() {
        int suitType = WorkoutDetailsActivity.NO_SUIT_TYPE_NONE;
        // Starts at 0 but is read only on the info card failure path, where it always holds a card
        // child ID, because tvWorkoutDetailsDuration's ID is assigned before the first card check.
        int i = 0;
        boolean attachToRoot = false;
        // Inflated with no parent, so the root view is not attached here.
        View inflate = this.activity.getLayoutInflater().inflate(R.layout.activity_workout_details, null, attachToRoot);
        // i2 holds IDs looked up in the root and i holds IDs looked up inside the info card. Each
        // error can then resolve the name through the view that was searched.
        int i2 = R.id.bodyPartsContainer;
        // This is the first check; if the container is absent, every nested block is skipped and
        // the final throw names bodyPartsContainer, which i2 still holds.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i2);
        // The label lets the checks after the info card leave all the nested ifs with one break
        // and reach the root-level throw. Example: if loadingContainer is missing, i2 holds its
        // ID, the inner ifs fall through to break lookup, the info card throw is skipped, and the
        // last throw names loadingContainer.
        lookup:
        if (linearLayout != null) {
            i2 = R.id.bodyPartsTitle;
            TextView bodyPartsTitle = (TextView) ViewBindings.findChildViewById(inflate, i2);
            if (bodyPartsTitle != null) {
                i2 = R.id.btnStartWorkout;
                // Declared final; this is the start workout button, and it is placed fourth in the
                // binding constructor.
                final TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i2);
                if (textView != null) {
                    i2 = R.id.compRecyclerWorkoutDetails;
                    // The recycler view fills both the root and the list slot of ContentBinding2.
                    View p = ViewBindings.findChildViewById(inflate, i2);
                    if (p != null) {
                        // The cast happens only after the null check, so a missing view yields the
                        // ID message rather than a cast error, but a view of another type under
                        // this ID would throw ClassCastException.
                        RecyclerView recyclerView = (RecyclerView) p;
                        ContentBinding2 compRecyclerWorkoutDetails = new ContentBinding2(recyclerView, recyclerView);
                        i2 = R.id.compToolbarCategoryDetails;
                        View p2 = ViewBindings.findChildViewById(inflate, i2);
                        if (p2 != null) {
                            // The toolbar subtree is handed to CategoryToolbarBinding.bind, which
                            // builds its own binding from it; the result is stored without a
                            // further check here.
                            CategoryToolbarBinding compToolbarCategoryDetails = CategoryToolbarBinding.bind(p2);
                            i2 = R.id.infoCard;
                            View p3 = ViewBindings.findChildViewById(inflate, i2);
                            // Info card children are searched in the card view p3, not in the
                            // root, and their IDs go in i.
                            if (p3 != null) {
                                i = R.id.tvWorkoutDetailsDuration;
                                // First of the four card lookups. Example: if
                                // tvWorkoutDetailsLevel is absent, i is set to its ID, the card
                                // ifs fall through, and the info card throw resolves that ID
                                // through p3's resources.
                                TextView tvWorkoutDetailsDuration = (TextView) ViewBindings.findChildViewById(p3, i);
                                if (tvWorkoutDetailsDuration != null) {
                                    i = R.id.tvWorkoutDetailsLevel;
                                    TextView tvWorkoutDetailsLevel = (TextView) ViewBindings.findChildViewById(p3, i);
                                    if (tvWorkoutDetailsLevel != null) {
                                        i = R.id.tvWorkoutDetailsType;
                                        TextView tvWorkoutDetailsType = (TextView) ViewBindings.findChildViewById(p3, i);
                                        if (tvWorkoutDetailsType != null) {
                                            i = R.id.workoutModeImageView;
                                            ImageView workoutModeImageView = (ImageView) ViewBindings.findChildViewById(p3, i);
                                            if (workoutModeImageView != null) {
                                                LinearLayout linearLayout2 = (LinearLayout) p3;
                                                // Only the four card children are passed here; the
                                                // card binding then goes into the screen binding in
                                                // the seventh position.
                                                InfoCardBinding infoCardBinding = new InfoCardBinding(tvWorkoutDetailsDuration, tvWorkoutDetailsLevel, tvWorkoutDetailsType, workoutModeImageView);
                                                i2 = R.id.ivWorkoutDetailsImage;
                                                // From here on the lookups search the root again, so
                                                // the IDs go back into i2 and a miss is reported by
                                                // the root-level throw.
                                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i2);
                                                if (imageView != null) {
                                                    i2 = R.id.ivWorkoutTitle;
                                                    TextView ivWorkoutTitle = (TextView) ViewBindings.findChildViewById(inflate, i2);
                                                    if (ivWorkoutTitle != null) {
                                                        i2 = R.id.loadingContainer;
                                                        // A miss on this or any later root lookup reaches
                                                        // break lookup, so it is never reported through the
                                                        // card's resources.
                                                        ConstraintLayout loadingContainer = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i2);
                                                        if (loadingContainer != null) {
                                                            // Every view checked here is required, whether or
                                                            // not it is later passed to the binding. A layout
                                                            // without one of them fails.
                                                            i2 = R.id.loadingTextView;
                                                            // Its value is not passed to the binding, but a null
                                                            // here still ends the chain with the ID of
                                                            // loadingTextView in the message.
                                                            TextView loadingTextView = (TextView) ViewBindings.findChildViewById(inflate, i2);
                                                            if (loadingTextView != null) {
                                                                i2 = R.id.progressBar;
                                                                // Same rule as the loading text: the progress bar
                                                                // must exist even though the constructor call below
                                                                // does not take it.
                                                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, i2);
                                                                if (progressBar != null) {
                                                                    i2 = R.id.tvWorkoutDetailsBodyParts;
                                                                    TextView tvWorkoutDetailsBodyParts = (TextView) ViewBindings.findChildViewById(inflate, i2);
                                                                    if (tvWorkoutDetailsBodyParts != null) {
                                                                        i2 = R.id.tvWorkoutDetailsDescription;
                                                                        TextView tvWorkoutDetailsDescription = (TextView) ViewBindings.findChildViewById(inflate, i2);
                                                                        if (tvWorkoutDetailsDescription != null) {
                                                                            i2 = R.id.tvWorkoutDetailsWearableDesc;
                                                                            // Checked like the others; a layout without this ID
                                                                            // fails at this point with
                                                                            // tvWorkoutDetailsWearableDesc named.
                                                                            TextView tvWorkoutDetailsWearableDesc = (TextView) ViewBindings.findChildViewById(inflate, i2);
                                                                            if (tvWorkoutDetailsWearableDesc != null) {
                                                                                i2 = R.id.tvWorkoutExercisesLabel;
                                                                                TextView tvWorkoutExercisesLabel = (TextView) ViewBindings.findChildViewById(inflate, i2);
                                                                                if (tvWorkoutExercisesLabel != null) {
                                                                                    i2 = R.id.wearableConnectedContainer;
                                                                                    // Last lookup in the chain; only when it succeeds is
                                                                                    // the root cast and the binding returned.
                                                                                    LinearLayout wearableConnectedContainer = (LinearLayout) ViewBindings.findChildViewById(inflate, i2);
                                                                                    if (wearableConnectedContainer != null) {
                                                                                        // The root must be a LinearLayout, or this cast
                                                                                        // throws a ClassCastException.
                                                                                        LinearLayout linearLayout3 = (LinearLayout) inflate;
                                                                                        // The arguments must follow the
                                                                                        // WorkoutDetailsBinding constructor order. Swapping
                                                                                        // two TextViews would still compile but bind the
                                                                                        // wrong views.
                                                                                        return new WorkoutDetailsBinding(linearLayout3, linearLayout, bodyPartsTitle, textView, compRecyclerWorkoutDetails, compToolbarCategoryDetails, infoCardBinding, imageView, ivWorkoutTitle, loadingContainer, tvWorkoutDetailsBodyParts, tvWorkoutDetailsDescription, tvWorkoutExercisesLabel, wearableConnectedContainer);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                // A view outside the info card is missing
                                                break lookup;
                                            }
                                        }
                                    }
                                }
                                // Reached only when a view inside the info card is missing. The
                                // name comes from the card's resources and uses i.
                                String valueOf = p3.getResources().getResourceName(i);
                                // The exception is not caught here, so it propagates to whatever
                                // invokes this Function0. For example, a missing
                                // tvWorkoutDetailsType gives a message ending in that resource's
                                // full name.
                                throw new NullPointerException("Missing required view with ID: ".concat(valueOf));
                            }
                        }
                    }
                }
            }
        }
        // Reached when a root-level view is missing, including those after the info card through
        // break lookup. i2 names it.
        String valueOf2 = inflate.getResources().getResourceName(i2);
        // Uses the same message prefix as the card throw, so the two paths differ only in which
        // view's resources resolve the ID name.
        throw new NullPointerException("Missing required view with ID: ".concat(valueOf2));
    }
}
