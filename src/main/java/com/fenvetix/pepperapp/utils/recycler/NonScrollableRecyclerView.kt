/*
 * RecyclerView that measures to its full content height.
 */
package com.fenvetix.pepperapp.utils.recycler

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class NonScrollableRecyclerView(context: Context, attrs: AttributeSet?) :
    RecyclerView(context, attrs, 0) {
    public override fun onMeasure(w: Int, h: Int) {
        // Int.MAX_VALUE shr 2 fits the MeasureSpec size field; AT_MOST lets every row be laid out,
        // leaving scrolling to a parent.
        super.onMeasure(w, View.MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, View.MeasureSpec.AT_MOST))
    }
}
