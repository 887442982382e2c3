// Stand-in for the BLE library's Ble (cn.com.heaton.blelibrary, not served by any registry): scan, connect,
// write, read and notify over Android's Bluetooth LE API (BluetoothLeScanner, BluetoothGatt), with the options
// the app sets. Only the members the app calls.
package cn.com.heaton.blelibrary.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import cn.com.heaton.blelibrary.ble.callback.BleConnectCallback;
import cn.com.heaton.blelibrary.ble.callback.BleNotifyCallback;
import cn.com.heaton.blelibrary.ble.callback.BleReadCallback;
import cn.com.heaton.blelibrary.ble.callback.BleScanCallback;
import cn.com.heaton.blelibrary.ble.callback.BleStatusCallback;
import cn.com.heaton.blelibrary.ble.callback.BleWriteCallback;
import cn.com.heaton.blelibrary.ble.callback.wrapper.BleWrapperCallback;
import cn.com.heaton.blelibrary.ble.model.BleDevice;
import cn.com.heaton.blelibrary.ble.model.BleFactory;
import cn.com.heaton.blelibrary.ble.model.ScanRecord;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class Ble<T extends BleDevice> {
    private static final String TAG = "Ble";
    public static final int BLE_NOT_SUPPORTED = 2005;
    public static final int BLUETOOTH_OFF = 2006;
    public static final int CONNECT_TIMEOUT = 2031;
    public static final int MAX_CONNECT_NUM_REACHED = 2033;
    public static final int NOT_CONNECTED = 2034;
    public static final int NOTIFY_FAILED = 2040;
    private static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public interface InitCallback {
        void success();

        void failed(int failedCode);
    }

    private static Ble<?> instance;

    private final Object locker = new Object();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Options options = new Options();
    private Context context;
    private final Map<String, T> devices = new ConcurrentHashMap<>();
    private final Map<String, BluetoothGatt> gatts = new ConcurrentHashMap<>();
    private final List<T> connectedDevices = new ArrayList<>();
    private final Map<String, BleConnectCallback<T>> connectCallbacks = new ConcurrentHashMap<>();
    private final Map<String, BleWriteCallback<T>> writeCallbacks = new ConcurrentHashMap<>();
    private final Map<String, BleReadCallback<T>> readCallbacks = new ConcurrentHashMap<>();
    private final Map<String, BleNotifyCallback<T>> notifyCallbacks = new ConcurrentHashMap<>();
    private final Map<String, Runnable> connectTimeouts = new ConcurrentHashMap<>();
    private final Map<String, Integer> connectAttempts = new ConcurrentHashMap<>();
    private final Set<String> seenInScan = new HashSet<>();
    private BleScanCallback<T> scanCallback;
    private volatile boolean scanning;
    private BroadcastReceiver statusReceiver;

    private final Runnable scanPeriodEnd = this::stopScan;

    public static Ble getInstance() {
        if (instance == null) {
            instance = new Ble<>();
        }
        return instance;
    }

    public static Options options() {
        return new Options();
    }

    public static class Options {
        boolean logBleEnable = true;
        boolean throwBleException = true;
        boolean autoConnect;
        boolean ignoreRepeat;
        int connectFailedRetryCount;
        long connectTimeout = 10000L;
        long scanPeriod = 10000L;
        int maxConnectNum = 7;
        UUID uuidService;
        UUID uuidWriteCha;
        UUID uuidReadCha;
        UUID uuidNotifyCha;
        BleFactory<?> factory;
        BleWrapperCallback<?> wrapperCallback;

        public Options setLogBleEnable(boolean logBleEnable) {
            this.logBleEnable = logBleEnable;
            return this;
        }

        public Options setThrowBleException(boolean throwBleException) {
            this.throwBleException = throwBleException;
            return this;
        }

        public Options setAutoConnect(boolean autoConnect) {
            this.autoConnect = autoConnect;
            return this;
        }

        public Options setIgnoreRepeat(boolean ignoreRepeat) {
            this.ignoreRepeat = ignoreRepeat;
            return this;
        }

        public Options setConnectFailedRetryCount(int count) {
            this.connectFailedRetryCount = count;
            return this;
        }

        public Options setConnectTimeout(long connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        public Options setScanPeriod(long scanPeriod) {
            this.scanPeriod = scanPeriod;
            return this;
        }

        public Options setMaxConnectNum(int maxConnectNum) {
            this.maxConnectNum = maxConnectNum;
            return this;
        }

        public Options setUuidService(UUID uuid) {
            this.uuidService = uuid;
            return this;
        }

        public Options setUuidWriteCha(UUID uuid) {
            this.uuidWriteCha = uuid;
            return this;
        }

        public Options setUuidReadCha(UUID uuid) {
            this.uuidReadCha = uuid;
            return this;
        }

        public Options setUuidNotifyCha(UUID uuid) {
            this.uuidNotifyCha = uuid;
            return this;
        }

        public Options setFactory(BleFactory<?> factory) {
            this.factory = factory;
            return this;
        }

        public Options setBleWrapperCallback(BleWrapperCallback<?> callback) {
            this.wrapperCallback = callback;
            return this;
        }

        @SuppressWarnings("unchecked")
        public <T extends BleDevice> Ble<T> create(Context context, InitCallback callback) {
            Ble<T> ble = (Ble<T>) getInstance();
            ble.init(context, this, callback);
            return ble;
        }
    }

    private void init(Context context, Options options, InitCallback callback) {
        this.context = context.getApplicationContext();
        this.options = options;
        BleLog.enabled = options.logBleEnable;
        if (!isSupportBle(context)) {
            callback.failed(BLE_NOT_SUPPORTED);
        } else {
            callback.success();
        }
    }

    @SuppressWarnings("deprecation")
    private BluetoothAdapter adapter() {
        return BluetoothAdapter.getDefaultAdapter();
    }

    public boolean isSupportBle(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)
                && adapter() != null;
    }

    public boolean isBleEnable() {
        BluetoothAdapter adapter = adapter();
        return adapter != null && adapter.isEnabled();
    }

    public Object getLocker() {
        return locker;
    }

    /**
     * Reports every switch of the Bluetooth adapter to on or off.
     */
    public void setBleStatusCallback(final BleStatusCallback callback) {
        if (statusReceiver != null) {
            context.unregisterReceiver(statusReceiver);
        }
        statusReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                if (state == BluetoothAdapter.STATE_ON) {
                    callback.onBluetoothStatusChanged(true);
                } else if (state == BluetoothAdapter.STATE_OFF) {
                    callback.onBluetoothStatusChanged(false);
                }
            }
        };
        context.registerReceiver(statusReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }

    // ---- scan ----

    private final ScanCallback leScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            BleScanCallback<T> callback = scanCallback;
            if (callback == null || !scanning) {
                return;
            }
            BluetoothDevice remote = result.getDevice();
            String address = remote.getAddress();
            if (options.ignoreRepeat && !seenInScan.add(address)) {
                return;
            }
            String name = remote.getName();
            android.bluetooth.le.ScanRecord record = result.getScanRecord();
            if (name == null && record != null) {
                name = record.getDeviceName();
            }
            byte[] bytes = record == null ? null : record.getBytes();
            T device = deviceFor(address, name);
            device.setScanRecord(new ScanRecord(bytes));
            callback.onLeScan(device, result.getRssi(), bytes);
        }

        @Override
        public void onScanFailed(int errorCode) {
            BleScanCallback<T> callback = scanCallback;
            scanning = false;
            handler.removeCallbacks(scanPeriodEnd);
            if (callback != null) {
                callback.onScanFailed(errorCode);
            }
        }
    };

    /**
     * The scan ends by itself after the scan period, or at stopScan.
     */
    public void startScan(BleScanCallback<T> callback) {
        if (scanning) {
            return;
        }
        BluetoothAdapter adapter = adapter();
        BluetoothLeScanner scanner = adapter != null && adapter.isEnabled() ? adapter.getBluetoothLeScanner() : null;
        if (scanner == null) {
            callback.onScanFailed(BLUETOOTH_OFF);
            return;
        }
        scanCallback = callback;
        seenInScan.clear();
        scanning = true;
        callback.onStart();
        handler.postDelayed(scanPeriodEnd, options.scanPeriod);
        ScanSettings settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
        scanner.startScan(null, settings, leScanCallback);
    }

    public void stopScan() {
        if (!scanning) {
            return;
        }
        scanning = false;
        handler.removeCallbacks(scanPeriodEnd);
        BluetoothAdapter adapter = adapter();
        if (adapter != null && adapter.isEnabled() && adapter.getBluetoothLeScanner() != null) {
            adapter.getBluetoothLeScanner().stopScan(leScanCallback);
        }
        if (scanCallback != null) {
            scanCallback.onStop();
        }
    }

    public boolean isScanning() {
        return scanning;
    }

    @SuppressWarnings("unchecked")
    private T deviceFor(String address, String name) {
        T device = devices.get(address);
        if (device == null) {
            device = ((BleFactory<T>) options.factory).create(address, name);
            devices.put(address, device);
        } else if (name != null) {
            device.setBleName(name);
        }
        return device;
    }

    // ---- connect ----

    /**
     * Connects over GATT and discovers the services; the device counts as connected once they are found.
     * A connect that does not finish within the connect timeout is retried up to the retry count.
     */
    public void connect(T device, BleConnectCallback<T> callback) {
        String address = device.getBleAddress();
        if (connectedDevices.size() >= options.maxConnectNum) {
            callback.onConnectFailed(device, MAX_CONNECT_NUM_REACHED);
            return;
        }
        BluetoothAdapter adapter = adapter();
        if (adapter == null || !adapter.isEnabled()) {
            callback.onConnectFailed(device, BLUETOOTH_OFF);
            return;
        }
        devices.put(address, device);
        connectCallbacks.put(address, callback);
        connectAttempts.put(address, 0);
        connectGatt(device);
    }

    private void connectGatt(final T device) {
        final String address = device.getBleAddress();
        device.setConnectionState(BleDevice.CONNECTING);
        connectCallbacks.get(address).onConnectionChanged(device);
        Runnable timeout = () -> onConnectTimeout(device);
        connectTimeouts.put(address, timeout);
        handler.postDelayed(timeout, options.connectTimeout);
        BluetoothDevice remote = adapter().getRemoteDevice(address);
        BluetoothGatt gatt = remote.connectGatt(context, options.autoConnect, gattCallback, BluetoothDevice.TRANSPORT_LE);
        if (gatt != null && !gatts.containsKey(address)) {
            gatts.put(address, gatt);
        }
    }

    private void onConnectTimeout(T device) {
        String address = device.getBleAddress();
        connectTimeouts.remove(address);
        if (!device.isConnecting()) {
            return;
        }
        BluetoothGatt gatt = gatts.remove(address);
        if (gatt != null) {
            gatt.close();
        }
        retryOrFail(device, CONNECT_TIMEOUT);
    }

    private void retryOrFail(T device, int errorCode) {
        String address = device.getBleAddress();
        Integer attempts = connectAttempts.get(address);
        int done = attempts == null ? 0 : attempts;
        if (done < options.connectFailedRetryCount) {
            connectAttempts.put(address, done + 1);
            BleLog.d(TAG, "connect retry " + (done + 1) + " for " + address);
            connectGatt(device);
            return;
        }
        device.setConnectionState(BleDevice.DISCONNECT);
        BleConnectCallback<T> callback = connectCallbacks.get(address);
        if (callback != null) {
            callback.onConnectFailed(device, errorCode);
        }
    }

    public void disconnect(T device) {
        String address = device.getBleAddress();
        cancelTimeout(address);
        BluetoothGatt gatt = gatts.get(address);
        if (gatt != null) {
            gatt.disconnect();
        }
    }

    public List<T> getConnectedDevices() {
        return new ArrayList<>(connectedDevices);
    }

    private void cancelTimeout(String address) {
        Runnable timeout = connectTimeouts.remove(address);
        if (timeout != null) {
            handler.removeCallbacks(timeout);
        }
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            String address = gatt.getDevice().getAddress();
            T device = devices.get(address);
            if (device == null) {
                return;
            }
            BleLog.d(TAG, "onConnectionStateChange " + address + " status " + status + " state " + newState);
            if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                gatts.put(address, gatt);
                if (!gatt.discoverServices()) {
                    gatt.disconnect();
                }
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                boolean wasConnecting = device.isConnecting();
                cancelTimeout(address);
                gatts.remove(address);
                gatt.close();
                synchronized (locker) {
                    connectedDevices.remove(device);
                }
                notifyCallbacks.remove(address);
                if (wasConnecting && status != BluetoothGatt.GATT_SUCCESS) {
                    retryOrFail(device, status);
                    return;
                }
                device.setConnectionState(BleDevice.DISCONNECT);
                BleConnectCallback<T> callback = connectCallbacks.get(address);
                if (callback != null) {
                    callback.onConnectionChanged(device);
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            String address = gatt.getDevice().getAddress();
            T device = devices.get(address);
            if (device == null || !device.isConnecting()) {
                return;
            }
            if (status != BluetoothGatt.GATT_SUCCESS || gatt.getService(options.uuidService) == null) {
                gatt.disconnect();
                return;
            }
            cancelTimeout(address);
            device.setConnectionState(BleDevice.CONNECTED);
            synchronized (locker) {
                if (!connectedDevices.contains(device)) {
                    connectedDevices.add(device);
                }
            }
            BleConnectCallback<T> callback = connectCallbacks.get(address);
            if (callback != null) {
                callback.onConnectionChanged(device);
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            String address = gatt.getDevice().getAddress();
            BleWriteCallback<T> callback = writeCallbacks.remove(address);
            if (callback == null) {
                return;
            }
            if (status == BluetoothGatt.GATT_SUCCESS) {
                callback.onWriteSuccess(devices.get(address), characteristic);
            } else {
                callback.onWriteFailed(devices.get(address), status);
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            String address = gatt.getDevice().getAddress();
            BleReadCallback<T> callback = readCallbacks.remove(address);
            if (callback == null) {
                return;
            }
            if (status == BluetoothGatt.GATT_SUCCESS) {
                callback.onReadSuccess(devices.get(address), characteristic);
            } else {
                callback.onReadFailed(devices.get(address), status);
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            String address = gatt.getDevice().getAddress();
            BleNotifyCallback<T> callback = notifyCallbacks.get(address);
            if (callback != null) {
                callback.onChanged(devices.get(address), characteristic);
            }
        }
    };

    // ---- data ----

    private BluetoothGattCharacteristic characteristic(T device, UUID uuid) {
        BluetoothGatt gatt = gatts.get(device.getBleAddress());
        if (gatt == null || !device.isConnected()) {
            return null;
        }
        BluetoothGattService service = gatt.getService(options.uuidService);
        return service == null ? null : service.getCharacteristic(uuid);
    }

    /**
     * Returns whether the write was issued; the callback hears when the device acknowledged it.
     */
    @SuppressWarnings("deprecation")
    public boolean write(T device, byte[] data, BleWriteCallback<T> callback) {
        BluetoothGattCharacteristic characteristic = characteristic(device, options.uuidWriteCha);
        if (characteristic == null) {
            return false;
        }
        String address = device.getBleAddress();
        writeCallbacks.put(address, callback);
        characteristic.setValue(data);
        characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        boolean issued = gatts.get(address).writeCharacteristic(characteristic);
        if (!issued) {
            writeCallbacks.remove(address);
        }
        return issued;
    }

    public boolean read(T device, BleReadCallback<T> callback) {
        BluetoothGattCharacteristic characteristic = characteristic(device, options.uuidReadCha);
        if (characteristic == null) {
            return false;
        }
        String address = device.getBleAddress();
        readCallbacks.put(address, callback);
        boolean issued = gatts.get(address).readCharacteristic(characteristic);
        if (!issued) {
            readCallbacks.remove(address);
        }
        return issued;
    }

    /**
     * Switches notifications of the notify characteristic on or off and writes the client configuration
     * descriptor when the device has one. Values notified afterwards go to the callback.
     */
    @SuppressWarnings("deprecation")
    public void enableNotify(T device, boolean enable, BleNotifyCallback<T> callback) {
        BluetoothGattCharacteristic characteristic = characteristic(device, options.uuidNotifyCha);
        if (characteristic == null) {
            if (options.throwBleException) {
                throw new IllegalStateException("not connected: " + device.getBleAddress());
            }
            callback.onNotifyFailed(device, NOT_CONNECTED);
            return;
        }
        BluetoothGatt gatt = gatts.get(device.getBleAddress());
        if (!gatt.setCharacteristicNotification(characteristic, enable)) {
            callback.onNotifyFailed(device, NOTIFY_FAILED);
            return;
        }
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
        if (descriptor != null) {
            descriptor.setValue(enable ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                    : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
            gatt.writeDescriptor(descriptor);
        }
        if (enable) {
            notifyCallbacks.put(device.getBleAddress(), callback);
        } else {
            notifyCallbacks.remove(device.getBleAddress());
        }
        callback.onNotifySuccess(device);
    }
}
