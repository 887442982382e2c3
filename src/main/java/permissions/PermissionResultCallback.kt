package permissions

import androidx.activity.result.ActivityResultCallback
import com.fenvetix.pepperapp.ServiceProvider

/**
 * The answer to the home screen's notification-permission request, kept as the user's
 * notifications choice.
 */
class PermissionResultCallback : ActivityResultCallback<Boolean> {
    override fun onActivityResult(granted: Boolean) {
        ServiceProvider.provideUserStorage().putBoolean2("notifications_enabled", granted)
    }
}
