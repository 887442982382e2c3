/*
 * Stand-in for the phone's ActivityThread at the app's start: it creates the content providers that the
 * manifest declares (here Firebase's FirebaseInitProvider, which starts FirebaseApp from the google_* values)
 * before Application.onCreate, as a phone does; Robolectric creates none. A shadow of Instrumentation,
 * registered for all runs in robolectric.properties. Each run is a new process on a phone, so Firebase's apps
 * of an earlier run in this JVM are dropped first. The phone has Bluetooth LE hardware, which Robolectric's package
 * manager reports only when told: it is declared before Application.onCreate, where the app's BLE helper looks once.
 */
package standin.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Instrumentation;
import android.content.ContentProvider;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import com.google.firebase.FirebaseApp;

import org.robolectric.android.controller.ContentProviderController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInstrumentation;

import java.util.Arrays;
import java.util.Comparator;

@Implements(Instrumentation.class)
public class AppStartProviders extends ShadowInstrumentation {

    @Implementation
    protected void callApplicationOnCreate(Application app) throws Exception {
        FirebaseApp.clearInstancesForTest();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
        if (info.providers != null) {
            ProviderInfo[] providers = info.providers.clone();
            // A higher initOrder is created first, as on a phone.
            Arrays.sort(providers, Comparator.comparingInt((ProviderInfo p) -> p.initOrder).reversed());
            for (ProviderInfo provider : providers) {
                ContentProvider instance = (ContentProvider) Class.forName(provider.name).getDeclaredConstructor().newInstance();
                ContentProviderController.of(instance).create(provider);
            }
        }
        app.onCreate();
    }
}
