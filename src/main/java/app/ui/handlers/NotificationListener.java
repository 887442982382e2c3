/*
 * Reacts to a dismissed dialog's result: action 1 asks for the POST_NOTIFICATIONS permission
 * through the activity's registered launcher, action 0 passes 0 to the notification service's
 * updateNotificationsEnabled, and any other action does nothing.
 */
package app.ui.handlers;

import app.dialog.DismissCallback;
import com.fenvetix.pepperapp.ServiceProvider;
import com.fenvetix.pepperapp.categories.CategoriesActivity;

public final class NotificationListener implements DismissCallback {

    public final CategoriesActivity activity;

    public NotificationListener(CategoriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(final int action) {
        if (action == 1) {
            activity.getRegisterCallback().launch("android.permission.POST_NOTIFICATIONS");
        } else if (action == 0) {
            ServiceProvider.provideNotificationService().updateNotificationsEnabled(0);
        }
    }
}
