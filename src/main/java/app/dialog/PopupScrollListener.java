/*
 * Reacts to scroll changes by hiding any showing popup from the shared helper and starting a
 * follow-up for it. A showing password popup is dismissed and launchScrollUpdateFirst gets the
 * helper and the second field; a showing repeat popup is handled the same way only when the first
 * field is non-null, calling launchScrollUpdateSecond with both fields. Both branches can run in
 * one callback.
 */
package app.dialog;

import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.PopupWindow;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.CoroutineContext;

public final class PopupScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final PasswordValidatorPopupHelper popups;
    public final EditText firstEditText;
    public final EditText secondEditText;

    public PopupScrollListener(PasswordValidatorPopupHelper popups, EditText firstEditText, EditText secondEditText) {
        this.popups = popups;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
    }

    @Override
    public final void onScrollChanged() {
        PopupWindow popup;
        CoroutineContext defaultDispatcher;
        if (this.popups.passwordPopup != null) {
            popup = this.popups.passwordPopup;
            if (popup.isShowing()) {
                popup = this.popups.passwordPopup;
                if (popup != null) {
                    popup.dismiss();
                }

                defaultDispatcher = Dispatchers.getDefault();
                ScrollUpdateFirstKt.launchScrollUpdateFirst(popups, secondEditText);
            }
        }

        // Checking isShowing first means a scroll event launches nothing for a popup that is
        // already hidden.
        if (this.firstEditText != null && this.popups.repeatPopup != null) {
            popup = this.popups.repeatPopup;
            if (popup.isShowing()) {
                popup = this.popups.repeatPopup;
                if (popup != null) {
                    popup.dismiss();
                }

                defaultDispatcher = Dispatchers.getDefault();
                ScrollUpdateSecondKt.launchScrollUpdateSecond(popups, secondEditText, firstEditText);
            }
        }

    }


}
