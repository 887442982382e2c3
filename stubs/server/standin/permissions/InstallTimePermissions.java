/*
 * Stand-in for the phone's package installer, which grants an app the install-time ("normal") permissions its
 * manifest asks for; Robolectric grants none until a test does, so App.onCreate (RevenueCat checks INTERNET)
 * could not run. A Robolectric shadow of ContextImpl, registered for all runs in robolectric.properties: a
 * normal permission that the manifest requests counts as granted; every other permission (the runtime ones:
 * Bluetooth scan/connect, location, notifications) stays as Robolectric and the tests set it.
 */
package standin.permissions;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowContextImpl;

import java.util.Arrays;
import java.util.Set;

@Implements(className = ShadowContextImpl.CLASS_NAME, isInAndroidSdk = false)
public class InstallTimePermissions extends ShadowContextImpl {
    /** The permissions of protection level "normal" among those the app's manifest names. */
    private static final Set<String> NORMAL = Set.of(
            Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.FOREGROUND_SERVICE, Manifest.permission.FOREGROUND_SERVICE_HEALTH);

    @RealObject
    private Context context;

    @Override
    @Implementation
    protected int checkPermission(String permission, int pid, int uid) {
        int state = super.checkPermission(permission, pid, uid);
        if (state == PackageManager.PERMISSION_GRANTED || !NORMAL.contains(permission)) {
            return state;
        }
        return requested(permission) ? PackageManager.PERMISSION_GRANTED : state;
    }

    private boolean requested(String permission) {
        Context app = context;
        try {
            PackageInfo info = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
            return info.requestedPermissions != null && Arrays.asList(info.requestedPermissions).contains(permission);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
