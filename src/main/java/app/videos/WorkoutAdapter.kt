/*
 * Shows VideoModel items as workout cards in a RecyclerView and decides what a tap on a card does.
 * onCreateViewHolder inflates one card layout into a WorkoutViewHolder. onBindViewHolder fills
 * that holder from filteredItems at the same position and gives the favorite icon a
 * WorkoutItemClickListener, which calls back through videoClickListener. onItemClick passes
 * unlocked items straight to onItemSelectedListener. For a locked item it reloads the stored user,
 * passes the item on only if the user's entry for the video's suit preset is visible, and
 * otherwise shows an explanatory dialog on the FavoriteVideoActivity.
 */
package app.videos

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.dialog.DialogHelper
import app.dialog.formatMinutes
import app.dialog.loadImageWithEffects
import app.binding2.BaseActivity
import com.fenvetix.pepperapp.App
import com.fenvetix.pepperapp.categories.favorite.FavoriteVideoActivity
import com.fenvetix.pepperapp.models.UserModel
import com.fenvetix.pepperapp.models.VideoModel
import com.fenvetix.pepperapp.models.preset.SuitPresetModel
import com.peppermove.home.ems.training.R
import androidx.core.content.ContextCompat
import ui.search.BaseRecyclerViewHolder
import ui.search.ItemSelectedListener
import ui.search.RecyclableElement
import ui.search.SearchableAdapter
import base.loadUserFromStore

/**
 * Every element of the list must be a VideoModel, because onItemClick and onBindViewHolder cast
 * without checking. The activity must be a FavoriteVideoActivity whenever a locked item can be
 * tapped.
 */
class WorkoutAdapter(activity: BaseActivity, list: ArrayList<RecyclableElement>, videoClickHandler: FavoriteVideoClickHandler, val onItemSelectedListener: ItemSelectedListener) :
    SearchableAdapter(activity, list) {

    /**
     * WorkoutItemClickListener reads this field to report favorite taps, so
     * FavoriteVideoClickHandler has to be usable as a FavoriteVideoSelectionListener.
     */
    val videoClickListener: FavoriteVideoSelectionListener = videoClickHandler

    init {
        App.application.memory
    }

    /**
     * position indexes filteredItems, which is the list as currently filtered by a search. The
     * separate item argument is what gets forwarded to the listener.
     */
    override fun onItemClick(position: Int, view: View, item: Any?) {
        val currentItem = filteredItems[position] as VideoModel
        // visible == 0 marks a locked video. Any other value, for example 1, skips this block and
        // reaches the unconditional forward at the end.
        if(currentItem.visible == 0){
            val context = activity as FavoriteVideoActivity
            val suitPreset = currentItem.suit_mode
            // The user is read again from the store on every locked tap, so the unlock check
            // reflects whatever is stored at that moment.
            context.userModel = UserModel.loadUserFromStore(App.application.memory) as UserModel
            Log.d(context.TAG, "FLOW_UN_ suit mode $suitPreset")
            if (context.userModel != null) {
                // The suit preset chooses which user entry decides the unlock: strength, cardio or
                // relax. A suit_mode that matches none of the three keys always falls through to
                // the dialog.
                if (suitPreset == SuitPresetModel.PRESET_STRENGTH_KEY) {
                    if (context.userModel?.strength != null) {
                        Log.d(context.TAG, "FLOW_UN_ strength: ${context.userModel?.strength!!.visible} count: ${context.userModel?.strength!!.count}")
                    }
                    // The item is forwarded only when the entry exists and its visible flag is
                    // true; count appears only in the log.
                    if (context.userModel?.strength != null && context.userModel?.strength!!.visible) {
                        onItemSelectedListener.onItemSelected(item as RecyclableElement)
                        return
                    }
                } else if (suitPreset == SuitPresetModel.PRESET_CARDIO_KEY) {
                    if (context.userModel?.cardio != null) {
                        Log.d(context.TAG, "FLOW_UN_ strength: ${context.userModel?.cardio!!.visible} count: ${context.userModel?.cardio!!.count}")
                    }
                    if (context.userModel?.cardio != null && context.userModel?.cardio!!.visible) {
                        onItemSelectedListener.onItemSelected(item as RecyclableElement)
                        return
                    }
                } else if (suitPreset == SuitPresetModel.PRESET_RELAX_KEY) {
                    if (context.userModel?.relax != null) {
                        Log.d(context.TAG, "FLOW_UN_ strength: ${context.userModel?.relax!!.visible} count: ${context.userModel?.relax!!.count}")
                    }
                    if (context.userModel?.relax != null && context.userModel?.relax!!.visible) {
                        onItemSelectedListener.onItemSelected(item as RecyclableElement)
                        return
                    }
                }
            }
            // Every locked item that was not unlocked above ends here. The dialog gets a title, a
            // message and a single confirm label, a null second button, an empty callback and
            // false.
            context.setAlertDialog(
                DialogHelper.createDialog(
                    context,
                    this.context!!.getString(R.string.dialog_advanced_videos_title),
                    this.context!!.getString(R.string.dialog_advanced_videos_text),
                    this.context!!.getString(R.string.ok_i_understood),
                    null, {}, false
                )
            )
            // This return keeps a locked item from reaching the forward below.
            return
        }
        onItemSelectedListener.onItemSelected(item as RecyclableElement)
    }

    /**
     * The view type i is ignored, so every row uses the same layout. attachToRoot is false because
     * RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): BaseRecyclerViewHolder {
        val viewItem = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.recycler_item_workout, viewGroup, false)
        return WorkoutViewHolder(viewItem)
    }

    override fun onBindViewHolder(vh: BaseRecyclerViewHolder, position: Int) {
        val holder = vh as BaseRecyclerViewHolder
        val categoryModel: VideoModel = filteredItems[position] as VideoModel

        // A holder of any other type is left as it is.
        if (holder is WorkoutViewHolder) {
            // Comparing with true makes a null is_new count as not new.
            val isNew = categoryModel.is_new == true
            holder.newBox.visibility = if (isNew) View.VISIBLE else View.GONE
            // The favorite icon always shows the saved drawable, whatever the item.
            holder.favoriteIcon.setImageDrawable(ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_favorite_video_saved))
            val lockedIconVisibility = if (categoryModel.visible == 0) View.VISIBLE else View.GONE
            holder.lockedIcon.visibility = lockedIconVisibility
            // Visibility follows whether max_intensity is null. The text is set in both cases, and
            // only the visibility decides whether it shows.
            holder.maxIntensityView.visibility = if(categoryModel.max_intensity == null) View.GONE else View.VISIBLE
            holder.maxIntensityText.text = categoryModel.max_intensity.toString() + "%"
            holder.workoutName.text = categoryModel.getRecyclerTitle().toString()
            // A null max_pepper_points counts as 0, so null or 0 hides the view and 1 or more
            // shows it.
            holder.maxPepperView.visibility = if ((categoryModel.max_pepper_points ?: 0) >= 1) View.VISIBLE else View.GONE
            holder.maxPepperText.text = categoryModel.max_pepper_points.toString()
            // Holders are recycled, so both controls are hidden again on every bind.
            holder.downloadProgressBar.visibility = View.GONE
            holder.deleteOfflineView.visibility = View.GONE
            // The ratio is taken from index position % 4, so rows 1, 5 and 9 all use index 1. It
            // is applied only when the value is non-null and the image uses ConstraintLayout
            // params.
            val aspectRatio = categoryModel.imageAspectRatio[position % 4]
            holder.categoryImage.let { view ->
                val layoutParams = view.layoutParams
                if (layoutParams is ConstraintLayout.LayoutParams && aspectRatio != null) {
                    layoutParams.dimensionRatio = "$aspectRatio"
                    view.layoutParams = layoutParams
                }
            }
            loadImageWithEffects(
                categoryModel.image_link,
                holder.categoryImage,
                context!!,
                R.color.colorThirtyFour,
                categoryModel.visible,
                false
            )
            // Cards in parent category 1 show a viewed or not-viewed badge instead of the level
            // label. INVISIBLE keeps the wrapper's space in the layout. A null is_viewed shows
            // neither badge.
            val isLevelOne = categoryModel.parentCategoryId == 1

            holder.levelWrapper.visibility = (if (isLevelOne) View.INVISIBLE else View.VISIBLE)
            holder.viewedState.visibility =
                    (if (isLevelOne && categoryModel.is_viewed == true) View.VISIBLE else View.GONE)
            holder.notViewedState.visibility =
                    (if (isLevelOne && categoryModel.is_viewed == false) View.VISIBLE else View.GONE)

            // "No suit" is checked first, then LEVEL_ALL, and every other level gets the advanced
            // background.
            holder.levelWrapper.background = when {
                categoryModel.suit_mode == "No suit" -> ContextCompat.getDrawable(
                    this.context!!,
                    R.drawable.sh_workout_card_level_no_suit_background
                )
                categoryModel.level == VideoModel.LEVEL_ALL && categoryModel.suit_mode != "No suit" -> ContextCompat.getDrawable(
                    this.context!!,
                    R.drawable.sh_category_all_levels
                )
                else -> ContextCompat.getDrawable(
                    this.context!!,
                    R.drawable.sh_category_advanced
                )
            }
            val context: Context? = context
            // The level label follows the same "No suit" precedence. After that it falls back to
            // the raw level when level_name is empty.
            holder.workoutLevel.text = when {
                categoryModel.suit_mode == "No suit" -> {
                    context!!.getString(R.string.card_level_no_suit_mode_label)
                }
                categoryModel.level_name.isEmpty() -> categoryModel.level
                else -> categoryModel.level_name
            }

            holder.workoutTime.text = categoryModel.length.formatMinutes()

            // Type 0 selects the workout branch of the listener. The position is captured at bind
            // time.
            holder.favoriteIcon.setOnClickListener(WorkoutItemClickListener(position, 0, this, categoryModel))
        }

    }
}
