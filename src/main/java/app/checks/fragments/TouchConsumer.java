/*
 * Touch listener that swallows every touch on the view it is attached to.
 */
package app.checks.fragments;

import android.view.MotionEvent;
import android.view.View;

import com.fenvetix.pepperapp.checks.ChecksActivity;

/**
 * Consumes every touch event it receives.
 */
public final class TouchConsumer implements View.OnTouchListener {
   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      int zero = ChecksActivity.ZERO;
      // Returning true reports the event as handled, so the view's own touch handling does not
      // run.
      return true;
   }
}
