/*
 * Wraps one shared Bluetooth LE client that scans for supported devices, connects and disconnects
 * them, writes command bytes, reads text replies and decodes battery notifications. getInstance
 * builds the single instance, whose constructor starts a work queue and configures the library
 * client once. Most methods go through the static mBle and, while it is null, either do nothing or
 * post a failure event. Results leave through EventNotifyHelper events, LiveData fields and App
 * state rather than through return values. Writes made by sendData run inside the client's locker,
 * and each write blocks its caller until the matching callback arrives or about a second passes.
 */
package com.fenvetix.pepperapp.bluetooth;

import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import api.BatteryWhitelist;

import cn.com.heaton.blelibrary.ble.Ble;
import cn.com.heaton.blelibrary.ble.BleLog;
import cn.com.heaton.blelibrary.ble.callback.BleConnectCallback;
import cn.com.heaton.blelibrary.ble.callback.BleNotifyCallback;
import cn.com.heaton.blelibrary.ble.callback.BleReadCallback;
import cn.com.heaton.blelibrary.ble.callback.BleScanCallback;
import cn.com.heaton.blelibrary.ble.callback.BleStatusCallback;
import cn.com.heaton.blelibrary.ble.callback.BleWriteCallback;
import cn.com.heaton.blelibrary.ble.model.BleFactory;

import com.fenvetix.pepperapp.App;
import com.fenvetix.pepperapp.ServiceProvider;
import com.fenvetix.pepperapp.bluetooth.zcontrol.EventNotifyHelper;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.workqueue.CommandWorkItem;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.workqueue.WorkItem;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.workqueue.WorkQueue;
import com.fenvetix.pepperapp.bluetooth.zcontrol.util.ToastUtil;
import com.peppermove.home.ems.training.R;

import kotlin.text.StringsKt;

import util.LogUtil;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

public class BleUtils {

    private static BleUtils bleUtils;
    /**
     * The shared library client. It stays null when the device does not support BLE, which is why
     * most methods check it before use.
     */
    private static Ble<BleRssiDevice> mBle;
    /**
     * A new queue is built and started on each initBle call; addWorkItem and setHeartBeatMillis
     * both dereference it without a null check.
     */
    private static WorkQueue _workQueue;
    private Timer timer = null;
    /**
     * Tick rate for start(): the period is 1000 / 14 = 71 ms after integer division, so about 14
     * ticks per second.
     */
    private static final int FPS = 14;
    /**
     * writeData clears this flag before each write, and the matching write callback sets it. It is
     * volatile so the polling loop in writeData sees the update made on the callback's thread.
     */
    private static volatile boolean bleWriteSuccess = true;
    /**
     * Identifies the write that writeData is waiting for. Guarded by BleUtils.class, so only that
     * write's callback sets bleWriteSuccess.
     */
    private static Object currentWriteToken;

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that first
     * calls getInstance.
     */
    private Handler handler = new Handler();
    private static String TAG = BleUtils.class.getSimpleName();
    /**
     * Receives the clamped 0 to 100 value from the notify callback; postValue lets the BLE
     * callback thread update it.
     */
    public MutableLiveData<Integer> batteryPercentage = new MutableLiveData<>();
    /**
     * Set to true when a connection change reports the device as neither connected nor connecting.
     */
    public MutableLiveData<Boolean> batteryDisconnected = new MutableLiveData<>();
    /**
     * Used by the one-argument enableNotify. It picks battery packets out of all notifications on
     * the characteristic and only logs the rest.
     */
    private BleNotifyCallback<BleRssiDevice> bleNotiftCallback = new BleNotifyCallback<BleRssiDevice>() {
        @Override
        public void onChanged(BleRssiDevice device, BluetoothGattCharacteristic characteristic) {
            Log.d(TAG, "FLOW_BATT_ BleNotiftCallback");
            characteristic.getUuid();
            byte[] value = characteristic.getValue();
            Log.d(TAG, "onChanged : " + BleUtils.toHexString(value));
            // A battery packet is exactly 8 bytes long, with bytes 2 to 4 equal to 0x01, 0x08 and
            // 0x01.
            if (value != null &&
                    value.length == 8 &&
                    value[2] == 0x01 &&
                    value[3] == 0x08 &&
                    value[4] == 0x01
            ) {
                // App's callback follows the charger (BATTERY_POWER_STATE) from the same packets.
                App.application.getBatteryCallback().onChanged(device, characteristic);
                // When both value bytes are zero, the App callback has already run, but no
                // percentage is computed, posted or stored.
                if (value[6] == 0 && value[5] == 0) {
                    return;
                }
                // Bytes 5 and 6 form a big-endian unsigned 16-bit reading. Masking with 0xff stops
                // sign extension, so bytes 0x06 and 0x40 give 1600.
                int batt = getBatteryPercentage((value[5] & 0xff) << 8 | (value[6] & 0xff));
                batteryPercentage.postValue(batt);
                // The same value is also stored under BATTERY_PERCENTAGE and sent as UI event 27,
                // for listeners that do not observe this LiveData.
                App.application.memory.putInt2(batt, "BATTERY_PERCENTAGE");
                EventNotifyHelper.getInstance().postUiNotification(27, batt);
            }
        }

        @Override
        public void onNotifyFailed(BleRssiDevice device, int i) {
            super.onNotifyFailed(device, i);
            Log.d(TAG, "FLOW_BATT_ BleNotiftCallback onNotifyFailed");
        }

        @Override
        public void onNotifySuccess(BleRssiDevice device) {
            super.onNotifySuccess(device);
            Log.d(TAG, "FLOW_BATT_ BleNotiftCallback onNotifySuccess");
        }
    };

    /**
     * Maps the raw reading linearly onto the 3.6 to 4.08 volt window at 0.0024 V per unit, then
     * clamps the result to 0..100. For example, 1600 gives 3.84 V and about 50; the int cast
     * truncates, so float rounding can give 49. A reading of 1800 gives 150, clamped to 100, and
     * 1400 gives -50, clamped to 0.
     */
    private int getBatteryPercentage(int bytes) {
        LogUtil.log("FLOW_BATT_ batteryLevel = ", bytes, TAG);

        float voltage = 0.0024f * bytes;

        float minVoltage = 3.6f;
        float maxVoltage = 4.08f;
        float range = maxVoltage - minVoltage;

        float batteryPercent = (voltage - minVoltage);
        int batteryPercentage = (int) (100 * batteryPercent / range);


        Log.d(TAG, "voltage = " + voltage);
        Log.d(TAG, "FLOW_BATT_ batteryPercent = " + batteryPercentage);

        int minPercentage = 0;
        int maxPercentage = 100;
        return Math.min(maxPercentage, Math.max(minPercentage, batteryPercentage));
    }

    private BatteryWhitelist batteriesRepo = ServiceProvider.provideAuthRepository();

    /**
     * Creates the instance lazily on the first call, without synchronization, and returns the same
     * object afterwards.
     */
    public static BleUtils getInstance() {
        if (bleUtils == null) {
            bleUtils = new BleUtils();
        }
        return bleUtils;
    }

    /**
     * Always starts a new work queue, then builds the client only when none exists and the device
     * supports BLE. One UUID serves as the write, read and notify characteristic. Failed connects
     * are retried 3 times with a 10 s timeout, scans run for 12 s, and at most 7 devices connect
     * at once. The constructor ignores the returned client; later calls use mBle.
     */
    private Ble<BleRssiDevice> initBle() {

        _workQueue = new WorkQueue(App.application.getApplicationContext());
        _workQueue.start();

        if (mBle == null && Ble.getInstance().isSupportBle(App.application)) {
            mBle = Ble.options()
                    .setLogBleEnable(true)
                    .setThrowBleException(true)
                    .setAutoConnect(false)
                    .setIgnoreRepeat(false)
                    .setConnectFailedRetryCount(3)
                    .setConnectTimeout(10 * 1000)
                    .setScanPeriod(12 * 1000)
                    .setMaxConnectNum(7)
                    .setUuidService(UUID.fromString("0000fe50-0000-1000-8000-00805f9b34fb"))
                    .setUuidWriteCha(UUID.fromString("0000fe51-0000-1000-8000-00805f9b34fb"))
                    .setUuidReadCha(UUID.fromString("0000fe51-0000-1000-8000-00805f9b34fb"))
                    .setUuidNotifyCha(UUID.fromString("0000fe51-0000-1000-8000-00805f9b34fb"))
                    .setFactory(new BleFactory<BleRssiDevice>() {
                        // The library builds the devices it reports through this factory, so every
                        // device it hands back is a BleRssiDevice.
                        @Override
                        public BleRssiDevice create(String address, String name) {
                            return new BleRssiDevice(address, name);
                        }
                    })
                    .setBleWrapperCallback(new MyBleWrapperCallback())
                    .create(App.application, new Ble.InitCallback() {
                        @Override
                        public void success() {
                            BleLog.d("MainApplication", "BLE SUCCESS");

                        }

                        @Override
                        public void failed(int failCode) {
                            BleLog.d("MainApplication", "BLE FAILED：" + failCode);
                        }
                    });
        }
        return mBle;
    }

    /**
     * Private, so getInstance is the only way to get an instance. Instance field initializers,
     * including handler and the repository lookup, run before initBle.
     */
    private BleUtils() {

        initBle();
    }

    private void initBleStatus() {
        mBle.setBleStatusCallback(new BleStatusCallback() {
            @Override
            public void onBluetoothStatusChanged(boolean isOn) {
                BleLog.e(TAG, "onBluetoothStatusOn: 蓝牙是否打开>>>>:" + isOn);

            }
        });
    }

    /**
     * Cancels any running timer first so only one schedule is active. Ticks start at once, and
     * each tick posts a runnable to handler's thread.
     */
    public void start() {
        stop();
        timer = new Timer();

        TimerTask task = new TimerTask() {
            @Override
            public void run() {

                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                    }
                };
                handler.post(runnable);
            }
        };
        timer.schedule(task, 0, 1000 / FPS);
    }

    /**
     * Splits a reply on CRLF and raises one event per line, testing in this order. A line
     * containing OK in any case gives event 20, even if it also contains ERROR. Otherwise ERROR
     * gives 25, and the case-sensitive Not Started shows a toast and posts nothing. Every other
     * line, including an empty line between two CRLFs, gives 21.
     */
    private void notifyData(String responseCommand) {
        String[] commands = responseCommand.split("\r\n");
        for (String command : commands) {
            if (command != null && command.toUpperCase().contains("OK")) {
                EventNotifyHelper.getInstance().postUiNotification(20, command);
            } else if (command != null && command.toUpperCase().contains("ERROR")) {
                EventNotifyHelper.getInstance().postUiNotification(25, command);
            } else if (command != null && command.contains("Not Started")) {
                ToastUtil.showToast(App.application.getString(R.string.Device_again_later));
                Log.d(TAG, "notifyData Fail: " + command);
            } else {
                EventNotifyHelper.getInstance().postUiNotification(21, command);
            }
        }
    }

    /**
     * Blocks the calling thread until this write's callback succeeds or about one second passes,
     * polling every 10 ms; no result is returned. When the library refuses the write, the refusal
     * is only logged, and the loop then waits out the full second.
     */
    public void writeData(BleRssiDevice rssiDevice, byte[] data) {
        // Each call gets a fresh token. A late callback from an earlier write that timed out finds
        // a different token and so cannot end this wait early.
        final Object writeToken = new Object();
        // Token and flag change together under the class lock, the same lock the callback checks
        // under, so a callback cannot see the new token paired with the old flag.
        synchronized (BleUtils.class) {
            currentWriteToken = writeToken;
            bleWriteSuccess = false;
        }
        boolean b = mBle.write(rssiDevice, data, new BleWriteCallback<BleRssiDevice>() {
            @Override
            public void onWriteSuccess(BleRssiDevice device, BluetoothGattCharacteristic characteristic) {
                Log.d(TAG, "onWriteSuccess");
                synchronized (BleUtils.class) {
                    if (currentWriteToken == writeToken) {
                        markWriteSuccess();
                    }
                }
            }
        });
        if (!b) {
            Log.d(TAG, "writeData Fail: " + b);
        }

        long nowTime = System.currentTimeMillis();
        //Waiting for write success
        while (!bleWriteSuccess) {
            // The deadline is always the start time plus 1000 ms; once it is reached the method
            // returns without any signal.
            long currentTime = nowTime + 1000;
            if (currentTime <= System.currentTimeMillis()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    private static void markWriteSuccess() {
        bleWriteSuccess = true;
    }


    /**
     * Reads the characteristic once and decodes the bytes with the platform default charset. An
     * empty reply is dropped before it reaches notifyData.
     */
    private void redData(BleRssiDevice rssiDevice) {

        boolean b = mBle.read(rssiDevice, new BleReadCallback<BleRssiDevice>() {
            @Override
            public void onReadSuccess(BleRssiDevice device, BluetoothGattCharacteristic characteristic) {
                super.onReadSuccess(device, characteristic);
                byte[] data = characteristic.getValue();
                String string = new String(data);
                Log.d(TAG, "onReadSuccess: " + string);
                if (TextUtils.isEmpty(string)) {
                    return;
                }
                notifyData(string);
            }
        });
        if (!b) {
            Log.d(TAG, "redData Fail: " + b);
        }
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Reports each device with a matching name as event 1233 together with its RSSI, and reports
     * the end of a scan as event 1232.
     */
    BleScanCallback<BleRssiDevice> scanCallback = new BleScanCallback<BleRssiDevice>() {

        @Override
        public void onLeScan(final BleRssiDevice device, int rssi, byte[] scanRecord) {
            if (mBle == null) {
                return;
            }
            String bleName = device.getBleName();
            Log.e(TAG, bleName + ": " + rssi);
            // Devices without a name are skipped. Prefix matching is case-sensitive because
            // ignoreCase is false, so a name such as pepper-01 is also skipped.
            if (bleName != null && bleName.length() > 0) {
                // Only devices with a supported name are reported
                if (StringsKt.startsWith(bleName, "Pepper", false) || StringsKt.startsWith(bleName, "EMS", false)
                        || StringsKt.startsWith(bleName, "TZLJZ", false)) {
                    synchronized (mBle.getLocker()) {
                        EventNotifyHelper.getInstance().postNotification(1233, device, rssi);
                    }
                }
            }
        }

        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onStop() {
            super.onStop();

            EventNotifyHelper.getInstance().postNotification(1232);
        }

        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
            Log.e("Tag", "onScanFailed: 22");
        }
    };

    /**
     * Subscribes to notifications with the battery-parsing callback; any exception is logged and
     * not rethrown.
     */
    public void enableNotify(BleRssiDevice rssiDevice) {

        try {
            mBle.enableNotify(rssiDevice, true, bleNotiftCallback);
        } catch (Exception e) {
            Log.e("BLE", "enableNotify error: " + e.getMessage());
        }
    }

    /**
     * Same as the method above, but with a caller-supplied callback, so battery packets are not
     * parsed here.
     */
    public void enableNotify(BleRssiDevice rssiDevice, BleNotifyCallback<BleRssiDevice> callback) {

        try {
            mBle.enableNotify(rssiDevice, true, callback);
        } catch (Exception e) {
            Log.e("BLE", "enableNotify error: " + e.getMessage());
        }
    }

    /**
     * Without a client, failure is reported with event 1236 and the device name, the same event
     * onConnectFailed posts.
     */
    public void connectDevice(final BleRssiDevice device) {
        if (mBle != null) {
            mBle.connect(device, connectCallback);
        } else {
            EventNotifyHelper.getInstance().postNotification(1236, device.getBleName());
        }
    }

    /**
     * Besides posting event 1238, resets App battery state: the last battery value becomes -1000,
     * and the charging and power flags are cleared.
     */
    public void disconnectDevice(final BleRssiDevice device) {
        if (mBle != null) {
            mBle.disconnect(device);
            EventNotifyHelper.getInstance().postNotification(1238, device);
            App.application.setLastBatteryValue(-1000);
            App.application.setChargingStarted(false);
            App.application.setPowerOn(false);
        } else {
            EventNotifyHelper.getInstance().postNotification(1239);
        }
    }

    /**
     * Disconnects each connected device and posts 1238 for each, but does not reset the App
     * battery state the way disconnectDevice does.
     */
    public void disconnectAllDevices() {
        List<BleRssiDevice> resdeviceList = mBle.getConnectedDevices();
        for (BleRssiDevice bleRssiDevice : resdeviceList) {
            if (mBle != null) {
                mBle.disconnect(bleRssiDevice);
                EventNotifyHelper.getInstance().postNotification(1238, bleRssiDevice);
            } else {
                EventNotifyHelper.getInstance().postNotification(1239);
            }
        }
    }

    /**
     * Shared by every connectDevice call. Each state change becomes an event: connected gives
     * 1235, connecting gives 1234, and anything else gives 1238 and sets batteryDisconnected.
     */
    private BleConnectCallback<BleRssiDevice> connectCallback = new BleConnectCallback<BleRssiDevice>() {

        @Override
        public void onConnectionChanged(BleRssiDevice device) {
            if (device.isConnected()) {
                EventNotifyHelper.getInstance().postNotification(1235, device);
                // Each successful connection writes false to dev_options_suit_connected in user
                // storage.
                ServiceProvider.provideUserStorage().putBoolean2("dev_options_suit_connected", false);

                Log.e(TAG, "onConnectionChanged: " + device.isConnected() + "");
            } else if (device.isConnecting()) {
                EventNotifyHelper.getInstance().postNotification(1234, device);
                Log.e(TAG, "onConnectionChanged: " + device.isConnecting() + "");
            } else {
                Log.e(TAG, "onConnectionChanged: " + device.isConnected() + "");
                batteryDisconnected.postValue(true);
                EventNotifyHelper.getInstance().postNotification(1238, device);
            }
        }

        @Override
        public void onConnectFailed(BleRssiDevice device, int errorCode) {
            super.onConnectFailed(device, errorCode);
            EventNotifyHelper.getInstance().postNotification(1236, device.getBleName());
            Log.e(TAG, "onConnectException: " + errorCode);
        }
    };

    /**
     * Writes the data to every connected device in turn; rssiDevice is only checked for null. Each
     * write can block for about a second while the client's locker is held, so with three devices
     * the lock can be held for about three seconds.
     */
    public void sendData(final BleRssiDevice rssiDevice, byte[] data) {
        if (data == null) {
            Log.e(TAG, "sendData: data == null");
            return;
        }
        if (rssiDevice == null) {
            Log.e(TAG, "sendData: device == null");
            return;
        }
        if (mBle != null) {
            synchronized (mBle.getLocker()) {
                List<BleRssiDevice> resdeviceList = mBle.getConnectedDevices();
                if (resdeviceList != null) {
                    for (BleRssiDevice bleRssiDevice : resdeviceList) {
                        writeData(bleRssiDevice, data);
                    }
                }
            }
        }
    }

    /**
     * Writes only to rssiDevice, then calls onFinishListener with heartBeatMillis while still
     * inside the locker. The listener is called whether the write succeeded or timed out.
     */
    public void sendData(final BleRssiDevice rssiDevice, byte[] data, CommandWorkItem.OnFinishListener onFinishListener, int heartBeatMillis) {
        if (data == null) {
            Log.e(TAG, "sendData: data == null");
            return;
        }
        if (rssiDevice == null) {
            Log.e(TAG, "sendData: device == null");
            return;
        }
        if (mBle != null) {
            synchronized (mBle.getLocker()) {
                writeData(rssiDevice, data);
                if (onFinishListener != null) {
                    onFinishListener.onfinish(heartBeatMillis);
                }
            }
        }
    }

    /**
     * Starts a read on every connected device; each reply arrives later through the callback set
     * up in redData.
     */
    public void readData(final BleRssiDevice rssiDevice) {
        if (mBle != null) {
            synchronized (mBle.getLocker()) {
                List<BleRssiDevice> resdeviceList = mBle.getConnectedDevices();
                if (resdeviceList != null) {
                    for (BleRssiDevice bleRssiDevice : resdeviceList) {
                        redData(bleRssiDevice);
                    }
                }
            }
        }
    }

    public void startScan() {
        if (mBle != null) {
            mBle.startScan(scanCallback);
        }
    }

    public void stopScan() {
        if (mBle != null) {
            mBle.stopScan();
        }
    }

    public boolean isBleEnable() {
        if (mBle != null) {
            return mBle.isBleEnable();
        }
        return false;
    }

    public boolean isSupportBle() {
        if (mBle != null) {
            return mBle.isSupportBle(App.application);
        }
        return false;
    }

    /**
     * Gives direct access to the shared client, which is null when BLE is unsupported.
     */
    public static Ble getBle() {
        return mBle;
    }

    public boolean isScanning() {
        if (mBle != null) {
            return mBle.isScanning();
        }
        return false;
    }

    /**
     * Returns null, not an empty list, when there is no client.
     */
    public List<BleRssiDevice> getConnetedDevices() {
        if (mBle != null) {
            return mBle.getConnectedDevices();
        }
        return null;
    }

    /**
     * Calls are serialized on this instance; an exception from the queue is logged and not
     * rethrown.
     */
    public void addWorkItem(WorkItem workItem) {
        synchronized (this) {
            try {
                _workQueue.add(workItem);
            } catch (Exception e) {
                Log.d("BleUtils", "addWorkItem error: " + e.getMessage());
            }
        }
    }

    public void setHeartBeatMillis(long heartBeatMillis) {
        _workQueue.setHeartBeatMillis(heartBeatMillis);
    }

    /**
     * Formats bytes as [x, y, ...] in hex without padding. A negative byte sign-extends to eight
     * hex digits and only the last two are kept, so -1 gives ffffffff and then ff. A non-negative
     * byte prints as is, so 10 gives a and 5 gives 5, with no leading zero. null gives null and an
     * empty array gives [].
     */
    public static String toHexString(byte[] values) {
        if (values == null) {
            return "null";
        }
        int length = values.length;
        int max = length - 1;
        if (max == -1) {
            return "[]";
        } else {
            StringBuilder sb = new StringBuilder("[");
            int i = 0;

            String hexString;
            while (true) {
                hexString = Integer.toHexString(values[i]);
                if (hexString.length() > 3) {
                    hexString = hexString.substring(hexString.length() - 2, hexString.length());
                    sb.append(hexString);
                } else {
                    sb.append(Integer.toHexString(values[i]));
                }
                if (i == max) {
                    return sb.append(']').toString();
                }

                sb.append(", ");
                ++i;
            }
        }
    }
}
