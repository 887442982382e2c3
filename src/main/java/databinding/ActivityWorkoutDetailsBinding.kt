/*
 * Finds every view of the workout details screen once and groups them in nested holders for the
 * toolbar, the battery, the info card and the exercise list. Toolbar views are searched inside the
 * included toolbar, and battery views inside the battery layout within it. Any missing view fails
 * at inflate time with its resource name.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.peppermove.home.ems.training.R

/**
 * The binding of activity_workout_details, under the names the details screen uses: the category
 * toolbar (add, favourite, save-offline buttons, the new badge and the suit battery), the workout's
 * image, name, info card, description, body parts, wearable note, exercises and start button.
 */
class ActivityWorkoutDetailsBinding(
    val root: LinearLayout,
    val toolbar: Toolbar,
    val ivWorkoutDetailsImage: ImageView,
    val tvWorkoutName: TextView,
    val layoutWorkoutInfo: WorkoutInfo,
    val tvDescription: TextView,
    val tvBodyPartsLabel: TextView,
    val ivBodyPartsIcon: ImageView,
    val tvBodyParts: TextView,
    val vWearableConnected: LinearLayout,
    val tvExercisesTitle: TextView,
    val layoutExercises: Exercises,
    val btnStartWorkout: TextView
) {
    /**
     * Its views come from layoutBattery. pbBatteryLevel is bound to vToolbarBatteryPercentageFill,
     * ivBattery to ivToolbarBatteryPercentageIcon, and ivBatteryCharging to
     * ivToolbarBatteryPowerIcon.
     */
    class Battery(
        val ivBattery: ImageView,
        val pbBatteryLevel: LinearProgressIndicator,
        val ivBatteryCharging: ImageView,
        val tvBatteryPercentage: TextView
    )

    /**
     * Its views are found within compToolbarCategoryDetails, not the root.
     */
    class Toolbar(
        val ivToolbarAdd: ImageView,
        val ivToolbarFavorite: ImageView,
        val ivToolbarDelete: ImageView,
        val vNewBadge: View,
        val layoutBattery: Battery
    )

    /**
     * tvLength is bound to tvWorkoutDetailsDuration, tvSuitMode to tvWorkoutDetailsType, and
     * ivWorkoutType to workoutModeImageView.
     */
    class WorkoutInfo(val tvLength: TextView, val tvLevel: TextView, val tvSuitMode: TextView, val ivWorkoutType: ImageView)

    /**
     * Wraps compRecyclerWorkoutDetails.
     */
    class Exercises(val rvExercises: RecyclerView)

    companion object {
        fun inflate(inflater: LayoutInflater): ActivityWorkoutDetailsBinding {
            // Inflated with no parent and not attached; the caller puts root on screen.
            val root = inflater.inflate(R.layout.activity_workout_details, null, false)
            val toolbar = required<View>(root, R.id.compToolbarCategoryDetails)
            // Two levels below root: the battery layout is looked up inside the toolbar.
            val battery = required<View>(toolbar, R.id.layoutBattery)
            // The arguments follow the constructor's order. tvWorkoutName is bound to
            // ivWorkoutTitle, tvBodyPartsLabel to bodyPartsTitle, vWearableConnected to
            // wearableConnectedContainer, and tvExercisesTitle to tvWorkoutExercisesLabel.
            return ActivityWorkoutDetailsBinding(
                root as LinearLayout,
                Toolbar(
                    required(toolbar, R.id.ivToolbarAdd), required(toolbar, R.id.ivToolbarFavorite),
                    required(toolbar, R.id.ivToolbarDelete), required(toolbar, R.id.vNewBadge),
                    Battery(
                        required(battery, R.id.ivToolbarBatteryPercentageIcon), required(battery, R.id.vToolbarBatteryPercentageFill),
                        required(battery, R.id.ivToolbarBatteryPowerIcon), required(battery, R.id.tvToolbarBatteryPercentage)
                    )
                ),
                required(root, R.id.ivWorkoutDetailsImage),
                required(root, R.id.ivWorkoutTitle),
                WorkoutInfo(
                    required(root, R.id.tvWorkoutDetailsDuration), required(root, R.id.tvWorkoutDetailsLevel),
                    required(root, R.id.tvWorkoutDetailsType), required(root, R.id.workoutModeImageView)
                ),
                required(root, R.id.tvWorkoutDetailsDescription),
                required(root, R.id.bodyPartsTitle),
                required(root, R.id.ivBodyPartsIcon),
                required(root, R.id.tvWorkoutDetailsBodyParts),
                required(root, R.id.wearableConnectedContainer),
                required(root, R.id.tvWorkoutExercisesLabel),
                Exercises(required(root, R.id.compRecyclerWorkoutDetails)),
                required(root, R.id.btnStartWorkout)
            )
        }

        /**
         * Throws NullPointerException naming the missing id's resource, so a mismatch between
         * layout and binding surfaces here.
         */
        private fun <T : View> required(parent: View, id: Int): T =
            parent.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))
    }
}
