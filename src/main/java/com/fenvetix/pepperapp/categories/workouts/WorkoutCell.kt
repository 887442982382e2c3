/*
 * Holds one workout row's views, each looked up once when the holder is created. The adapter calls
 * two helpers when it binds a row: loadThumbnail draws the image and updateDownloadState switches
 * the download views. isOffline is only stored here and is read by the code that uses the cell.
 */
package com.fenvetix.pepperapp.categories.workouts

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.dialog.loadImageWithEffects
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.peppermove.home.ems.training.R
import ui.search.BaseRecyclerViewHolder

/**
 * A workout row of recycler_item_workout (its content and thumbnail includes). In the offline list
 * (isOffline) it also shows the download progress and the downloaded marker.
 */
class WorkoutCell(view: View, val isOffline: Boolean) : BaseRecyclerViewHolder(view) {
    /**
     * A getter rather than a stored value, so it always returns the context of the current
     * itemView.
     */
    val context: Context get() = itemView.context
    val imageView: ImageView = itemView.findViewById(R.id.iv_category_image)
    val newBadge: ConstraintLayout = itemView.findViewById(R.id.boxIsNew)
    val lockIcon: ImageView = itemView.findViewById(R.id.lockedWorkoutIcon)
    val favoriteButton: ImageView = itemView.findViewById(R.id.ivFavoriteVideo)
    /**
     * This is the same view as favoriteButton under a second name, so changing one changes the
     * other.
     */
    val favoriteIcon: ImageView get() = favoriteButton
    val intensityContainer: ConstraintLayout = itemView.findViewById(R.id.maxIntensityView)
    val intensityText: TextView = itemView.findViewById(R.id.maxIntensityText)
    val pepperPointsContainer: ConstraintLayout = itemView.findViewById(R.id.maxPepperView)
    val pepperPointsText: TextView = itemView.findViewById(R.id.maxPepperText)
    val deleteButton: ConstraintLayout = itemView.findViewById(R.id.ivDeleteOfflineVideo)
    val progressIndicator: LinearProgressIndicator = itemView.findViewById(R.id.downloadProgressBar)
    val percentText: TextView = itemView.findViewById(R.id.downloadProgressText)
    val downloadedIcon: ImageView = itemView.findViewById(R.id.ivDownloadedIcon)
    val downloadedLabel: TextView = itemView.findViewById(R.id.tvDownloadedLabel)
    val statusView: TextView = itemView.findViewById(R.id.tvDownloadStatus)
    val titleText: TextView = itemView.findViewById(R.id.tvWorkoutName)
    val notViewedIcon: FrameLayout = itemView.findViewById(R.id.notViewedState)
    val viewedIcon: FrameLayout = itemView.findViewById(R.id.viewedState)
    val levelBadge: FrameLayout = itemView.findViewById(R.id.ffWorkoutLevelWrapper)
    val levelText: TextView = itemView.findViewById(R.id.tvWorkoutLevel)
    val durationText: TextView = itemView.findViewById(R.id.tvWorkoutTime)

    /** The workout's image, blurred unless it is unlocked. */
    fun loadThumbnail(imageLink: String?, isUnlocked: Boolean, withBorder: Boolean) {
        // A null link is passed as an empty string. withBorder becomes 1 or 0, and the last flag
        // is the inverse of isUnlocked. For example, a locked workout (isUnlocked = false) passes
        // true.
        loadImageWithEffects(imageLink ?: "", imageView, context, R.color.colorThirtyFour,
            if (withBorder) 1 else 0, !isUnlocked)
    }

    /**
     * Shows the cell's download as running (progress views, until the first progress arrives the
     * waiting status) or as finished (the downloaded marker).
     */
    fun updateDownloadState(contentId: String, isDownloading: Boolean, isDownloaded: Boolean) {
        // The three progress views follow isDownloading and the two marker views follow
        // isDownloaded, each on its own. Both true shows all five views and both false hides all
        // five.
        statusView.visibility = if (isDownloading) View.VISIBLE else View.GONE
        progressIndicator.visibility = if (isDownloading) View.VISIBLE else View.GONE
        percentText.visibility = if (isDownloading) View.VISIBLE else View.GONE
        downloadedIcon.visibility = if (isDownloaded) View.VISIBLE else View.GONE
        downloadedLabel.visibility = if (isDownloaded) View.VISIBLE else View.GONE
    }
}
