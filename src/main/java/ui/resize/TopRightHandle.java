/*
 * Drags the top-right corner: a square hit area is centred on it, and resize moves top and right
 * by the finger's travel before handing the edges to the listener's updateBounds.
 */
package ui.resize;

import android.graphics.Rect;
import android.view.MotionEvent;
import crop.CropView;

public final class TopRightHandle extends ResizeHandle {
    public final BoundsListener listener;

    public TopRightHandle(Rect bounds, BoundsListener listener) {
        super(bounds);
        this.listener = listener;
    }

    @Override
    public final void resize(MotionEvent event, boolean maintainRatio) {
        int newLeft = bounds.left;
        int newTop = bounds.top + (int) (event.getY() - lastTouch.y);
        int newRight = bounds.right + (int) (event.getX() - lastTouch.x);
        int newBottom = bounds.bottom;

        if (maintainRatio) {
            // With maintainRatio, top moving by -10 also moves left by -10, and right moving by +6
            // moves bottom by +6.
            newLeft += (newTop - bounds.top);
            newBottom += (newRight - bounds.right);
        }

        if (listener != null) ((CropView) listener).updateBounds(newLeft, newTop, newRight, newBottom);
    }

    @Override
    public final void onTouch(MotionEvent event, boolean maintainRatio) {
        hitRect.set(
                bounds.right - getHandleWidth(),
                bounds.top - getHandleHeight(),
                bounds.right + getHandleWidth(),
                bounds.top + getHandleHeight()
        );
        super.onTouch(event, maintainRatio);
    }
}
