/*
 * Wraps the weekly plan header's LinearLayout and its four children for the code that drives the
 * header.
 */
package app.binding4

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.peppermove.home.ems.training.R

/** The weekly plan's header: its image, the workouts-left text, the week's days and a button. */
class DaysHeaderBinding(
    private val rootView: LinearLayout,
    val view: View,
    val text: TextView,
    val recyclerViewWeeklyPlan: RecyclerView,
    val button: MaterialButton
) : ViewBinding {
    /**
     * getRoot returns the header as its concrete LinearLayout type, narrowing the View that
     * ViewBinding declares.
     */
    override fun getRoot(): LinearLayout = rootView

    companion object {
        /**
         * Each view is found with root.findViewById, which also searches nested descendants; the
         * root must be a LinearLayout or the cast fails.
         */
        @JvmStatic
        fun bind(root: View): DaysHeaderBinding = DaysHeaderBinding(
            root as LinearLayout,
            root.findViewById(R.id.daysHeaderImage),
            root.findViewById(R.id.daysHeaderText),
            root.findViewById(R.id.recyclerViewWeeklyPlan),
            root.findViewById(R.id.daysHeaderButton)
        )
    }
}
