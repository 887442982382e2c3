package app.weekly

import androidx.recyclerview.widget.RecyclerView

/** Item info of a day row that also records the rotation of its expand arrow ([c], degrees). */
internal class RotatingChangeInfo : RecyclerView.ItemAnimator.ItemHolderInfo() {
    var c: Float = 0f

    override fun setFrom(holder: RecyclerView.ViewHolder): RecyclerView.ItemAnimator.ItemHolderInfo {
        if (holder is WeeklyPlanAdapter.DayViewHolder) c = holder.expandButton.rotation
        return super.setFrom(holder)
    }
}
