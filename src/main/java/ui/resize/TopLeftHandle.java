/*
 * Drags the top-left corner: the hit area is a square centred on it, and resize moves left and top
 * by the finger's travel and passes the edges to the listener's updateBounds.
 */
package ui.resize;

import android.graphics.Rect;
import android.view.MotionEvent;
import crop.CropView;

public final class TopLeftHandle extends ResizeHandle {

    public final BoundsListener listener;

    public TopLeftHandle(Rect bounds, BoundsListener listener) {
        super(bounds);
        this.listener = listener;
    }

    @Override
    public final void resize(MotionEvent event, boolean maintainRatio) {
        int newLeft = bounds.left + (int) (event.getX() - lastTouch.x);
        int newTop = bounds.top + (int) (event.getY() - lastTouch.y);
        int newRight = bounds.right;
        int newBottom = bounds.bottom;

        if (maintainRatio) {
            // With maintainRatio, each change is copied with opposite sign to the cross edge: left
            // -10 pushes bottom down by 10, and top -6 pushes right out by 6.
            newBottom -= (newLeft - bounds.left);
            newRight -= (newTop - bounds.top);
        }

        if (listener != null) ((CropView) listener).updateBounds(newLeft, newTop, newRight, newBottom);
    }

    @Override
    public final void onTouch(MotionEvent event, boolean maintainRatio) {
        hitRect.set(
                bounds.left - getHandleWidth(),
                bounds.top - getHandleHeight(),
                bounds.left + getHandleWidth(),
                bounds.top + getHandleHeight()
        );
        super.onTouch(event, maintainRatio);
    }
}
