/*
 * Base of every handle in the chain: a subclass sets hitRect and then calls super.onTouch, which
 * tests the touch against it. ACTION_DOWN inside starts a drag, a miss passes the event to next,
 * ACTION_MOVE resizes only while dragging, and ACTION_UP ends the drag.
 */
package ui.resize;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.MotionEvent;

public abstract class ResizeHandle {
    public final Rect bounds; // 원본 경계
    public final Rect hitRect; // 터치 영역
    public boolean dragging;
    public final PointF lastTouch; // Finger의 마지막 위치
    public ResizeHandle next;

    public ResizeHandle(Rect bounds) {
        this.hitRect = new Rect();
        this.bounds = bounds;
        this.lastTouch = new PointF();
    }

    // 손가락 이동에 따른 크기 조절 (Template Method 패턴)
    public abstract void resize(MotionEvent event, boolean maintainRatio);

    public void onTouch(MotionEvent event, boolean maintainRatio) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                int x = (int) event.getX();
                int y = (int) event.getY();
                if (hitRect.contains(x, y)) {
                    dragging = true;
                    lastTouch.set(event.getX(), event.getY());
                    // lastTouch was just set to this event, so this call sees zero travel and only
                    // reports the current edges.
                    resize(event, maintainRatio);
                } else {
                    dragging = false;
                    // 다음 핸들로 전달
                    if (next != null) {
                        next.onTouch(event, maintainRatio);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    resize(event, maintainRatio);
                    // lastTouch is updated after resize, so each resize measures travel since the
                    // previous event, not since the press.
                    lastTouch.set(event.getX(), event.getY());
                } else {
                    // 다음 핸들로 전달
                    if (next != null) {
                        next.onTouch(event, maintainRatio);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                dragging = false;
                break;
        }
    }

    public final int getHandleWidth() {
        // A quarter of the width with a floor of 30px: a width of 200 gives 50, while a width of
        // 80 gives 20, which is raised to 30.
        return Math.max((int)(bounds.width() * 0.25f), 30); // 최소 30px
    }

    public final int getHandleHeight() {
        return Math.max((int)(bounds.height() * 0.25f), 30); // 최소 30px
    }
}
