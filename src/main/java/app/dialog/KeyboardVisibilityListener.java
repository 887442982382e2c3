/*
 * Watches global layout of a scroll view and compares its height with its root view's height. When
 * the gap exceeds about 200 dp, both popups kept by the shared helper are re-laid out with
 * update(); otherwise both are dismissed. Either popup may be null and is then skipped, and a null
 * scroll view makes the callback do nothing.
 */
package app.dialog;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;
import android.widget.ScrollView;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ScrollView scrollView;
    public final float density;
    public final PasswordValidatorPopupHelper popups;

    public KeyboardVisibilityListener(ScrollView scrollView, float density, PasswordValidatorPopupHelper popups) {
        this.scrollView = scrollView;
        this.density = density;
        this.popups = popups;
    }

    @Override
    public final void onGlobalLayout() {
        View sv = this.scrollView;
        if (sv != null) {
            int heightDiff = sv.getRootView().getHeight() - sv.getHeight();
            // Converts 200 dp to pixels, rounding half up: at density 2.75 this is 550.5,
            // truncated to 550, so a 2000 px root over a 1300 px scroll view (gap 700) updates the
            // popups.
            int CAPPED_HEIGHT = (int)(this.density * 200.0f + 0.5f);
            PasswordValidatorPopupHelper helper;
            if (heightDiff > CAPPED_HEIGHT) {

                helper = this.popups;
                PopupWindow popup = helper.passwordPopup;
                if (popup != null) {
                    popup.update();
                }

                helper = this.popups;
                popup = helper.repeatPopup;
                if (popup != null) {
                    popup.update();
                }
            } else {
                helper = this.popups;
                PopupWindow popup = helper.passwordPopup;
                if (popup != null) {
                    popup.dismiss();
                }

                helper = this.popups;
                popup = helper.repeatPopup;
                if (popup != null) {
                    popup.dismiss();
                }
            }

        }
    }


}
