/*
 * Builds one of three view bindings on demand, chosen by kind, each from a layout inflated with no
 * parent by the activity in source. The three are the intro suit check layout with its included
 * sign-in toolbar, the creating weekly plan screen and, for any other kind, the workout suit video
 * component. The first two branches walk their required child views and return the binding once
 * all are found; otherwise they throw a NullPointerException naming the first missing view. source
 * is typed as BaseActivity, and each branch casts it down to the subclass it needs.
 */
package app.nordenex.listeners;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.BaseActivity;
import app.binding4.CreatingWeeklyPlanBinding;
import app.binding4.LayoutWithInclude;
import app.binding4.ToolbarSignInBinding;
import app.binding4.WorkoutPlayerBinding;
import kotlin.jvm.functions.Function0;
import com.fenvetix.pepperapp.nordenex.NordeNexActivity;
import com.fenvetix.pepperapp.weeklyplanner.CreatingWeeklyPlanActivity;
import com.fenvetix.pepperapp.workout.SuitControlBaseActivity;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.peppermove.home.ems.training.R;

/**
 * Inflates the view binding selected by {@code kind} for the given activity.
 */
public final class CheckBindingFactory implements Function0 {
   /**
    * 0 is the suit check intro, 1 the plan creation screen and any other value the workout video
    * component.
    */
   public final int kind;

   /**
    * Each branch casts this to NordeNexActivity, CreatingWeeklyPlanActivity or
    * SuitControlBaseActivity, and a different subclass throws ClassCastException.
    */
   public final BaseActivity source;

   public CheckBindingFactory(BaseActivity source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      // Tracks the ID of the view being looked up so the failure message in case 1 names it.
      int id;
      View found;
      View rootView;
      switch (this.kind) {
         case 0:
            Activity nordeNexActivity = (NordeNexActivity) this.source;
            id = NordeNexActivity.DEFAULT_VALUE;
            rootView = nordeNexActivity.getLayoutInflater().inflate(R.layout.activity_intro_suit_check_new, null, false);
            // This lookup and its throw use the ID directly rather than through id.
            found = ViewBindings.findChildViewById(rootView, R.id.compToolbarSignInCheck);
            if (found == null) {
               String name = rootView.getResources().getResourceName(R.id.compToolbarSignInCheck);
               throw new NullPointerException("Missing required view with ID: ".concat(name));
            }

            ToolbarSignInBinding toolbarBinding = ToolbarSignInBinding.bind(found);
            // The layout's root must be a LinearLayout for this cast.
            return new LayoutWithInclude((LinearLayout) rootView, toolbarBinding);
         case 1:
            Activity creatingActivity = (CreatingWeeklyPlanActivity) this.source;
            id = CreatingWeeklyPlanActivity.INITIAL_VALUE;
            rootView = creatingActivity.getLayoutInflater().inflate(R.layout.activity_creating_weekly_plan, null, false);
            // The root is cast before any lookup, so a layout with another root type fails with
            // ClassCastException before any view is checked.
            ConstraintLayout layout = (ConstraintLayout) rootView;
            id = R.id.imCheckCreating;
            found = ViewBindings.findChildViewById(rootView, R.id.imCheckCreating);
            // imCheckCreating, progress_layout, textView4 and tvWeeklyPlanCreating only need to
            // exist; the other eight children are passed to the binding.
            if ((ImageView) found != null) {
               id = R.id.imCheckGoals;
               found = ViewBindings.findChildViewById(rootView, R.id.imCheckGoals);
               if (found != null) {
                  ImageView imCheckGoals = (ImageView) found;
                  id = R.id.imCheckReady;
                  found = ViewBindings.findChildViewById(rootView, R.id.imCheckReady);
                  if (found != null) {
                     ImageView imCheckReady = (ImageView) found;
                     id = R.id.ivcheckLifestyle;
                     found = ViewBindings.findChildViewById(rootView, R.id.ivcheckLifestyle);
                     if (found != null) {
                        ImageView ivcheckLifestyle = (ImageView) found;
                        id = R.id.progressBarCreatingPlan;
                        found = ViewBindings.findChildViewById(rootView, R.id.progressBarCreatingPlan);
                        if (found != null) {
                           CircularProgressIndicator progressBarCreatingPlan = (CircularProgressIndicator) found;
                           id = R.id.progress_layout;
                           found = ViewBindings.findChildViewById(rootView, R.id.progress_layout);
                           if ((RelativeLayout) found != null) {
                              id = R.id.progressPercentageCreatingPlan;
                              found = ViewBindings.findChildViewById(rootView, R.id.progressPercentageCreatingPlan);
                              if (found != null) {
                                 TextView progressPercentageCreatingPlan = (TextView) found;
                                 id = R.id.textView4;
                                 found = ViewBindings.findChildViewById(rootView, R.id.textView4);
                                 if ((TextView) found != null) {
                                    id = R.id.tvWeeklyPlanCreating;
                                    found = ViewBindings.findChildViewById(rootView, R.id.tvWeeklyPlanCreating);
                                    if ((TextView) found != null) {
                                       id = R.id.tvWeeklyPlanGoals;
                                       found = ViewBindings.findChildViewById(rootView, R.id.tvWeeklyPlanGoals);
                                       if (found != null) {
                                          TextView tvWeeklyPlanGoals = (TextView) found;
                                          id = R.id.tvWeeklyPlanLifestyle;
                                          found = ViewBindings.findChildViewById(rootView, R.id.tvWeeklyPlanLifestyle);
                                          if (found != null) {
                                             TextView tvWeeklyPlanLifestyle = (TextView) found;
                                             id = R.id.tvWeeklyPlanReady;
                                             found = ViewBindings.findChildViewById(rootView, R.id.tvWeeklyPlanReady);
                                             if (found != null) {
                                                TextView tvWeeklyPlanReady = (TextView) found;
                                                // Takes the root layout followed by the eight kept
                                                // views in lookup order.
                                                return new CreatingWeeklyPlanBinding(layout, imCheckGoals, imCheckReady, ivcheckLifestyle, progressBarCreatingPlan, progressPercentageCreatingPlan, tvWeeklyPlanGoals, tvWeeklyPlanLifestyle, tvWeeklyPlanReady);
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

            // Reached from any failed lookup above. For example, an absent progressBarCreatingPlan
            // leaves id at R.id.progressBarCreatingPlan, and its resource name ends the message.
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
         default:
            // Any kind other than 0 or 1 ends here. This branch does no lookups of its own and
            // returns whatever WorkoutPlayerBinding.bind builds from the inflated component.
            Activity controlActivity = (SuitControlBaseActivity) this.source;
            id = SuitControlBaseActivity.idleState;
            return WorkoutPlayerBinding.bind(controlActivity.getLayoutInflater().inflate(R.layout.comp_workout_suit_video_ui, null, false));
      }
   }
}
