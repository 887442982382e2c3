/*
 * Drags the whole crop box: the hit area is the box shrunk by the handle size on each side, and
 * resize offsets the listener's crop rectangle by the finger's travel and redraws the view.
 */
package ui.resize;

import android.graphics.Rect;
import android.view.MotionEvent;
import crop.CropView;

public final class MoveHandle extends ResizeHandle {
    public final BoundsListener listener;

    public MoveHandle(Rect rect, BoundsListener listener) {
        super(rect);
        this.listener = listener;
    }

    @Override
    public final void resize(MotionEvent event, boolean maintainRatio) {
        float dx = event.getX() - lastTouch.x;
        float dy = event.getY() - lastTouch.y;

        if (listener != null) {
            int offsetX = (int) dx;
            int offsetY = (int) dy;
            CropView view = (CropView) listener;
            Rect cropRect = view.cropRect;
            Rect limitRect = view.limitRect;
            // 한계 영역을 벗어나는 축으로는 이동하지 않음
            cropRect.offset(
                    cropRect.left + offsetX <= limitRect.left || cropRect.right + offsetX >= limitRect.right ? 0 : offsetX,
                    cropRect.top + offsetY <= limitRect.top || cropRect.bottom + offsetY >= limitRect.bottom ? 0 : offsetY);
            view.invalidate();
        }
    }

    @Override
    public final void onTouch(MotionEvent event, boolean maintainRatio) {
        hitRect.set(bounds);
        hitRect.inset(getHandleWidth(), getHandleHeight());
        super.onTouch(event, maintainRatio);
    }
}
