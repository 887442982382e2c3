/*
 * Drags the top edge: the hit area is a horizontal band over the top edge, a handle width short of
 * each corner, and resize moves top by vertical travel and reports the edges to the listener's
 * updateBounds.
 */
package ui.resize;

import android.graphics.Rect;
import android.view.MotionEvent;
import crop.CropView;

public final class TopHandle extends ResizeHandle {
    public final BoundsListener listener;

    public TopHandle(Rect bounds, BoundsListener listener) {
        super(bounds);
        this.listener = listener;
    }

    @Override
    public final void resize(MotionEvent event, boolean maintainRatio) {
        int newLeft = bounds.left;
        int newTop = bounds.top + (int) (event.getY() - lastTouch.y);
        int newRight = bounds.right;
        int newBottom = bounds.bottom;

        if (maintainRatio) {
            // With maintainRatio, top moving by -10 makes the box taller, so left goes to left-5
            // and right to right+5.
            float deltaHeight = newTop - bounds.top;
            newLeft = (int) (deltaHeight / 2f + newLeft);
            newRight = (int) (newRight - deltaHeight / 2f);
        }

        if (listener != null) ((CropView) listener).updateBounds(newLeft, newTop, newRight, newBottom);
    }

    @Override
    public final void onTouch(MotionEvent event, boolean maintainRatio) {
        hitRect.set(
                bounds.left + getHandleWidth(),
                bounds.top - getHandleHeight(),
                bounds.right - getHandleWidth(),
                bounds.top + getHandleHeight()
        );
        super.onTouch(event,maintainRatio);
    }
}
