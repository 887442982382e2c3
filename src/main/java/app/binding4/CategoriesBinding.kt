/*
 * Inflates act_home_categories and wires its views into a tree of small holder classes that mirror
 * the layout's includes. Lookups are nested: the toolbar's icons and the battery indicator are
 * searched inside the toolbar, the plan list and button inside the weekly-plan container, and the
 * rest from the root. Each lookup goes through required, so the first missing id aborts inflation
 * with a NullPointerException naming it.
 */
package app.binding4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.peppermove.home.ems.training.R

/**
 * The binding of act_home_categories (the home tab): the categories toolbar, the four category
 * cards, the weekly-plan section (its days header, plan list and button, the empty view and the
 * progress) and the bottom menu.
 */
class CategoriesBinding(
    val root: View,
    val compActHomeCategoriesToolbar: CategoriesToolbar?,
    val cvHowToPepperWrapper: View,
    val ivHowToPepperImage: ImageView,
    val ivStrengthImage: ImageView,
    val ivCardioImage: ImageView,
    val ivRelaxImage: ImageView,
    val btnActivateWeeklyPlan: View,
    val itemWeeklyPlanDaysHeaderHome: DaysHeader?,
    val weeklyPlanContainer: WeeklyPlanContainer?,
    val emptyPlanView: View,
    val progressBar: View,
    val bottomMenu: BottomMenuBinding
) {
    class BatteryPercentage(val batteryIcon: ImageView, val batteryLevel: TextView)

    class CategoriesToolbar(
        val toolbarBackIcon: ImageView,
        val tvToolbarTitleSuit: TextView,
        val ivToolbarBookmark: ImageView,
        val ivToolbarFavoriteVideo: ImageView,
        val compBatteryPercentage: BatteryPercentage?
    )

    class DaysHeader(val root: View)

    class WeeklyPlanContainer(val rootLayout: View, val recyclerViewWeeklyPlan: RecyclerView, val weeklyPlanButton: MaterialButton)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CategoriesBinding {
            // The parent is passed so the root's layout parameters resolve against it, but
            // attaching is left to the next line; with a null parent, attachToParent has no
            // effect.
            val root = inflater.inflate(R.layout.act_home_categories, parent, false)
            if (attachToParent) parent?.addView(root)
            // These three containers are found before the constructor call, so a missing toolbar,
            // battery or plan container throws before any other view is looked up; for example,
            // without compBatteryPercentage the error names it even if ivStrengthImage is also
            // absent.
            val toolbar = required<View>(root, R.id.compActHomeCategoriesToolbar)
            val battery = required<View>(toolbar, R.id.compBatteryPercentage)
            val plan = required<View>(root, R.id.weeklyPlanContainer)
            return CategoriesBinding(
                root,
                CategoriesToolbar(
                    required(toolbar, R.id.toolbarBackIcon), required(toolbar, R.id.tvToolbarTitleSuit),
                    required(toolbar, R.id.ivToolbarBookmark), required(toolbar, R.id.ivToolbarFavoriteVideo),
                    BatteryPercentage(required(battery, R.id.ivBatteryIcon), required(battery, R.id.tvBatteryLevel))
                ),
                required(root, R.id.cvHowToPepperWrapper),
                required(root, R.id.ivHowToPepperImage),
                required(root, R.id.ivStrengthImage),
                required(root, R.id.ivCardioImage),
                required(root, R.id.ivRelaxImage),
                required(root, R.id.btnActivateWeeklyPlan),
                DaysHeader(required(root, R.id.itemWeeklyPlanDaysHeaderHome)),
                WeeklyPlanContainer(plan, required(plan, R.id.recyclerViewWeeklyPlan), required(plan, R.id.weeklyPlanButton)),
                required(root, R.id.emptyPlanView),
                required(root, R.id.progressBar),
                BottomMenuBinding.bind(required(root, R.id.bottomMenu))
            )
        }

        /**
         * T is inferred from the constructor parameter being filled; findViewById returns null for
         * an absent id, which becomes the exception carrying the id's resource name.
         */
        private fun <T : View> required(parent: View, id: Int): T =
            parent.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))
    }
}
