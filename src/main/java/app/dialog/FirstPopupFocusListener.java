/*
 * Dismisses the helper's password popup when the watched view loses focus; gaining focus, or a
 * popup not yet created, leaves everything unchanged.
 */
package app.dialog;

import android.view.View;
import android.widget.PopupWindow;

public final class FirstPopupFocusListener implements View.OnFocusChangeListener {
    public final PasswordValidatorPopupHelper popups;

    public FirstPopupFocusListener(PasswordValidatorPopupHelper popups) {
        this.popups = popups;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus && this.popups.passwordPopup != null) {
            PopupWindow popup = this.popups.passwordPopup;
            popup.dismiss();
        }

    }
}
