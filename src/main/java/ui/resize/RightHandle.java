/*
 * Drags the right edge: the hit area is a vertical band over the right edge, a handle height short
 * of each corner, and resize moves right by horizontal travel before passing the edges to the
 * listener's updateBounds.
 */
package ui.resize;

import android.graphics.Rect;
import android.view.MotionEvent;
import crop.CropView;

public final class RightHandle extends ResizeHandle {
    public final BoundsListener listener;

    public RightHandle(Rect bounds, BoundsListener listener) {
        super(bounds);
        this.listener = listener;
    }

    @Override
    public final void resize(MotionEvent event, boolean maintainRatio) {
        int left = bounds.left;
        int top = bounds.top;
        int right = bounds.right + (int) (event.getX() - lastTouch.x);
        int bottom = bounds.bottom;
        if (maintainRatio) {
            // With maintainRatio, half the width change is split over top and bottom: right moving
            // +10 puts bottom at bottom+5 and top at top-5.
            float deltaW = right - bounds.right;

            bottom = (int) (deltaW / 2f + bottom);
            top = (int) (top - deltaW / 2f);
        }

        if (listener != null) ((CropView) listener).updateBounds(left, top, right, bottom);
    }

    @Override
    public final void onTouch(MotionEvent event, boolean maintainRatio) {
        hitRect.set(
                bounds.right - getHandleWidth(),
                bounds.top + getHandleHeight(),
                bounds.right + getHandleWidth(),
                bounds.bottom - getHandleHeight()
        );
        super.onTouch(event,maintainRatio);
    }
}
