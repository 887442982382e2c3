/*
 * Reacts to a dismissed dialog on the categories screen: action 1 opens the promo dialog there,
 * and every other action does nothing.
 */
package app.ui.handlers;

import app.dialog.DismissCallback;
import com.fenvetix.pepperapp.categories.CategoriesActivity;

public final class ConfirmListener implements DismissCallback {

    public final CategoriesActivity activity;

    public ConfirmListener(CategoriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(final int action) {
        if (action == 1) {
            activity.openPromoDialog();
        }
    }
}
