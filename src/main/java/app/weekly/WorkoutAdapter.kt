/*
 * Lists candidate workouts for the day being edited in a weekly plan. Each row shows the title,
 * formatted duration, suit mode and a rounded thumbnail, and its checkbox is ticked when the
 * workout's days contain selectedDay. A workout counts as locked when it is not visible and
 * CategoryWorkoutsActivity reports its suit mode as not visible; locked rows get faded text, a
 * lock icon, no checkbox and an image effect. Each bind attaches a WorkoutAddClickListener, which
 * reads and changes the selected day's schedule, selectedWorkoutCount and the planner through this
 * adapter.
 */
package app.weekly

import android.graphics.Shader
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.planner.PlanEditorViewModel
import app.text.RenderEffectCompat
import app.imageoptions.FilterTransformation
import com.fenvetix.pepperapp.categories.workouts.CategoryWorkoutsActivity
import com.fenvetix.pepperapp.models.WeeklyPlannerModel
import com.fenvetix.pepperapp.weeklyplanner.WeeklyPlanDraftActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.peppermove.home.ems.training.R
import app.dialog.formatMinutes
import app.binding2.BaseActivity
import app.filter.ImageFilter
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class WorkoutAdapter(
    activity: WeeklyPlanDraftActivity, val planner: PlanEditorViewModel
) : RecyclerView.Adapter<WorkoutAdapter.WorkoutViewHolder>() {

    /**
     * Kept as BaseActivity so the click listener can use it as the context for its locked-workout
     * dialog.
     */
    val activity: BaseActivity = activity

    var workouts: List<WeeklyPlannerModel.Workout>? = null

    /**
     * The day the checkboxes describe, compared with the entries of each workout's days, so
     * visible rows only reflect a new value once they are rebound.
     */
    var selectedDay: Int = 0

    /**
     * Counts workouts added for the week; only the click listener changes it, by one per toggle,
     * and it is never recomputed from workouts here, so the caller must seed it.
     */
    var selectedWorkoutCount: Int = 0

    override fun getItemCount(): Int {
        return workouts?.size ?: 0
    }

    override fun onBindViewHolder(holder: WorkoutViewHolder, position: Int) {
        val workout = workouts?.get(position) ?: return

        holder.checkBox.isChecked = workout.days.contains(selectedDay)
        holder.nameTextView.text = workout.title
        holder.lengthTextView.text = formatMinutes(workout.videoDuration)
        holder.statusTextView.text = workout.suitMode

        // Both branches set every property they touch because rows are recycled; otherwise a row
        // last bound as locked would keep its fade, its icon and its hidden checkbox.
        if (!workout.isVisible && !CategoryWorkoutsActivity.isSuitModeVisible(workout.suitMode)) {
            holder.lockedIcon.visibility = View.VISIBLE
            holder.nameTextView.alpha = 0.5f
            holder.lengthTextView.alpha = 0.5f
            holder.statusTextView.alpha = 0.5f
            holder.checkBox.visibility = View.GONE
        } else {
            holder.lockedIcon.visibility = View.GONE
            holder.nameTextView.alpha = 1f
            holder.lengthTextView.alpha = 1f
            holder.statusTextView.alpha = 1f
            holder.checkBox.visibility = View.VISIBLE
        }

        val workoutImageUrl = workouts?.get(position)?.videoImageUrl.orEmpty()

        // Same lock test as above, used to pick the image treatment.
        val suitModeHidden = !workout.isVisible && !CategoryWorkoutsActivity.isSuitModeVisible(workout.suitMode)

        // Locked workouts get a render effect on API 31+ and a filter transformation below it
        val target = Glide.with(holder.imageView.context).load(workoutImageUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL).apply {
                if (suitModeHidden) {
                    // RenderEffect exists only from API 31, so on those versions the effect is
                    // applied to the ImageView and the bitmap is only cropped and rounded.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        transform(
                            CenterCrop(), GranularRoundedCorners(20F, 20F, 20F, 20F)
                        ).let { apply(it) }
                        (holder.imageView).setRenderEffect(
                            RenderEffectCompat.create(Shader.TileMode.MIRROR)
                        )
                    } else {
                        // Below API 31 the effect is baked into the bitmap by a third
                        // transformation that runs after cropping and rounding.
                        transform(
                            CenterCrop(),
                            GranularRoundedCorners(20F, 20F, 20F, 20F),
                            FilterTransformation(ImageFilter(0)),
                        ).let { apply(it) }
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        // Clears an effect that a recycled view may still carry from a locked
                        // binding.
                        holder.imageView.setRenderEffect(null)
                    }
                    transform(
                        CenterCrop(), RoundedCorners(20)
                    ).let { apply(it) }
                }
            }

        target.into(holder.imageView)

        // A new listener on each bind ties the tap to the workout and holder bound right now.
        holder.itemView.setOnClickListener(
            WorkoutAddClickListener(this, workout, holder)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkoutViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.recycler_item_add_weekly_workout, parent, false)
        return WorkoutViewHolder(view)
    }

    class WorkoutViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameTextView: TextView = itemView.findViewById(R.id.tvWeeklyWorkoutName)
        val lengthTextView: TextView = itemView.findViewById(R.id.tvWeeklyWorkoutLength)
        val statusTextView: TextView = itemView.findViewById(R.id.tvWeeklyWorkoutStatus)
        val imageView: ImageView = itemView.findViewById(R.id.imWeeklyWorkoutImage)
        val checkBox: CheckBox = itemView.findViewById(R.id.cbWeeklyWorkout)
        val lockedIcon: ImageView = itemView.findViewById(R.id.lockedWorkoutIcon)
    }
}
