/*
 * Drags the bottom edge of the shared crop rectangle: onTouch first sets the hit area to a band
 * along the bottom edge, then the base class decides whether the touch is handled here, and resize
 * moves the bottom by the finger's vertical travel and hands all four edges to the listener's
 * updateBounds.
 */
package ui.resize;

import android.graphics.Rect;
import android.view.MotionEvent;
import crop.CropView;

public final class BottomHandle extends ResizeHandle {
    public final BoundsListener listener;

    public BottomHandle(Rect rect, BoundsListener listener) {
        super(rect);
        this.listener = listener;
    }

    @Override
    public final void resize(MotionEvent event, boolean maintainRatio) {
        int newLeft = bounds.left;
        int newTop = bounds.top;
        int newRight = bounds.right;
        int newBottom = bounds.bottom + (int) (event.getY() - lastTouch.y);

        if (maintainRatio) {
            // With maintainRatio, half the height change goes to each side, so dragging down 10px
            // moves left out by 5 and right out by 5.
            float deltaHeight = newBottom - bounds.bottom;
            newLeft = (int) (newLeft - deltaHeight / 2f);
            newRight = (int) (deltaHeight / 2f + newRight);
        }

        if (listener != null) ((CropView) listener).updateBounds(newLeft, newTop, newRight, newBottom);
    }

    @Override
    public final void onTouch(MotionEvent event, boolean maintainRatio) {
        hitRect.set(
                bounds.left + getHandleWidth(),
                bounds.bottom - getHandleHeight(),
                bounds.right - getHandleWidth(),
                bounds.bottom + getHandleHeight()
        );
        super.onTouch(event, maintainRatio);
    }
}
