/*
 * Looks up each view of one workout card once, when the row is inflated, so that WorkoutAdapter's
 * onBindViewHolder can set text, visibility and images directly. Properties and the init block run
 * in the order they are written. Each lookup expects the id to exist with the declared view class,
 * so a layout without it or with another class makes construction fail.
 */
package app.videos

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.peppermove.home.ems.training.R
import ui.search.BaseRecyclerViewHolder

/**
 * The view has to be inflated from recycler_item_workout, as WorkoutAdapter.onCreateViewHolder
 * does.
 */
class WorkoutViewHolder(view: View) : BaseRecyclerViewHolder(view) {
    val categoryImage: ImageView = itemView.findViewById(R.id.iv_category_image)
    val maxIntensityView: ConstraintLayout = itemView.findViewById(R.id.maxIntensityView)
    val maxIntensityText: TextView = itemView.findViewById(R.id.maxIntensityText)
    val workoutName: TextView = itemView.findViewById(R.id.tvWorkoutName)
    val downloadProgressBar: LinearProgressIndicator = itemView.findViewById(R.id.downloadProgressBar)
    val viewedState: FrameLayout = itemView.findViewById(R.id.viewedState)
    val notViewedState: FrameLayout = itemView.findViewById(R.id.notViewedState)
    val workoutTime: TextView = itemView.findViewById(R.id.tvWorkoutTime)
    val workoutLevel: TextView = itemView.findViewById(R.id.tvWorkoutLevel)
    val levelWrapper: FrameLayout = itemView.findViewById(R.id.ffWorkoutLevelWrapper)
    val lockedIcon: ImageView = itemView.findViewById(R.id.lockedWorkoutIcon)
    val favoriteIcon: ImageView = itemView.findViewById(R.id.ivFavoriteVideo)
    val deleteOfflineView: ConstraintLayout = itemView.findViewById(R.id.ivDeleteOfflineVideo)
    val maxPepperView: ConstraintLayout = itemView.findViewById(R.id.maxPepperView)
    val maxPepperText: TextView = itemView.findViewById(R.id.maxPepperText)

    init {
        // The "new" label is looked up and type-checked but not kept
        itemView.findViewById<View>(R.id.tvIsNew) as TextView
    }

    /**
     * This lookup runs after the init block above, because Kotlin runs initializers in the order
     * they are written.
     */
    val newBox: ConstraintLayout = itemView.findViewById(R.id.boxIsNew)

}
