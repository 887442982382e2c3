/*
 * Drags the bottom-right corner: onTouch centres a square hit area on that corner, and resize
 * moves right and bottom by the finger's travel, then passes the edges to the listener's
 * updateBounds.
 */
package ui.resize;

import android.graphics.Rect;
import android.view.MotionEvent;
import crop.CropView;

public final class BottomRightHandle extends ResizeHandle {
    public final BoundsListener listener;

    public BottomRightHandle(Rect bounds, BoundsListener listener) {
        super(bounds);
        this.listener = listener;
    }

    @Override
    public final void resize(MotionEvent event, boolean maintainRatio) {
        int newLeft = bounds.left;
        int newTop = bounds.top;
        int newRight = bounds.right + (int) (event.getX() - lastTouch.x);
        int newBottom = bounds.bottom + (int) (event.getY() - lastTouch.y);

        if (maintainRatio) {
            // With maintainRatio, the cross edges move the opposite way: bottom +10 moves left by
            // -10, and right +6 moves top up by 6.
            newLeft -= (newBottom - bounds.bottom);
            newTop -= (newRight - bounds.right);
        }

        if (listener != null) ((CropView) listener).updateBounds(newLeft, newTop, newRight, newBottom);
    }

    @Override
    public final void onTouch(MotionEvent event, boolean maintainRatio) {
        hitRect.set(
                bounds.right - getHandleWidth(),
                bounds.bottom - getHandleHeight(),
                bounds.right + getHandleWidth(),
                bounds.bottom + getHandleHeight()
        );
        super.onTouch(event, maintainRatio);
    }
}
