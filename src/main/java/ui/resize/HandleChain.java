/*
 * Builds nine handles over one Rect and links them through next, so a touch given to firstHandle
 * is offered to left, the corners and edges clockwise, and finally the move handle; the first one
 * whose hit area holds the touch takes it.
 */
package ui.resize;

import android.graphics.Rect;

public final class HandleChain {
    public final LeftHandle firstHandle;

    /**
     * Every handle holds the same boundsRect reference, so any change to that Rect is seen by all
     * nine.
     */
    public HandleChain(Rect boundsRect, BoundsListener listener) {
        LeftHandle leftHandle = new LeftHandle(boundsRect, listener);
        TopLeftHandle topLeftHandle = new TopLeftHandle(boundsRect, listener);
        TopHandle topHandle = new TopHandle(boundsRect, listener);
        TopRightHandle topRightHandle = new TopRightHandle(boundsRect, listener);
        RightHandle rightHandle = new RightHandle(boundsRect, listener);
        BottomRightHandle bottomRightHandle = new BottomRightHandle(boundsRect, listener);
        BottomHandle bottomHandle = new BottomHandle(boundsRect, listener);
        BottomLeftHandle bottomLeftHandle = new BottomLeftHandle(boundsRect, listener);
        MoveHandle moveHandle = new MoveHandle(boundsRect, listener);

        // 연결 설정
        leftHandle.next = topLeftHandle;
        topLeftHandle.next = topHandle;
        topHandle.next = topRightHandle;
        topRightHandle.next = rightHandle;
        rightHandle.next = bottomRightHandle;
        bottomRightHandle.next = bottomHandle;
        bottomHandle.next = bottomLeftHandle;
        // moveHandle gets no next, so the chain ends there and a touch no handle claims is
        // dropped.
        bottomLeftHandle.next = moveHandle;


        this.firstHandle = leftHandle;
    }
}
