/*
 * Builds one of four view bindings on demand, chosen by kind, each from a layout inflated by the
 * fragment or activity in source. The four are the first check screen, the privacy policy settings
 * screen, the weekly plan draft screen and, for any other kind, the suit configuration component.
 * The first three walk their required child views one by one and return a binding only when every
 * lookup succeeds. The first failed lookup either breaks to a shared throw or throws at once, in
 * both cases with a NullPointerException naming that view. Several views are only checked for
 * presence and are not handed to the binding.
 */
package app.checks.fragments;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.binding4.DevSuitOptionsBinding;
import app.binding4.ScrollCheckBoxesBinding;
import app.binding4.SettingsPrivacyPolicyBinding;
import app.binding4.SettingsToolbarBinding;
import app.binding4.WeeklyPlanDraftBinding;

import kotlin.jvm.functions.Function0;
import app.suit.config.BaseWorkoutActivity;

import com.fenvetix.pepperapp.settings.SettingsPrivacyPolicyActivity;
import com.fenvetix.pepperapp.weeklyplanner.WeeklyPlanDraftActivity;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.peppermove.home.ems.training.R;

/**
 * Inflates the view binding selected by {@code kind} for the given owner.
 */
public final class ViewBindingFactory implements Function0 {
   /**
    * 0 is the check fragment, 1 the privacy policy, 2 the weekly plan draft and anything else the
    * suit configuration.
    */
   public final int kind;

   /**
    * Must be the fragment or activity type its kind expects; each branch casts it, and a mismatch
    * throws ClassCastException.
    */
   public final Object source;

   public ViewBindingFactory(int kind, Object source) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      // rootView and id are declared outside the switch so the shared throw at the end can read
      // them after a break.
      View rootView;
      View found;
      // Set to each view ID just before its lookup, so after a failed lookup it names the missing
      // view.
      int id;
      switch (this.kind) {
         case 0:
            Fragment fragment = (ChecksFirstFragment) this.source;
            id = ChecksFirstFragment.DEFAULT_STEP;
            // Inflated with no parent and not attached; the root is later cast to ScrollView, so
            // the layout's root must be one.
            rootView = fragment.getLayoutInflater().inflate(R.layout.fragment_check_1, null, false);
            id = R.id.checkboxHealthCheck;
            found = ViewBindings.findChildViewById(rootView, R.id.checkboxHealthCheck);
            if (found != null) {
               // A view that has the ID but is of another class fails here with ClassCastException
               // rather than the missing-view exception.
               CheckBox checkboxHealthCheck = (CheckBox) found;
               id = R.id.checkboxInstructionManual;
               found = ViewBindings.findChildViewById(rootView, R.id.checkboxInstructionManual);
               if (found != null) {
                  CheckBox checkboxInstructionManual = (CheckBox) found;
                  id = R.id.checkboxSafetyCheck;
                  found = ViewBindings.findChildViewById(rootView, R.id.checkboxSafetyCheck);
                  if (found != null) {
                     CheckBox checkboxSafetyCheck = (CheckBox) found;
                     id = R.id.healthCheckText;
                     found = ViewBindings.findChildViewById(rootView, R.id.healthCheckText);
                     // The three text views only need to exist; the binding receives just the root
                     // and the three checkboxes.
                     if ((TextView) found != null) {
                        id = R.id.instructionManualText;
                        found = ViewBindings.findChildViewById(rootView, R.id.instructionManualText);
                        if ((TextView) found != null) {
                           id = R.id.safetyCheckText;
                           found = ViewBindings.findChildViewById(rootView, R.id.safetyCheckText);
                           if ((TextView) found != null) {
                              return new ScrollCheckBoxesBinding((ScrollView) rootView, checkboxHealthCheck, checkboxInstructionManual, checkboxSafetyCheck);
                           }
                        }
                     }
                  }
               }
            }
            // Any failed lookup in this case ends here and falls to the shared throw, with id
            // naming that view.
            break;
         case 1:
            Activity settingsActivity = (SettingsPrivacyPolicyActivity) this.source;
            id = SettingsPrivacyPolicyActivity.DEFAULT_INDEX;
            // The root of this layout must be a LinearLayout for the binding cast below.
            rootView = settingsActivity.getLayoutInflater().inflate(R.layout.activity_settings_privacy_policy, null, false);
            id = R.id.compToolbarSettingsPolicy;
            found = ViewBindings.findChildViewById(rootView, R.id.compToolbarSettingsPolicy);
            // For the toolbar include this branch throws at once instead of breaking, with the
            // same message the shared throw would build.
            if (found == null) {
               String name = rootView.getResources().getResourceName(id);
               throw new NullPointerException("Missing required view with ID: ".concat(name));
            }

            // The included layout's root is bound to its own nested binding.
            SettingsToolbarBinding compToolbarSettingsPolicy = SettingsToolbarBinding.bind(found);
            id = R.id.tvTermsView;
            found = ViewBindings.findChildViewById(rootView, R.id.tvTermsView);
            if (found != null) {
               TextView tvTermsView = (TextView) found;
               return new SettingsPrivacyPolicyBinding((LinearLayout) rootView, compToolbarSettingsPolicy, tvTermsView);
            }
            // Reached only when tvTermsView is missing.
            break;
         case 2:
            Activity draftActivity = (WeeklyPlanDraftActivity) this.source;
            id = WeeklyPlanDraftActivity.INITIAL_VALUE;
            rootView = draftActivity.getLayoutInflater().inflate(R.layout.activity_weekly_plan_draft, null, false);
            id = R.id.actionButtonsContainer;
            found = ViewBindings.findChildViewById(rootView, R.id.actionButtonsContainer);
            // Thirteen views are checked in this case but only six, plus the root, go into the
            // binding. The container, the four expanded header and gradient views, the scroll
            // container and the toolbar are presence checks only.
            if ((ConstraintLayout) found != null) {
               id = R.id.appBarLayout;
               found = ViewBindings.findChildViewById(rootView, R.id.appBarLayout);
               if (found != null) {
                  AppBarLayout appBarLayout = (AppBarLayout) found;
                  id = R.id.cancelWeeklyPlanButton;
                  found = ViewBindings.findChildViewById(rootView, R.id.cancelWeeklyPlanButton);
                  if (found != null) {
                     MaterialButton cancelWeeklyPlanButton = (MaterialButton) found;
                     id = R.id.clearAllButton;
                     found = ViewBindings.findChildViewById(rootView, R.id.clearAllButton);
                     if (found != null) {
                        TextView clearAllButton = (TextView) found;
                        id = R.id.collapseAllButton;
                        found = ViewBindings.findChildViewById(rootView, R.id.collapseAllButton);
                        if (found != null) {
                           TextView collapseAllButton = (TextView) found;
                           id = R.id.confirmWeeklyPlanButton;
                           found = ViewBindings.findChildViewById(rootView, R.id.confirmWeeklyPlanButton);
                           if (found != null) {
                              MaterialButton confirmWeeklyPlanButton = (MaterialButton) found;
                              id = R.id.expandedDesc;
                              found = ViewBindings.findChildViewById(rootView, R.id.expandedDesc);
                              if ((TextView) found != null) {
                                 id = R.id.expandedImage;
                                 found = ViewBindings.findChildViewById(rootView, R.id.expandedImage);
                                 if ((ImageView) found != null) {
                                    id = R.id.expandedTitle;
                                    found = ViewBindings.findChildViewById(rootView, R.id.expandedTitle);
                                    if ((TextView) found != null) {
                                       id = R.id.gradientImage;
                                       found = ViewBindings.findChildViewById(rootView, R.id.gradientImage);
                                       if ((ImageView) found != null) {
                                          id = R.id.recyclerView;
                                          found = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
                                          if (found != null) {
                                             RecyclerView recyclerView = (RecyclerView) found;
                                             id = R.id.scrollContainer;
                                             found = ViewBindings.findChildViewById(rootView, R.id.scrollContainer);
                                             if ((NestedScrollView) found != null) {
                                                id = R.id.toolbar;
                                                found = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                                if ((Toolbar) found != null) {
                                                   // The layout's root must be a CoordinatorLayout for
                                                   // this cast to succeed.
                                                   return new WeeklyPlanDraftBinding((CoordinatorLayout) rootView, appBarLayout, cancelWeeklyPlanButton, clearAllButton, collapseAllButton, confirmWeeklyPlanButton, recyclerView);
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
            // Leaves the switch with id naming the first missing view of the draft layout.
            break;
         default:
            // Any kind other than 0, 1 or 2 ends here. This branch does no lookups of its own and
            // returns whatever DevSuitOptionsBinding.bind builds from the inflated layout.
            Activity workoutActivity = (BaseWorkoutActivity) this.source;
            id = BaseWorkoutActivity.NO_FLAGS;
            return DevSuitOptionsBinding.bind(workoutActivity.getLayoutInflater().inflate(R.layout.comp_suit_configuration, null, false));
      }

      // Resources.getResourceName returns the full package:type/entry name, so the message points
      // at the exact view whose lookup failed, such as the tvTermsView id entry when the terms
      // text is absent.
      String name = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(name));
   }
}
