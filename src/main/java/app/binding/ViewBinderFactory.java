/*
 * Builds view bindings for three screens by inflating a layout and resolving each required child
 * view by id. Kind 0 builds the party lobby binding. Kind 1 inflates the suit preset controls and
 * hands them to that binding's own bind method. Any other kind builds the workout-done binding,
 * including nested bindings for its included layouts. Each lookup first records the id it is about
 * to check, so when one comes back null, control falls out of the nested ifs and a
 * NullPointerException names that resource.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.BaseActivity;
import app.binding4.ActivityPartyLobbyBinding;
import app.binding4.CategoryToolbarBinding;
import app.binding4.HeatZonesBinding;
import app.binding4.QuoteCardBinding;
import app.binding4.SuitPresetControlsBinding;
import app.binding4.WorkoutDoneBinding;
import app.binding4.WorkoutDoneCardsBinding;
import kotlin.jvm.functions.Function0;
import app.suit.config.BaseWorkoutActivity;

import com.fenvetix.pepperapp.party.PartyLobbyActivity;
import com.fenvetix.pepperapp.workout.WorkoutDoneActivity;
import com.github.mikephil.charting.charts.BarChart;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.peppermove.home.ems.training.R;

/**
 * Implements a no-argument Kotlin function. Each invoke inflates a new view tree and returns a new
 * binding, so two calls give two separate hierarchies.
 */
public final class ViewBinderFactory implements Function0 {
    /**
     * kind selects the screen: 0 is the lobby, 1 is the suit preset controls, and any other value
     * is workout done.
     */
    public final int kind;
    /**
     * target must be the activity type that kind expects, or the cast in invoke throws
     * ClassCastException.
     */
    public final BaseActivity target;

    public ViewBinderFactory(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.target = baseActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        BaseActivity baseActivity = this.target;
        switch (i) {
            case 0:
                PartyLobbyActivity activity = (PartyLobbyActivity) baseActivity;
                int lobbyDefault = PartyLobbyActivity.DEFAULT_VALUE;
                // Inflating with a null parent and attachToRoot false gives a detached tree. The
                // root is later cast to CoordinatorLayout, so the layout's top view must be one.
                View root = activity.getLayoutInflater().inflate(R.layout.activity_party_lobby, null, false);
                // Holds the id of the view looked up last, reported if it is missing
                int missingId = R.id.backButton;
                ImageView backButton = (ImageView) ViewBindings.findChildViewById(root, R.id.backButton);
                if (backButton != null) {
                    missingId = R.id.bodyTypeImage;
                    ImageView bodyTypeImage = (ImageView) ViewBindings.findChildViewById(root, R.id.bodyTypeImage);
                    if (bodyTypeImage != null) {
                        missingId = R.id.cancelPartyButton;
                        MaterialButton cancelPartyButton = (MaterialButton) ViewBindings.findChildViewById(root, R.id.cancelPartyButton);
                        if (cancelPartyButton != null) {
                            missingId = R.id.exitPartyButton;
                            MaterialButton exitPartyButton = (MaterialButton) ViewBindings.findChildViewById(root, R.id.exitPartyButton);
                            if (exitPartyButton != null) {
                                missingId = R.id.generateCodeImage;
                                // generateCodeImage is only checked for presence and is not kept.
                                // The same holds for loadingTextView, partyCodeLabel, progressBar,
                                // title, toolbarContainer and trainerNameLabel.
                                if (((ImageView) ViewBindings.findChildViewById(root, R.id.generateCodeImage)) != null) {
                                    missingId = R.id.invitationCodeTextView;
                                    TextView invitationCodeText = (TextView) ViewBindings.findChildViewById(root, R.id.invitationCodeTextView);
                                    if (invitationCodeText != null) {
                                        missingId = R.id.loadingContainer;
                                        ConstraintLayout loadingContainer = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.loadingContainer);
                                        if (loadingContainer != null) {
                                            missingId = R.id.loadingTextView;
                                            if (((TextView) ViewBindings.findChildViewById(root, R.id.loadingTextView)) != null) {
                                                missingId = R.id.partyCodeLabel;
                                                if (((TextView) ViewBindings.findChildViewById(root, R.id.partyCodeLabel)) != null) {
                                                    missingId = R.id.progressBar;
                                                    if (((ProgressBar) ViewBindings.findChildViewById(root, R.id.progressBar)) != null) {
                                                        missingId = R.id.scrollView;
                                                        // The scroll view is both checked and kept, unlike
                                                        // the presence-only views around it.
                                                        NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(root, R.id.scrollView);
                                                        if (scrollView != null) {
                                                            missingId = R.id.shareCodeButton;
                                                            ImageButton shareCodeButton = (ImageButton) ViewBindings.findChildViewById(root, R.id.shareCodeButton);
                                                            if (shareCodeButton != null) {
                                                                missingId = R.id.startTrainingButton;
                                                                MaterialButton startTrainingButton = (MaterialButton) ViewBindings.findChildViewById(root, R.id.startTrainingButton);
                                                                if (startTrainingButton != null) {
                                                                    missingId = R.id.timeLeft;
                                                                    TextView timeLeftText = (TextView) ViewBindings.findChildViewById(root, R.id.timeLeft);
                                                                    if (timeLeftText != null) {
                                                                        missingId = R.id.title;
                                                                        if (((TextView) ViewBindings.findChildViewById(root, R.id.title)) != null) {
                                                                            missingId = R.id.toolbarContainer;
                                                                            if (((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.toolbarContainer)) != null) {
                                                                                missingId = R.id.trainerName;
                                                                                TextView trainerNameText = (TextView) ViewBindings.findChildViewById(root, R.id.trainerName);
                                                                                if (trainerNameText != null) {
                                                                                    missingId = R.id.trainerNameLabel;
                                                                                    if (((TextView) ViewBindings.findChildViewById(root, R.id.trainerNameLabel)) != null) {
                                                                                        missingId = R.id.usersLabel;
                                                                                        TextView usersLabel = (TextView) ViewBindings.findChildViewById(root, R.id.usersLabel);
                                                                                        if (usersLabel != null) {
                                                                                            missingId = R.id.usersList;
                                                                                            RecyclerView usersList = (RecyclerView) ViewBindings.findChildViewById(root, R.id.usersList);
                                                                                            if (usersList != null) {
                                                                                                // This is the only return for kind 0. It passes the
                                                                                                // root and thirteen views in the order the
                                                                                                // ActivityPartyLobbyBinding constructor expects, and
                                                                                                // any failed check falls through the closing braces
                                                                                                // to the throw below.
                                                                                                return new ActivityPartyLobbyBinding((CoordinatorLayout) root, backButton, bodyTypeImage, cancelPartyButton, exitPartyButton, invitationCodeText, loadingContainer, scrollView, shareCodeButton, startTrainingButton, timeLeftText, trainerNameText, usersLabel, usersList);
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
                    }
                }
                // getResourceName turns the recorded id into its full package:type/entry name for
                // the message, using the inflated root's resources.
                String resourceName = root.getResources().getResourceName(missingId);
                // A missing view fails here, at inflation, rather than later when a binding field
                // is used.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 1:
                BaseWorkoutActivity baseWorkoutActivity = (BaseWorkoutActivity) baseActivity;
                int noFlags = BaseWorkoutActivity.NO_FLAGS;
                // Only inflation happens here; finding and checking the child views is left to
                // SuitPresetControlsBinding.bind.
                return SuitPresetControlsBinding.bind(baseWorkoutActivity.getLayoutInflater().inflate(R.layout.comp_suit_preset_controls_new, null, false));
            // Any kind other than 0 and 1 lands here, so a target that is not a
            // WorkoutDoneActivity fails on the cast.
            default:
                WorkoutDoneActivity workoutDoneActivity = (WorkoutDoneActivity) baseActivity;
                int doneDefault = WorkoutDoneActivity.DEFAULT_VALUE;
                // This layout's root is later cast to LinearLayout, so its top view must be one.
                View doneRoot = workoutDoneActivity.getLayoutInflater().inflate(R.layout.activity_home_workout_done, null, false);
                // Missing views inside an included layout are reported against that layout
                int missingRootId = R.id.compHeatZonesDone;
                View heatZonesView = ViewBindings.findChildViewById(doneRoot, R.id.compHeatZonesDone);
                // The labelled block lets failures at root level break out to the single throw at
                // the end, which reports missingRootId against doneRoot. Failures inside an
                // include throw earlier, using that include's own resources.
                lookup:
                {
                    if (heatZonesView != null) {
                        // Once the heat zones include is found, a missing child is reported
                        // against the include view rather than the root.
                        int missingHeatZonesId = R.id.bcHeatZones;
                        BarChart barChart = (BarChart) ViewBindings.findChildViewById(heatZonesView, R.id.bcHeatZones);
                        if (barChart != null) {
                            missingHeatZonesId = R.id.llCompHeatZonesBackground2;
                            // The background layout and the text view checked next are presence
                            // checks only; HeatZonesBinding keeps just the chart and the title.
                            if (((LinearLayout) ViewBindings.findChildViewById(heatZonesView, R.id.llCompHeatZonesBackground2)) != null) {
                                missingHeatZonesId = R.id.tvCompHeatZonesText;
                                if (((TextView) ViewBindings.findChildViewById(heatZonesView, R.id.tvCompHeatZonesText)) != null) {
                                    missingHeatZonesId = R.id.tvCompHeatZonesTitle;
                                    TextView heatZonesTitle = (TextView) ViewBindings.findChildViewById(heatZonesView, R.id.tvCompHeatZonesTitle);
                                    if (heatZonesTitle != null) {
                                        // The heat zones include's top view must be a CardView, or
                                        // this cast throws ClassCastException.
                                        CardView heatZonesCard = (CardView) heatZonesView;
                                        HeatZonesBinding heatZonesBinding = new HeatZonesBinding(barChart, heatZonesTitle);
                                        // Root-level tracking resumes only after the heat zones
                                        // include is fully resolved.
                                        missingRootId = R.id.compToolbarCategoryDone;
                                        View toolbarView = ViewBindings.findChildViewById(doneRoot, R.id.compToolbarCategoryDone);
                                        if (toolbarView != null) {
                                            // The category toolbar include is checked inside its
                                            // own bind method, not here.
                                            CategoryToolbarBinding categoryToolbarBinding = CategoryToolbarBinding.bind(toolbarView);
                                            missingRootId = R.id.compWorkoutDoneCardsDone;
                                            View cardsView = ViewBindings.findChildViewById(doneRoot, R.id.compWorkoutDoneCardsDone);
                                            if (cardsView != null) {
                                                // The cards include has its own tracker. Its three
                                                // text views are all kept, so any one of them being
                                                // absent is fatal.
                                                int missingCardsId = R.id.tvCompWorkoutDoneCalories;
                                                TextView caloriesText = (TextView) ViewBindings.findChildViewById(cardsView, R.id.tvCompWorkoutDoneCalories);
                                                if (caloriesText != null) {
                                                    missingCardsId = R.id.tvCompWorkoutDoneDuration;
                                                    TextView durationText = (TextView) ViewBindings.findChildViewById(cardsView, R.id.tvCompWorkoutDoneDuration);
                                                    if (durationText != null) {
                                                        missingCardsId = R.id.tvCompWorkoutDonePeppers;
                                                        TextView peppersText = (TextView) ViewBindings.findChildViewById(cardsView, R.id.tvCompWorkoutDonePeppers);
                                                        if (peppersText != null) {
                                                            // The cards include's top view must be a
                                                            // LinearLayout for this cast to succeed.
                                                            LinearLayout cardsLayout = (LinearLayout) cardsView;
                                                            WorkoutDoneCardsBinding workoutDoneCardsBinding = new WorkoutDoneCardsBinding(caloriesText, durationText, peppersText);
                                                            missingRootId = R.id.compWorkoutDoneQuiteDone;
                                                            View quoteView = ViewBindings.findChildViewById(doneRoot, R.id.compWorkoutDoneQuiteDone);
                                                            if (quoteView != null) {
                                                                // The quote include has a single required child, so
                                                                // its absence is thrown on the spot, with no tracker
                                                                // variable.
                                                                TextView quoteText = (TextView) ViewBindings.findChildViewById(quoteView, R.id.tvQuoteTextView);
                                                                if (quoteText == null) {
                                                                    String quoteResourceName = quoteView.getResources().getResourceName(R.id.tvQuoteTextView);
                                                                    throw new NullPointerException("Missing required view with ID: ".concat(quoteResourceName));
                                                                }
                                                                QuoteCardBinding quoteCardBinding = new QuoteCardBinding((CardView) quoteView, quoteText);
                                                                // imageView3, linearLayout4, textView2 and textView3
                                                                // are presence checks only; ivWorkoutDoneImage is
                                                                // the only root-level view kept in the binding.
                                                                missingRootId = R.id.imageView3;
                                                                if (((ImageView) ViewBindings.findChildViewById(doneRoot, R.id.imageView3)) != null) {
                                                                    missingRootId = R.id.ivWorkoutDoneImage;
                                                                    ImageView workoutDoneImage = (ImageView) ViewBindings.findChildViewById(doneRoot, R.id.ivWorkoutDoneImage);
                                                                    if (workoutDoneImage != null) {
                                                                        missingRootId = R.id.linearLayout4;
                                                                        if (((ConstraintLayout) ViewBindings.findChildViewById(doneRoot, R.id.linearLayout4)) != null) {
                                                                            missingRootId = R.id.textView2;
                                                                            if (((TextView) ViewBindings.findChildViewById(doneRoot, R.id.textView2)) != null) {
                                                                                missingRootId = R.id.textView3;
                                                                                if (((TextView) ViewBindings.findChildViewById(doneRoot, R.id.textView3)) != null) {
                                                                                    // The finished binding combines the root with the
                                                                                    // four nested bindings and the workout image.
                                                                                    return new WorkoutDoneBinding((LinearLayout) doneRoot, heatZonesBinding, categoryToolbarBinding, workoutDoneCardsBinding, quoteCardBinding, workoutDoneImage);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            // Reached when the quote include or a later
                                                            // root-level view is missing. Breaking out skips the
                                                            // cards throw, so the root tracker names the missing
                                                            // view.
                                                            break lookup;
                                                        }
                                                    }
                                                }
                                                // Reached only when one of the three card text views
                                                // is missing; it is named through missingCardsId and
                                                // the cards include's resources.
                                                String cardsResourceName = cardsView.getResources().getResourceName(missingCardsId);
                                                throw new NullPointerException("Missing required view with ID: ".concat(cardsResourceName));
                                            }
                                        }
                                        // Reached when the toolbar or cards include itself is
                                        // missing from the root, so the root tracker already holds
                                        // its id.
                                        break lookup;
                                    }
                                }
                            }
                        }
                        // Reached when one of the heat zones children is missing;
                        // missingHeatZonesId holds the one that failed.
                        String heatZonesResourceName = heatZonesView.getResources().getResourceName(missingHeatZonesId);
                        throw new NullPointerException("Missing required view with ID: ".concat(heatZonesResourceName));
                    }
                }
                // Reached when a root-level lookup fails, including when the heat zones include
                // itself is absent and the block is skipped entirely.
                String rootResourceName = doneRoot.getResources().getResourceName(missingRootId);
                throw new NullPointerException("Missing required view with ID: ".concat(rootResourceName));
        }
    }
}
