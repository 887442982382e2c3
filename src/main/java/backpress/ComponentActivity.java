package backpress;

import android.os.Build;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * androidx.activity's ComponentActivity, with the body of its back-invoker lifecycle observer,
 * which R8 moved out into a static method of the activity.
 */
public class ComponentActivity extends androidx.activity.ComponentActivity {

    /**
     * On ON_CREATE from API 33 on, hands the activity's platform back-invoked dispatcher to the
     * back-press dispatcher.
     */
    public static void onBackDispatcherStateChanged(OnBackPressedDispatcher handler, ComponentActivity activity,
            LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_CREATE && Build.VERSION.SDK_INT >= 33) {
            handler.setOnBackInvokedDispatcher(activity.getOnBackInvokedDispatcher());
        }
    }
}
