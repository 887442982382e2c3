/*
 * Shows a weekly plan as a two-level list: one expandable row per day, each holding a nested list
 * of that day's workouts. Binding a day fills its header, sets expansion from the day model's
 * isExpanded flag, and builds a fresh WorkoutAdapter with the day's index and status. The editable
 * flag switches both levels between edit controls (add/delete buttons) and read-only status icons.
 * Day status codes 6, 7 and 8 decide which workout icon appears and whether rows are dimmed.
 * collapseAll and expandAll mutate the same day objects and then notify changed rows.
 */
package app.weekly

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.dialog.formatMinutes
import ui.home.WeeklyPlanAdapter.WeeklyPlanViewHolder
import com.fenvetix.pepperapp.models.WeeklyPlannerModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.imageview.ShapeableImageView
import com.peppermove.home.ems.training.R

/**
 * The days list is shared with the caller and mutated in place through isExpanded. Positions in it
 * are the indexes passed to every listener.
 */
class WeeklyPlanAdapter(
    val days: ArrayList<WeeklyPlannerModel.WeeklyPlanDay>,
    val dayClickListener: ActionListener,
    val addClickListener: DayAddListener?,
    val workoutClickListener: WorkoutClickListener?,
    val workoutStatusListener: WorkoutStatusListener?,
    val editable: Boolean,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_weekly_plan_day, parent, false)
        // Every row uses the same layout and holder type; viewType is ignored.
        return DayViewHolder(v)
    }

    override fun getItemCount() = days.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever creates DayViewHolder.
        val viewHolder = holder as WeeklyPlanAdapter.DayViewHolder
        val day = days[position]
        with(viewHolder.itemView) {
            // A null workout list counts as zero workouts, which makes the day show as a rest day.
            val workoutsCount = day.workoutList?.size ?: 0
            viewHolder.headerTitle.text = context.getString(R.string.day, day.dayNumber)
            viewHolder.headerSubtitle.text = if (workoutsCount > 0) {
                // The count is used both to choose the plural form and as its format argument; 3
                // workouts picks the plural form and formats 3 into it.
                context.resources.getQuantityString(R.plurals.exercises, workoutsCount, workoutsCount)
            } else {
                context.getString(R.string.weekly_rest)
            }
            // Rest days hide the expand arrow, so they offer no expansion.
            viewHolder.expandButton.isVisible = workoutsCount > 0
            viewHolder.statusIcon.isVisible = !editable
            viewHolder.addButton.isVisible = editable
            with (viewHolder) {
                // The styler restyles headerTitle for the day's status and returns the drawable
                // resource used for the icon.
                statusIcon.setImageResource(
                    WeeklyPlanViewHolder.WeeklyPlanStyler.applyStatusStyle(headerTitle, day.status)
                )
                // The arrow is flipped 180 degrees while expanded, so it tracks isExpanded on
                // every rebind.
                expandButton.rotation = if (day.isExpanded) 180f else 0f
                contentContainer.isVisible = day.isExpanded
                // Day statuses other than 7 and 8 dim the status icon in read-only mode
                statusIcon.alpha = if (day.status != 7 && day.status != 8 && !editable) 0.5f else 1f
            }
            setOnClickListener(DayClickHandler(day, dayClickListener, position))
            viewHolder.addButton.setOnClickListener(AddClickHandler(addClickListener, position))
            // A new child adapter is created on every bind, passing the day's position and status
            // so its rows follow the day's state.
            val childAdapter = WorkoutAdapter(
                day.workoutList,
                workoutClickListener,
                workoutStatusListener,
                position,
                editable,
                day.status
            )
            viewHolder.workoutsRecycler.adapter = childAdapter
        }
    }

    class WorkoutAdapter(
        val workouts: ArrayList<WeeklyPlannerModel.Workout>,
        val workoutClickListener: WorkoutClickListener?,
        val statusClickListener: WorkoutStatusListener?,
        val dayIndex: Int,
        val editable: Boolean,
        val dayStatus: Int
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_workout, parent, false)
            return WorkoutViewHolder(v)
        }

        override fun getItemCount() = workouts.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as WorkoutViewHolder
            val workout = workouts[position]
            viewHolder.titleView.text = workout.title
            viewHolder.durationView.text = formatMinutes(workout.videoDuration)
            viewHolder.workoutTypeView.text = workout.suitMode

            val context = viewHolder.context
            // The placeholder shows until the remote image loads; RoundedCorners(20) rounds the
            // corners by 20 pixels after a center crop.
            val request = Glide.with(context).load(workout.videoImageUrl)
            request.apply(
                RequestOptions()
                    .placeholder(ContextCompat.getDrawable(context, R.drawable.weekly_plan_header_image))
                    .centerCrop()
            )
            request.apply(request.transform(CenterCrop(), RoundedCorners(20)))
            request.into(viewHolder.workoutImageView)

            // Edit mode shows the delete button; read-only mode shows the status icon instead.
            viewHolder.deleteButton.isVisible = editable
            viewHolder.statusIcon.isVisible = !editable

            // Day statuses 7 and 8 keep the workout rows at full opacity
            val isEditableWithStatus = dayStatus == 7 || dayStatus == 8
            // A watched workout always shows the done icon. An unwatched one shows the empty
            // circle when the day status is 6, 7 or 8, and the x icon otherwise; for example, an
            // unwatched workout on a status-5 day shows x.
            viewHolder.statusIcon.setImageResource(
                when {
                    workout.isWatched -> R.drawable.ic_weekly_done
                    !workout.isWatched && isEditableWithStatus
                            || !workout.isWatched && dayStatus == 6 -> R.drawable.ic_weekly_empty_circle
                    else -> R.drawable.ic_weekly_x
                }
            )

            // Rows are dimmed only when read-only and the day status is not 7 or 8. For example, a
            // status-6 day in read-only mode gets an empty-circle icon at half opacity.
            if (!isEditableWithStatus && !editable) {
                val alpha = 0.5f
                viewHolder.statusIcon.alpha = alpha
                viewHolder.workoutImageView.alpha = alpha
                viewHolder.durationView.alpha = alpha
                viewHolder.workoutTypeView.alpha = alpha
                viewHolder.titleView.alpha = alpha
            }

            // Delete reports both the day index and the workout's position within that day.
            viewHolder.deleteButton.setOnClickListener(
                WorkoutClickHandler(workoutClickListener, dayIndex, position)
            )

            // A tap anywhere on the row goes to the status handler, which gets both flags and the
            // workout itself.
            viewHolder.itemView.setOnClickListener(
                WorkoutStatusHandler(editable, isEditableWithStatus, statusClickListener, workout)
            )
        }

        /**
         * Each view is looked up once when the holder is created, then reused on every bind.
         */
        class WorkoutViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val workoutImageView: ShapeableImageView = view.findViewById(R.id.workoutImageView)
            val titleView: TextView = view.findViewById(R.id.titleTextView)
            val durationView: TextView = view.findViewById(R.id.durationTextView)
            val workoutTypeView: TextView = view.findViewById(R.id.workoutTypeTextView)
            val deleteButton: ConstraintLayout = view.findViewById(R.id.buttonDelete)
            val statusIcon: ImageView = view.findViewById(R.id.statusIcon)

            /**
             * The context is used for the Glide request and the placeholder drawable.
             */
            val context: Context = view.context
        }
    }

    class DayViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val headerTitle: TextView = itemView.findViewById(R.id.headerTitleTextView)
        val headerSubtitle: TextView = itemView.findViewById(R.id.headerSubtitleTextView)
        val expandButton: ImageButton = itemView.findViewById(R.id.expandImageButton)
        val addButton: ImageButton = itemView.findViewById(R.id.addImageButton)
        val contentContainer: ConstraintLayout = itemView.findViewById(R.id.contentContainer)
        val workoutsRecycler: RecyclerView = itemView.findViewById(R.id.workoutsRecycleView)
        val statusIcon: ImageView = itemView.findViewById(R.id.statusIcon)
    }

    /**
     * mapIndexed is used only for its side effects, and each row is notified separately.
     */
    fun collapseAll() {
        days.mapIndexed { index, workoutDay ->
            workoutDay.isExpanded = false
            notifyItemChanged(index)
        }
    }

    /**
     * Only days with at least one workout are expanded and notified, matching the hidden arrow on
     * rest days.
     */
    fun expandAll() {
        days.mapIndexed { index, workoutDay ->
            if (workoutDay.workoutList.isNotEmpty()) {
                workoutDay.isExpanded = true
                notifyItemChanged(index)
            }

        }
    }
}
