package backpress;

import com.fenvetix.pepperapp.App;
import com.fenvetix.pepperapp.bluetooth.BleUtils;
import com.fenvetix.pepperapp.bluetooth.BlueToothChoose;
import com.fenvetix.pepperapp.workout.WorkoutVideoActivity;

/**
 * One Runnable covers several jobs chosen by type. The payload must match the type the chosen case
 * casts it to, or a ClassCastException follows. Other types do nothing.
 */
public final class DispatchRunnable implements Runnable {
    public final int type;
    public final Object payload;

    public DispatchRunnable(int type, Object obj) {
        this.type = type;
        this.payload = obj;
    }

    @Override
    public final void run() {
        int i = this.type;
        Object obj = this.payload;
        switch (i) {
            case 3:
                App app = (App) obj;
                final App.Companion onEnter = App.Companion;
                BlueToothChoose companion = new BlueToothChoose();
                // Scanning starts only when location and Bluetooth permissions are held and BLE is
                // reported as supported.
                if (companion.hasLocationAndBluetoothPermissions(app)) {
                    BleUtils bleUtils = app.bleUtils;
                    if (bleUtils != null && bleUtils.isSupportBle()) {
                        // Start Bluetooth event observation and scanning
                        new BlueToothChoose().initEventObserver(app);
                        // The field is read and null-checked again after the observer is set up,
                        // before startScan is called.
                        BleUtils bleUtils2 = app.bleUtils;
                        if (bleUtils2 != null) {
                            bleUtils2.startScan();
                        }
                    }
                }
                return;
            case 4:
                WorkoutVideoActivity activity = (WorkoutVideoActivity) obj;
                int zeroCode = WorkoutVideoActivity.ZERO_CODE;
                activity.getBinding4().controls.counterText.setText(String.valueOf(activity.currentCount));
                return;
        }
    }
}
