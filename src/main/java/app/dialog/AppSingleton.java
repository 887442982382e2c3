/*
 * Lazily builds one shared AppSingleton whose component is the application's memory object.
 * Callers go through the static provider, whose getInstance uses double-checked locking on the
 * volatile field; the constructor reads App.application, so that must be set before the first
 * call.
 */
package app.dialog;

import com.fenvetix.pepperapp.App;

import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppSingleton {

    @NotNull
    public final PreferencesManager component;
    @Nullable
    public static volatile AppSingleton instance;

    public AppSingleton() {
        CoroutineScope appScope = App.scope;
        component = App.application.getMemory();
    }

    public static final class InstanceProvider {

        @NotNull
        public final AppSingleton getInstance() {
            AppSingleton inst = AppSingleton.instance;
            if (inst == null) {
                synchronized(this) {
                    // Re-read under the lock, since another thread may have stored an instance
                    // after the unlocked check.
                    inst = AppSingleton.instance;
                    if (inst == null) {
                        inst = new AppSingleton();
                        AppSingleton.instance = inst;
                    }
                }
            }

            return inst;
        }
    }

    @NotNull
    public static final InstanceProvider provider = new InstanceProvider();
}
