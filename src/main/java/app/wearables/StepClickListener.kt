package app.wearables

import android.view.View

/**
 * Click on a step of StepsAdapter. The adapter offers no item handler (unlike WearablesAdapter's
 * onItemClick), so a click on a step leaves the pager as it is, like the screen's other empty
 * click listeners.
 */
class StepClickListener(val adapter: StepsAdapter, val position: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
    }
}
