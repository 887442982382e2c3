/*
 * Serves as a one-argument function with three jobs chosen by kind. These are battery updates for
 * a workout details screen, element text for a collection, and prefixing a line with a string.
 */
package app.suit.config

import com.fenvetix.pepperapp.workout.WorkoutDetailsActivity

class ToStringFunction(private val kind: Int, private val value: Any) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        return when (kind) {
      0 -> {
                val activity = value as WorkoutDetailsActivity
                // A null percentage leaves the battery UI unchanged.
                val percentage = o as Int?
                if (percentage != null) activity.updateBatteryUi(percentage)
                Unit
            }
            // An element that is the collection itself prints as (this Collection).
            1 -> if (o === value) "(this Collection)" else o.toString()
            else -> {
                val prefix = value as String
                val line = o as String
                prefix + line
            }
        }
    }
}
