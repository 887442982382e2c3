/*
 * Animates changes to WeeklyPlanAdapter.DayViewHolder rows in a RecyclerView. It records a
 * RotatingChangeInfo before and after layout, then rotates the row's expand button from the first
 * recorded angle to the second. Other holders keep the default change animation.
 */
package app.weekly

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

internal class RotatingItemAnimator : DefaultItemAnimator() {

    override fun animateChange(
        oldHolder: RecyclerView.ViewHolder,
        newHolder: RecyclerView.ViewHolder,
        preInfo: RecyclerView.ItemAnimator.ItemHolderInfo,
        postInfo: RecyclerView.ItemAnimator.ItemHolderInfo
    ): Boolean {
        // Rotation runs only when both records came from the overrides below and the new holder is
        // a day row.
        if (preInfo is RotatingChangeInfo && postInfo is RotatingChangeInfo && newHolder is WeeklyPlanAdapter.DayViewHolder) {
            val animator = ObjectAnimator.ofFloat(newHolder.expandButton, View.ROTATION, preInfo.c, postInfo.c)
            animator.addListener(object : AnimatorListenerAdapter() {
                // Pins the final angle when the animation ends. Android also calls onAnimationEnd
                // after a cancel, so the button never stays at a midway angle.
                override fun onAnimationEnd(animation: Animator) {
                    newHolder.expandButton.rotation = postInfo.c
                }
            })
            animator.start()
        }
        // The default change animation still runs, and its result is what this method returns.
        return super.animateChange(oldHolder, newHolder, preInfo, postInfo)
    }

    override fun recordPostLayoutInformation(
        state: RecyclerView.State,
        holder: RecyclerView.ViewHolder
    ): RecyclerView.ItemAnimator.ItemHolderInfo {
        // Both record methods must build a RotatingChangeInfo for day rows, or the check in
        // animateChange fails.
        return if (holder is WeeklyPlanAdapter.DayViewHolder) {
            RotatingChangeInfo().apply { setFrom(holder) }
        } else {
            super.recordPostLayoutInformation(state, holder)
        }
    }

    override fun recordPreLayoutInformation(
        state: RecyclerView.State,
        holder: RecyclerView.ViewHolder,
        changeFlags: Int,
        payloads: MutableList<Any>
    ): RecyclerView.ItemAnimator.ItemHolderInfo {
        return if (holder is WeeklyPlanAdapter.DayViewHolder) {
            RotatingChangeInfo().apply { setFrom(holder) }
        } else {
            super.recordPreLayoutInformation(state, holder, changeFlags, payloads)
        }
    }

    /**
     * Keeps the same holder for changes, so the rotation plays on the visible button.
     */
    override fun canReuseUpdatedViewHolder(holder: RecyclerView.ViewHolder): Boolean {
        return true
    }
}
