/*
 * Builds view binding objects for two screens by inflating a layout and looking up each required
 * child view by id. The integer kind selects the screen and the cast applied to source: 2 expects
 * a PromoSubscriptionDialog, and any other value expects a WorkoutSuitOnlyActivity, so a mismatch
 * ends in a ClassCastException. Each branch runs its lookups inside a labelled run block that
 * yields null at the first missing view. A local id variable is advanced before every lookup, so
 * the code after the block can name the missing view in a NullPointerException. Nested layouts are
 * wrapped by the bind methods of the app.binding4 classes, and the kept views are packed into one
 * binding holder.
 */
package app.binding3

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.binding4.ConnectedSuitBinding
import app.binding4.ContainerBinding
import app.binding4.CountdownSuitBinding
import app.binding4.DebugSuitBinding
import app.binding4.PromoCardBinding
import app.binding4.PulseProgressBinding
import app.binding4.SubscriptionViews
import app.binding4.SuitControlBinding
import app.binding4.SuitWorkoutBinding
import app.binding4.WorkoutPlayerBinding
import app.subscription.PromoSubscriptionDialog
import com.fenvetix.pepperapp.views.LoadingItemView
import com.fenvetix.pepperapp.workout.WorkoutSuitOnlyActivity
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.peppermove.home.ems.training.R

// Lazily creates, depending on kind, one of the view bindings
class ViewBindingFactory(
    val kind: Int,
    val source: Any?
) : () -> Any {
    /**
     * Each call inflates a fresh layout and builds a new binding; nothing is cached here, so
     * keeping one result is left to whoever invokes this function.
     */
    override fun invoke(): Any = when (kind) {
        // Inside run, layoutInflater and the other unqualified members resolve against the dialog.
        2 -> (source as PromoSubscriptionDialog).run {
            // The layout is inflated with no parent and attachToRoot false, so the root is not
            // attached anywhere and gets no layout params from a container.
            val view = layoutInflater.inflate(R.layout.fragment_bottom_dialog_subscription_choose, null, false)
            // The root must be a ConstraintLayout; it becomes the root field of the returned
            // ContainerBinding.
            val layout = view as ConstraintLayout
            // The subscription container is resolved before the labelled block, so its absence
            // fails at once with its own id rather than through missingId.
            val subscriptionViews = ViewBindings.findChildViewById<View>(view, R.id.viewSubscriptionChoose)
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        view.resources.getResourceName(R.id.viewSubscriptionChoose)
                )
            // Id of the first required view that was not found
            var missingId = R.id.annualCardView
            // Yields the finished binding, or null as soon as a required view in the container is
            // missing; in the null case missingId still holds the id that was being looked up.
            val binding: ContainerBinding? = run binding@{
                val annualCardView = ViewBindings.findChildViewById<View>(subscriptionViews, R.id.annualCardView) ?: return@binding null
                // The annual card is an included layout, so PromoCardBinding.bind wraps it instead
                // of keeping it as a bare view.
                val promoCardBinding = PromoCardBinding.bind(annualCardView)
                missingId = R.id.backgroundImage
                val backgroundImage =
                    ViewBindings.findChildViewById(subscriptionViews, R.id.backgroundImage) as ImageView? ?: return@binding null
                missingId = R.id.barrier
                // The barrier, gradient layers, guideline and promo texts are only checked for
                // presence; their references are not kept in the binding.
                if ((ViewBindings.findChildViewById(subscriptionViews, R.id.barrier) as Barrier?) == null) return@binding null
                // This requires the container to be a ConstraintLayout and throws
                // ClassCastException otherwise; after this line subscriptionViews is smart-cast to
                // that type.
                subscriptionViews as ConstraintLayout
                missingId = R.id.gradientLayer1
                if (ViewBindings.findChildViewById<View>(subscriptionViews, R.id.gradientLayer1) == null) return@binding null
                missingId = R.id.gradientLayer2
                if (ViewBindings.findChildViewById<View>(subscriptionViews, R.id.gradientLayer2) == null) return@binding null
                missingId = R.id.guideline
                if ((ViewBindings.findChildViewById(subscriptionViews, R.id.guideline) as Guideline?) == null) return@binding null
                missingId = R.id.loadingItemCard1
                val loadingItemCard1 =
                    ViewBindings.findChildViewById(subscriptionViews, R.id.loadingItemCard1) as LoadingItemView? ?: return@binding null
                missingId = R.id.loadingItemCard2
                val loadingItemCard2 =
                    ViewBindings.findChildViewById(subscriptionViews, R.id.loadingItemCard2) as LoadingItemView? ?: return@binding null
                // For example, if monthlyCardView is absent, missingId now equals
                // R.id.monthlyCardView, the block returns null, and the throw after the block
                // reports that resource name.
                missingId = R.id.monthlyCardView
                val monthlyCardView = ViewBindings.findChildViewById<View>(subscriptionViews, R.id.monthlyCardView) ?: return@binding null
                val monthlyCardBinding = PromoCardBinding.bind(monthlyCardView)
                missingId = R.id.monthlyLabel
                val monthlyLabel =
                    ViewBindings.findChildViewById(subscriptionViews, R.id.monthlyLabel) as TextView? ?: return@binding null
                missingId = R.id.promoAnnualCard
                val promoAnnualCard =
                    ViewBindings.findChildViewById(subscriptionViews, R.id.promoAnnualCard) as MaterialCardView? ?: return@binding null
                missingId = R.id.promoContinueButton
                val promoContinueButton =
                    ViewBindings.findChildViewById(subscriptionViews, R.id.promoContinueButton) as MaterialButton? ?: return@binding null
                missingId = R.id.promoMonthlyCard
                val promoMonthlyCard =
                    ViewBindings.findChildViewById(subscriptionViews, R.id.promoMonthlyCard) as MaterialCardView? ?: return@binding null
                missingId = R.id.promoText1
                if ((ViewBindings.findChildViewById(subscriptionViews, R.id.promoText1) as TextView?) == null) return@binding null
                missingId = R.id.promoText2
                if ((ViewBindings.findChildViewById(subscriptionViews, R.id.promoText2) as TextView?) == null) return@binding null
                missingId = R.id.subscriptionDetailsContainer
                // The details container gets a separate chain of lookups with its own missing-id
                // variable, because its failures are reported against this container's resources.
                val detailsContainer =
                    ViewBindings.findChildViewById<View>(subscriptionViews, R.id.subscriptionDetailsContainer) ?: return@binding null
                // Id of the first required view inside the details container that was not found
                var missingDetailId = R.id.divider1
                // This inner block finishes normally, through return@details, only when a detail
                // view is missing; on success the outer block is left directly by return@binding
                // at the end.
                run details@{
                    if (ViewBindings.findChildViewById<View>(detailsContainer, R.id.divider1) == null) return@details
                    missingDetailId = R.id.divider2
                    if (ViewBindings.findChildViewById<View>(detailsContainer, R.id.divider2) == null) return@details
                    missingDetailId = R.id.divider3
                    if (ViewBindings.findChildViewById<View>(detailsContainer, R.id.divider3) == null) return@details
                    missingDetailId = R.id.promoInfoIcon1
                    if ((ViewBindings.findChildViewById(detailsContainer, R.id.promoInfoIcon1) as ImageView?) == null) return@details
                    missingDetailId = R.id.promoInfoIcon2
                    if ((ViewBindings.findChildViewById(detailsContainer, R.id.promoInfoIcon2) as ImageView?) == null) return@details
                    missingDetailId = R.id.promoInfoIcon3
                    if ((ViewBindings.findChildViewById(detailsContainer, R.id.promoInfoIcon3) as ImageView?) == null) return@details
                    missingDetailId = R.id.promoInfoIcon4
                    if ((ViewBindings.findChildViewById(detailsContainer, R.id.promoInfoIcon4) as ImageView?) == null) return@details
                    missingDetailId = R.id.promoInfoIconBackground1
                    if ((ViewBindings.findChildViewById(detailsContainer, R.id.promoInfoIconBackground1) as ImageView?) == null) return@details
                    missingDetailId = R.id.promoInfoIconBackground2
                    if ((ViewBindings.findChildViewById(detailsContainer, R.id.promoInfoIconBackground2) as ImageView?) == null) return@details
                    missingDetailId = R.id.promoInfoIconBackground3
                    if ((ViewBindings.findChildViewById(detailsContainer, R.id.promoInfoIconBackground3) as ImageView?) == null) return@details
                    missingDetailId = R.id.promoInfoIconBackground4
                    if ((ViewBindings.findChildViewById(detailsContainer, R.id.promoInfoIconBackground4) as ImageView?) == null) return@details
                    missingDetailId = R.id.promoInfoText1
                    if ((ViewBindings.findChildViewById(detailsContainer, R.id.promoInfoText1) as TextView?) == null) return@details
                    missingDetailId = R.id.promoInfoText2
                    if ((ViewBindings.findChildViewById(detailsContainer, R.id.promoInfoText2) as TextView?) == null) return@details
                    missingDetailId = R.id.promoInfoText3
                    if ((ViewBindings.findChildViewById(detailsContainer, R.id.promoInfoText3) as TextView?) == null) return@details
                    missingDetailId = R.id.promoInfoText4
                    if ((ViewBindings.findChildViewById(detailsContainer, R.id.promoInfoText4) as TextView?) == null) return@details
                    // Like the earlier cast, this requires the details container to be a
                    // ConstraintLayout.
                    detailsContainer as ConstraintLayout
                    // yearlyLabel is looked up in the subscription container, not the details
                    // container, so a miss here goes through missingId and the outer throw.
                    missingId = R.id.yearlyLabel
                    val yearlyLabel =
                        ViewBindings.findChildViewById(subscriptionViews, R.id.yearlyLabel) as TextView? ?: return@binding null
                    // Only the views kept by reference reach SubscriptionViews; the presence-only
                    // checks above add nothing beyond having passed.
                    return@binding ContainerBinding(
                        layout,
                        SubscriptionViews(
                            promoCardBinding,
                            backgroundImage,
                            loadingItemCard1,
                            loadingItemCard2,
                            monthlyCardBinding,
                            monthlyLabel,
                            promoAnnualCard,
                            promoContinueButton,
                            promoMonthlyCard,
                            yearlyLabel
                        )
                    )
                }
                // This is reached only after return@details, so missingDetailId names the first
                // absent detail view, for example R.id.promoInfoIcon3 when the dividers and icons
                // 1 and 2 were found but icon 3 was not.
                throw NullPointerException(
                    "Missing required view with ID: " +
                        detailsContainer.resources.getResourceName(missingDetailId)
                )
            }
            // getResourceName turns the numeric id into a package:type/entry string, so the
            // message names the view instead of showing a number.
            binding ?: throw NullPointerException(
                "Missing required view with ID: " +
                    subscriptionViews.resources.getResourceName(missingId)
            )
        }
        else -> (source as WorkoutSuitOnlyActivity).run {
            // This uses the same parentless inflation as the dialog branch; the root is later
            // required to be a FrameLayout when the binding is built.
            val inflate = layoutInflater.inflate(R.layout.act_home_suit_workout_suit_only, null, false)
            // Id of the first required view that was not found
            var missingId = R.id.compWorkoutSuitConnectedUISuitOnly
            // Same pattern as above: each required child is looked up in order, the block yields
            // null at the first miss, and missingId names that view.
            val binding: SuitWorkoutBinding? = run binding@{
                val connectedView =
                    ViewBindings.findChildViewById<View>(inflate, R.id.compWorkoutSuitConnectedUISuitOnly) ?: return@binding null
                // Each included panel (connected UI, countdown, video player, debug, pulse
                // progress and suit control) is wrapped through its own binding class's bind.
                val connectedSuitBinding = ConnectedSuitBinding.bind(connectedView)
                missingId = R.id.compWorkoutSuitCountdownOnly
                val countdownView = ViewBindings.findChildViewById<View>(inflate, R.id.compWorkoutSuitCountdownOnly) ?: return@binding null
                val countdownSuitBinding = CountdownSuitBinding.bind(countdownView)
                missingId = R.id.compWorkoutSuitVideoUISuitOnly
                val videoView = ViewBindings.findChildViewById<View>(inflate, R.id.compWorkoutSuitVideoUISuitOnly) ?: return@binding null
                val workoutPlayerBinding = WorkoutPlayerBinding.bind(videoView)
                missingId = R.id.debugViewSuitOnly
                val debugView = ViewBindings.findChildViewById<View>(inflate, R.id.debugViewSuitOnly) ?: return@binding null
                val debugSuitBinding = DebugSuitBinding.bind(debugView)
                missingId = R.id.ffCompSuitPulseProgressWrapper
                val pulseProgressView =
                    ViewBindings.findChildViewById<View>(inflate, R.id.ffCompSuitPulseProgressWrapper) ?: return@binding null
                val pulseProgressBinding = PulseProgressBinding.bind(pulseProgressView)
                missingId = R.id.ffSuitControlWrapperSuitOnly
                val controlView = ViewBindings.findChildViewById<View>(inflate, R.id.ffSuitControlWrapperSuitOnly) ?: return@binding null
                val suitControlBinding = SuitControlBinding.bind(controlView)
                missingId = R.id.loadingContainer
                val loadingContainer =
                    ViewBindings.findChildViewById(inflate, R.id.loadingContainer) as ConstraintLayout? ?: return@binding null
                missingId = R.id.loadingTextView
                // The loading text and progress bar must exist but are not kept; only
                // loadingContainer goes into the binding.
                if ((ViewBindings.findChildViewById(inflate, R.id.loadingTextView) as TextView?) == null) return@binding null
                missingId = R.id.progressBar
                if ((ViewBindings.findChildViewById(inflate, R.id.progressBar) as ProgressBar?) == null) return@binding null
                // This is reached only when every lookup succeeded; inflate as FrameLayout throws
                // ClassCastException if the layout root is another type.
                SuitWorkoutBinding(
                    inflate as FrameLayout,
                    connectedSuitBinding,
                    countdownSuitBinding,
                    workoutPlayerBinding,
                    debugSuitBinding,
                    pulseProgressBinding,
                    suitControlBinding,
                    loadingContainer
                )
            }
            // A null binding means a lookup failed, and missingId was set just before it, for
            // example R.id.debugViewSuitOnly when the first three panels were found.
            binding ?: throw NullPointerException(
                "Missing required view with ID: " +
                    inflate.resources.getResourceName(missingId)
            )
        }
    }
}
