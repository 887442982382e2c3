/*
 * Runs queued prefetch work in the time left within each display frame. registerObserver appends a
 * request and, if no run is pending, posts this object to the view. run visits requests at the
 * head of the queue until the frame deadline passes or one reports more work, dropping each
 * finished one. When work remains, run asks the Choreographer for the next frame, and doFrame
 * records that frame's start and posts run again. Nothing runs while isActive is false, which
 * onRemembered and onForgotten control, or while the window is not visible.
 */
package lazylayout;

import android.view.Choreographer;
import android.view.Display;
import android.view.View;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.RememberObserver;
import androidx.compose.runtime.collection.MutableVector;

public final class PrefetchFrameScheduler implements FrameObserverRegistry, RememberObserver, Runnable, Choreographer.FrameCallback {
    @NotNull
    public final View view;
    @NotNull
    public final MutableVector<PrefetchVisitor> pendingCallbacks;
    public boolean isActive;
    public boolean isScheduled;
    public long lastFrameTime;
    public final Choreographer choreographer;
    /**
     * Shared by all instances and set only by a constructor that finds it still 0, so later
     * instances reuse the first computed interval.
     */
    public static long refreshIntervalNanos;

    public PrefetchFrameScheduler(@NotNull View view) {
        this.view = view;
        this.pendingCallbacks = new MutableVector<>(new PrefetchVisitor[16], 0);
        this.choreographer = Choreographer.getInstance();
        if (PrefetchFrameScheduler.refreshIntervalNanos == 0L) {
            Display display = view.getDisplay();
            float refreshRate;
            // Fall back to 60 Hz when the display is unknown or reports an implausibly low rate
            if (view.isInEditMode() || display == null || !((refreshRate = display.getRefreshRate()) >= 30.0F)) {
                refreshRate = 60.0F;
            }

            // At 60 Hz this is 1e9 / 60 = 16,666,666 ns. At 120 Hz it is 8,333,333 ns.
            PrefetchFrameScheduler.refreshIntervalNanos = (long)(1000000000 / refreshRate);
        }
    }

    @Override
    public void registerObserver(@NotNull PrefetchHandleProvider.PrefetchRequest observer) {
        this.pendingCallbacks.add(observer);
        // isScheduled stays true until a run finishes or gives up, so many registrations within
        // one frame post only once.
        if (!this.isScheduled) {
            this.isScheduled = true;
            this.view.post((Runnable)this);
        }

    }

    @Override
    public void onAbandoned() {
    }

    @Override
    public void onForgotten() {
        // Removes both the pending post and the frame callback. With isActive false, doFrame does
        // not post again until onRemembered.
        this.isActive = false;
        this.view.removeCallbacks((Runnable)this);
        this.choreographer.removeFrameCallback((Choreographer.FrameCallback)this);
    }

    @Override
    public void onRemembered() {
        this.isActive = true;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        // Frame callbacks arriving after onForgotten neither update the time nor post.
        if (this.isActive) {
            this.lastFrameTime = frameTimeNanos;
            this.view.post((Runnable)this);
        }

    }

    @Override
    public void run() {
        MutableVector<PrefetchVisitor> callbacks = this.pendingCallbacks;
        // 0 is View.VISIBLE. An empty queue, an inactive scheduler or a hidden window ends the run
        // and clears isScheduled, so the next registerObserver posts afresh.
        if (!callbacks.isEmpty() && this.isScheduled && this.isActive && this.view.getWindowVisibility() == 0) {
            // The budget ends one frame interval after the last recorded frame start.
            FrameDeadline deadline = new FrameDeadline(this.lastFrameTime + PrefetchFrameScheduler.refreshIntervalNanos);

            boolean hasMoreWork = false;
            while (callbacks.isNotEmpty() && !hasMoreWork) {
                // Only the head is visited. false means it finished and is removed. true, or no
                // time left, stops the loop with that request still at the head.
                if (deadline.remainingNanos() > 0L && !((PrefetchVisitor)callbacks.getContent()[0]).visit(deadline)) {
                    callbacks.removeAt(0);
                } else {
                    hasMoreWork = true;
                }
            }

            if (hasMoreWork) {
                // isScheduled stays true while waiting, so registrations in between only queue and
                // do not post again.
                this.choreographer.postFrameCallback((Choreographer.FrameCallback)this);
            } else {
                this.isScheduled = false;
            }

        } else {
            this.isScheduled = false;
        }
    }

    public static final class FrameDeadline {
        public final long deadlineNanos;

        public FrameDeadline(long deadlineNanos) {
            this.deadlineNanos = deadlineNanos;
        }

        public final long remainingNanos() {
            // Clamped so an overrun reads as 0, which the loop treats as no time left.
            return Math.max(0L, this.deadlineNanos - System.nanoTime());
        }
    }
}
