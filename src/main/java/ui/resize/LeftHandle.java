/*
 * Drags the left edge: onTouch sets the hit area to a vertical band across the left edge that
 * stops a handle height short of each corner, and resize moves left by horizontal travel and
 * reports the edges to the listener's updateBounds.
 */
package ui.resize;

import android.graphics.Rect;
import android.view.MotionEvent;
import crop.CropView;

public final class LeftHandle extends ResizeHandle {
    public final BoundsListener listener;

    public LeftHandle(Rect bounds, BoundsListener listener) {
        super(bounds);
        this.listener = listener;
    }

    @Override
    public final void resize(MotionEvent event, boolean maintainRatio) {
        int left = bounds.left + (int) (event.getX() - lastTouch.x);
        int top = bounds.top;
        int right = bounds.right;
        int bottom = bounds.bottom;
        if (maintainRatio) {
            // With maintainRatio, half the width change is split over top and bottom: left moving
            // by -10 puts top at top-5 and bottom at bottom+5.
            float deltaW = left - bounds.left;

            top = (int) (deltaW / 2f + top);
            bottom = (int) (bottom - deltaW / 2f);
        }

        if (listener != null) ((CropView) listener).updateBounds(left, top, right, bottom);
    }

    @Override
    public final void onTouch(MotionEvent event, boolean maintainRatio) {
        hitRect.set(
                bounds.left - getHandleWidth(),
                bounds.top + getHandleHeight(),
                bounds.left + getHandleWidth(),
                bounds.bottom - getHandleHeight()
        );
        super.onTouch(event,maintainRatio);
    }
}
