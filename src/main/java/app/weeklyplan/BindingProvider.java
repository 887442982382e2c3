/*
 * A no-argument function that builds a view binding for its host activity, chosen by kind. Kind 0
 * inflates the weekly plan quiz layout, looks up each required child and wraps them in
 * ActivityWeeklyPlanQuizBinding. Every other kind inflates the suit front layout and returns what
 * p0_2.g makes of it. The host must be the activity the kind expects, or the cast fails with
 * ClassCastException.
 */
package app.weeklyplan;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.suit.config.SuitConfigActivity;

import app.binding2.BaseActivity;

import com.fenvetix.pepperapp.weeklyplanner.WeeklyPlanQuizActivity;
import com.google.android.gms.internal.cast.p0_2;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.peppermove.home.ems.training.R;

import app.binding4.ActivityWeeklyPlanQuizBinding;
import databinding.CompNoInternetQuizBinding;

import kotlin.jvm.functions.Function0;
public final class BindingProvider implements Function0 {
    public final int kind;
    /**
     * The activity whose layout inflater is used; it is cast to the concrete type the kind
     * expects.
     */
    public final BaseActivity owner;

    public BindingProvider(BaseActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int m = this.kind;
        BaseActivity host = this.owner;
        int id;

        switch (m) {
            case 0:
                WeeklyPlanQuizActivity quizACty = (WeeklyPlanQuizActivity) host;

                // Inflated with no parent and not attached, so the caller decides where the root
                // goes.
                View weekQuizView = quizACty.getLayoutInflater().inflate(R.layout.activity_weekly_plan_quiz, (ViewGroup) null, false);
                // id is set before each lookup, so when a lookup fails the exception below names
                // exactly that view.
                id = R.id.compNoInternetQuiz;
                View view = ViewBindings.findChildViewById(weekQuizView, R.id.compNoInternetQuiz);
                if (view != null) {
                    FrameLayout noInternetLayout = (FrameLayout) view;
                    // The included layout's FrameLayout serves as both the root and the single
                    // field of its binding.
                    CompNoInternetQuizBinding bin1 = new CompNoInternetQuizBinding(noInternetLayout, noInternetLayout);
                    LinearLayout layout = (LinearLayout) weekQuizView;
                    id = R.id.ivWeeklyBack;
                    FrameLayout backButton = (FrameLayout) ViewBindings.findChildViewById(weekQuizView, R.id.ivWeeklyBack);
                    if (backButton != null) {
                        id = R.id.ivWeeklyCloseButton;
                        ImageView closeButton = (ImageView) ViewBindings.findChildViewById(weekQuizView, R.id.ivWeeklyCloseButton);
                        if (closeButton != null) {
                            id = R.id.llWeeklyPlanQuiz;
                            LinearLayout quizLayout = (LinearLayout) ViewBindings.findChildViewById(weekQuizView, R.id.llWeeklyPlanQuiz);
                            if (quizLayout != null) {
                                id = R.id.pbPagerWeeklyPlanProgress;
                                LinearProgressIndicator progressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(weekQuizView, R.id.pbPagerWeeklyPlanProgress);
                                if (progressIndicator != null) {
                                    id = R.id.textView2;
                                    // textView2 must exist, but it is not kept in the binding.
                                    if ((TextView) ViewBindings.findChildViewById(weekQuizView, R.id.textView2) != null) {
                                        id = R.id.viewPagerWeeklyPlanQuiz;
                                        ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(weekQuizView, R.id.viewPagerWeeklyPlanQuiz);
                                        if (pager != null) {
                                            return new ActivityWeeklyPlanQuizBinding(layout, bin1, backButton, closeButton, quizLayout, progressIndicator, pager);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. For example, a layout without the
                // progress indicator stops at that check and reports that view's resource name.
                String viewId = weekQuizView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(viewId));
            default:
                SuitConfigActivity suitConfigACT = (SuitConfigActivity) host;
                View suitView = suitConfigACT.getLayoutInflater().inflate(R.layout.comp_suit_front, (ViewGroup) null, false);
                // p0_2.g receives the inflated root, and its result is returned as is.
                return p0_2.g(suitView);
        }
    }
}
