/*
 * Drags the bottom-left corner: the hit area is a square centred on that corner, and resize shifts
 * left by horizontal travel and bottom by vertical travel before passing all four edges to the
 * listener's updateBounds.
 */
package ui.resize;

import android.graphics.Rect;
import android.view.MotionEvent;
import crop.CropView;

public final class BottomLeftHandle extends ResizeHandle {
    public final BoundsListener listener;

    public BottomLeftHandle(Rect bounds, BoundsListener listener) {
        super(bounds);
        this.listener = listener;
    }

    @Override
    public final void resize(MotionEvent event, boolean maintainRatio) {
        int newLeft = bounds.left + (int) (event.getX() - lastTouch.x);
        int newTop = bounds.top;
        int newRight = bounds.right;
        int newBottom = bounds.bottom + (int) (event.getY() - lastTouch.y);

        if (maintainRatio) {
            // With maintainRatio, each change is copied to the cross edge: left moving by -10 also
            // moves top by -10, and bottom moving by +8 moves right by +8.
            newTop += (newLeft - bounds.left);
            newRight += (newBottom - bounds.bottom);
        }

        if (listener != null) ((CropView) listener).updateBounds(newLeft, newTop, newRight, newBottom);
    }

    @Override
    public final void onTouch(MotionEvent event, boolean maintainRatio) {
        hitRect.set(
                bounds.left - getHandleWidth(),
                bounds.bottom - getHandleHeight(),
                bounds.left + getHandleWidth(),
                bounds.bottom + getHandleHeight()
        );
        super.onTouch(event, maintainRatio);
    }
}
