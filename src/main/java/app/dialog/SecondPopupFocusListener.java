/*
 * Dismisses the helper's repeat popup when the watched view loses focus; gaining focus, or a popup
 * not yet created, changes nothing.
 */
package app.dialog;

import android.view.View;
import android.widget.PopupWindow;

public final class SecondPopupFocusListener implements View.OnFocusChangeListener {
    public final PasswordValidatorPopupHelper popups;

    public SecondPopupFocusListener(PasswordValidatorPopupHelper popups) {
        this.popups = popups;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus && this.popups.repeatPopup != null) {
            PopupWindow popup = this.popups.repeatPopup;
            popup.dismiss();
        }

    }
}
