/*
 * Holds the workout video player's controls. bind checks eighteen views under the given root, in a
 * fixed order and each by id, and on success builds a holder of final fields; inflate creates the
 * layout and delegates to bind. The constructor stores the sixteen views it is given and derives
 * five more fields: two alias stored views, and three come from searching the root again.
 * VideoPlayerBinding binds this holder as a nested overlay, and it can also be created directly
 * through inflate.
 */
package app.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.mediarouter.app.MediaRouteButton;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import com.peppermove.home.ems.training.R;

public final class WorkoutPlayerBinding {
    /**
     * Bound from buttonSkipIntro. btnBack refers to this same FrameLayout, so a click listener set
     * through either name replaces one set through the other.
     */
    public final FrameLayout skipIntroContainer;
    public final MediaRouteButton castButton;
    public final FrameLayout castContainer;
    public final ImageView soundIcon;
    /**
     * This is the view passed to bind itself, not a child, and the three extra lookups in the
     * constructor search from here.
     */
    public final LinearLayout root;
    /**
     * Also exposed as countText; both fields point to one TextView, so text written through either
     * name shows in the same view.
     */
    public final TextView participantsCount;
    public final ImageView participantsIcon;
    public final TextView pulseLabel;
    public final LinearLayout seekBarContainer;
    public final FrameLayout soundContainer;
    public final TextView timeRecord;
    public final TextView workoutSubtitle;
    public final TextView workoutTime;
    public final TextView workoutTitle;
    public final AppCompatSeekBar videoSeekBar;
    public final ConstraintLayout workoutTimeContainer;
    /**
     * Views the workout screens reach through this binding but that bind does not require: they
     * are looked up under root when the binding is built, and are null where a layout lacks them.
     */
    public final FrameLayout pauseContainer;
    public final View btnSuitControl;
    /** The skip-intro button (buttonSkipIntro), which WorkoutVideoActivity wires as btnBack. */
    public final View btnBack;
    public final TextView counterText;
    /** participantsCount, under the name the party's users observer writes it by. */
    public final TextView countText;

    /**
     * Takes the views as given, without checks; root must be non-null, because three findViewById
     * calls on it run before the constructor returns.
     */
    public WorkoutPlayerBinding(FrameLayout skipIntroContainer, MediaRouteButton castButton, FrameLayout castContainer, ImageView soundIcon, LinearLayout root, TextView participantsCount, ImageView participantsIcon, TextView pulseLabel, LinearLayout seekBarContainer, FrameLayout soundContainer, TextView timeRecord, TextView workoutSubtitle, TextView workoutTime, TextView workoutTitle, AppCompatSeekBar videoSeekBar, ConstraintLayout workoutTimeContainer) {
        this.skipIntroContainer = skipIntroContainer;
        this.castButton = castButton;
        this.castContainer = castContainer;
        this.soundIcon = soundIcon;
        this.root = root;
        this.participantsCount = participantsCount;
        this.participantsIcon = participantsIcon;
        this.pulseLabel = pulseLabel;
        this.seekBarContainer = seekBarContainer;
        this.soundContainer = soundContainer;
        this.timeRecord = timeRecord;
        this.workoutSubtitle = workoutSubtitle;
        this.workoutTime = workoutTime;
        this.workoutTitle = workoutTitle;
        this.videoSeekBar = videoSeekBar;
        this.workoutTimeContainer = workoutTimeContainer;
        // findViewById checks root itself and then its descendants, returning the first match or
        // null.
        this.pauseContainer = root.findViewById(R.id.pauseContainer);
        // Typed as plain View, so callers need a cast for anything beyond View methods.
        this.btnSuitControl = root.findViewById(R.id.btnSuitControl);
        this.btnBack = skipIntroContainer;
        this.counterText = root.findViewById(R.id.counterText);
        this.countText = participantsCount;
    }

    public static WorkoutPlayerBinding bind(View view) {
        // i always holds the id of the lookup in progress; any failed check falls through the
        // nested ifs to the throw, so the message names the first missing view in this order.
        int i = R.id.buttonSkipIntro;
        // findChildViewById searches the children of view and their descendants but not view
        // itself, and returns null for a view that is not a ViewGroup. The cast is unchecked, so a
        // view of another type throws ClassCastException.
        FrameLayout skipIntroContainer = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (skipIntroContainer != null) {
            i = R.id.castButton;
            // Each lookup searches the tree again from view, so the order decides only which
            // missing id is reported, not which views are found.
            MediaRouteButton castButton = (MediaRouteButton) ViewBindings.findChildViewById(view, i);
            if (castButton != null) {
                i = R.id.castContainer;
                FrameLayout castContainer = (FrameLayout) ViewBindings.findChildViewById(view, i);
                if (castContainer != null) {
                    i = R.id.ivSoundControl;
                    ImageView soundIcon = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (soundIcon != null) {
                        i = R.id.ivWorkoutPauseIcon;
                        ImageView pauseIcon = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (pauseIcon != null) {
                            // This cast runs only after five lookups have passed; a root that is
                            // not a LinearLayout throws ClassCastException here instead of the
                            // missing-view exception.
                            LinearLayout root = (LinearLayout) view;
                            i = R.id.participantsCount;
                            // participantsCount is required here, so countText, which aliases it,
                            // is never null on an instance that bind returns.
                            TextView participantsCount = (TextView) ViewBindings.findChildViewById(view, i);
                            if (participantsCount != null) {
                                i = R.id.participantsIcon;
                                ImageView participantsIcon = (ImageView) ViewBindings.findChildViewById(view, i);
                                if (participantsIcon != null) {
                                    i = R.id.pauseContainer;
                                    // bind cannot succeed without pauseContainer, so the
                                    // constructor's own lookup of that id finds a view on every
                                    // binding bind returns.
                                    FrameLayout pauseContainer = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                    if (pauseContainer != null) {
                                        i = R.id.pulseLabel;
                                        TextView pulseLabel = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (pulseLabel != null) {
                                            i = R.id.seekBarContainer;
                                            LinearLayout seekBarContainer = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                            if (seekBarContainer != null) {
                                                i = R.id.soundContainer;
                                                FrameLayout soundContainer = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                                if (soundContainer != null) {
                                                    i = R.id.timeRecord;
                                                    TextView timeRecord = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (timeRecord != null) {
                                                        i = R.id.tvWorkoutNextLabel;
                                                        TextView nextLabel = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (nextLabel != null) {
                                                            i = R.id.tvWorkoutSubtitle;
                                                            TextView workoutSubtitle = (TextView) ViewBindings.findChildViewById(view, i);
                                                            if (workoutSubtitle != null) {
                                                                i = R.id.tvWorkoutTime;
                                                                TextView workoutTime = (TextView) ViewBindings.findChildViewById(view, i);
                                                                if (workoutTime != null) {
                                                                    i = R.id.tvWorkoutTitle;
                                                                    TextView workoutTitle = (TextView) ViewBindings.findChildViewById(view, i);
                                                                    if (workoutTitle != null) {
                                                                        i = R.id.videoSeekBar;
                                                                        AppCompatSeekBar videoSeekBar = (AppCompatSeekBar) ViewBindings.findChildViewById(view, i);
                                                                        if (videoSeekBar != null) {
                                                                            i = R.id.workoutTimeContainer;
                                                                            ConstraintLayout workoutTimeContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                                            if (workoutTimeContainer != null) {
                                                                                // Reached only when all eighteen lookups succeed;
                                                                                // the constructor then adds the five derived fields.
                                                                                return new WorkoutPlayerBinding(skipIntroContainer, castButton, castContainer, soundIcon, root, participantsCount, participantsIcon, pulseLabel, seekBarContainer, soundContainer, timeRecord, workoutSubtitle, workoutTime, workoutTitle, videoSeekBar, workoutTimeContainer);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: a layout with buttonSkipIntro but no castButton leaves i at R.id.castButton, so
        // the message ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /** Inflates comp_workout_suit_video_ui detached (no parent) and binds it. */
    public static WorkoutPlayerBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not turned into LayoutParams, so
        // whoever attaches the view must supply them.
        return bind(inflater.inflate(R.layout.comp_workout_suit_video_ui, null, false));
    }
}
