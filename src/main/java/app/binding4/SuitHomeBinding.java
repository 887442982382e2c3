/*
 * Holds the suit tab's views and the nested bindings for its bottom menu, footer, connect and
 * disconnect cards and toolbar, all passed in by the caller; the class does no lookup of its own.
 * The constructor stores every argument as given. It stores loadingView a second time as
 * progressBar, so the two fields name one ConstraintLayout.
 */
package app.binding4;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of act_home_suit (the suit tab), built by app.binding2.ViewBindingFactory's kind 2 in
 * its argument order. The field names are the ones SuitActivity reads.
 */
public final class SuitHomeBinding {
    public final LinearLayout root;
    /** bottomMenu4 */
    public final BottomMenuBinding bottomBar;
    /** compIntensityInfoRelax */
    public final TitleTextBinding footer;
    /** compSuitSuitConnect */
    public final FrameImageBinding suitConnect;
    /** compSuitSuitDisconnect */
    public final SuitDisconnectBinding suitDisconnect;
    /** compToolbarSuit */
    public final SuitToolbarBinding header;
    public final ImageView ivSuitCardio;
    public final ImageView ivSuitRelax;
    public final ImageView ivSuitStrength;
    /** llSuitConfigurationTabWrapper */
    public final LinearLayout configurationContainer;
    /** llSuitWorkoutTabWrapper */
    public final ScrollView workoutContainer;
    /**
     * Shared with progressBar: showing or hiding the loading view through either name changes the
     * same view.
     */
    public final ConstraintLayout loadingView;
    /** tabsContainer */
    public final FrameLayout tabBar;
    /** tvSuitTabConfiguration */
    public final TextView tabConfiguration;
    /** tvSuitTabWorkout */
    public final TextView tabWorkout;
    /** loadingView, under the name the party video request's observer (StateObserver) reads it by. */
    public final ConstraintLayout progressBar;

    /**
     * No argument is checked, so a null passed here stays null in its field. The three ImageViews
     * and the two tab TextViews must come in the caller's order, since same-typed arguments can be
     * swapped without a compile error.
     */
    public SuitHomeBinding(LinearLayout root, BottomMenuBinding bottomBar, TitleTextBinding footer, FrameImageBinding suitConnect,
                           SuitDisconnectBinding suitDisconnect, SuitToolbarBinding header, ImageView ivSuitCardio, ImageView ivSuitRelax,
                           ImageView ivSuitStrength, LinearLayout configurationContainer, ScrollView workoutContainer,
                           ConstraintLayout loadingView, FrameLayout tabBar, TextView tabConfiguration, TextView tabWorkout) {
        this.root = root;
        this.bottomBar = bottomBar;
        this.footer = footer;
        this.suitConnect = suitConnect;
        this.suitDisconnect = suitDisconnect;
        this.header = header;
        this.ivSuitCardio = ivSuitCardio;
        this.ivSuitRelax = ivSuitRelax;
        this.ivSuitStrength = ivSuitStrength;
        this.configurationContainer = configurationContainer;
        this.workoutContainer = workoutContainer;
        this.loadingView = loadingView;
        this.tabBar = tabBar;
        this.tabConfiguration = tabConfiguration;
        this.tabWorkout = tabWorkout;
        // Takes the loadingView parameter rather than an argument of its own, so fifteen
        // parameters fill sixteen fields.
        this.progressBar = loadingView;
    }
}
