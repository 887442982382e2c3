// Stand-in for the EMS suit (its battery box), a Bluetooth LE device, under Robolectric's Bluetooth shadows:
// it advertises under its name, accepts GATT connections with the suit's service (0000fe50) and
// characteristic (0000fe51), records every command frame written to it, and notifies battery packets.
package standin.suit;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.SystemClock;

import org.robolectric.shadows.ShadowBluetoothGatt;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Plays a Bluetooth LE suit for Robolectric tests. The constructor names a remote device and hooks
 * its GATT connections. advertise() gives a scan result with that name to scans running now and to
 * scans started later. On connect, accept() sets up one service with one characteristic and puts a
 * Recorder between the shadow GATT and the app's callback; the Recorder copies each written frame
 * before passing the call on. sendBattery() calls the app's callback directly, so it needs a
 * connection first.
 */
public class SuitStandIn {
    public static final UUID SERVICE = UUID.fromString("0000fe50-0000-1000-8000-00805f9b34fb");
    public static final UUID CHARACTERISTIC = UUID.fromString("0000fe51-0000-1000-8000-00805f9b34fb");

    private final BluetoothAdapter adapter;
    private final BluetoothDevice device;
    private final String name;
    private final List<byte[]> frames = new ArrayList<>();
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic characteristic;
    private BluetoothGattCallback appCallback;

    @SuppressWarnings("deprecation")
    public SuitStandIn(String name, String address) {
        this.adapter = BluetoothAdapter.getDefaultAdapter();
        this.device = adapter.getRemoteDevice(address);
        this.name = name;
        shadowOf(device).setName(name);
        shadowOf(device).setGattConnectionInterceptor(this::accept);
    }

    /**
     * Makes the suit visible to scans: to the ones running now and to those started later.
     */
    public void advertise(int rssi) {
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        byte[] adv = new byte[nameBytes.length + 2];
        adv[0] = (byte) (nameBytes.length + 1);
        adv[1] = (byte) ScanRecord.DATA_TYPE_LOCAL_NAME_COMPLETE;
        System.arraycopy(nameBytes, 0, adv, 2, nameBytes.length);
        ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(adv), rssi, SystemClock.elapsedRealtimeNanos());
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(result);
        for (ScanCallback callback : new ArrayList<>(shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks())) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
    }

    /**
     * A phone connects: the suit offers its service, takes the connection, and listens to the writes.
     */
    private void accept(BluetoothGatt newGatt) {
        gatt = newGatt;
        ShadowBluetoothGatt shadowGatt = shadowOf(newGatt);
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        characteristic = new BluetoothGattCharacteristic(CHARACTERISTIC,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_READ
                        | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_WRITE | BluetoothGattCharacteristic.PERMISSION_READ);
        service.addCharacteristic(characteristic);
        shadowGatt.addDiscoverableService(service);
        shadowGatt.allowCharacteristicNotification(characteristic);
        appCallback = shadowGatt.getGattCallback();
        shadowGatt.setGattCallback(new Recorder());
        shadowGatt.notifyConnection(device.getAddress());
    }

    /**
     * Passes every callback on to the phone's, and keeps each frame the phone wrote.
     */
    private final class Recorder extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            appCallback.onConnectionStateChange(g, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            appCallback.onServicesDiscovered(g, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            synchronized (frames) {
                frames.add(c.getValue().clone());
            }
            appCallback.onCharacteristicWrite(g, c, status);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value, int status) {
            appCallback.onCharacteristicRead(g, c, value, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            appCallback.onDescriptorWrite(g, d, status);
        }
    }

    /**
     * Notifies a battery packet: bytes 2 to 4 are 01 08 01, bytes 5 and 6 the big-endian reading.
     */
    @SuppressWarnings("deprecation")
    public void sendBattery(int reading) {
        byte[] packet = {0x36, 0x00, 0x01, 0x08, 0x01, (byte) (reading >> 8), (byte) reading, (byte) 0xc9};
        characteristic.setValue(packet);
        appCallback.onCharacteristicChanged(gatt, characteristic);
    }

    public String getName() {
        return name;
    }

    public boolean isConnected() {
        return gatt != null && shadowOf(gatt).isConnected();
    }

    public List<byte[]> getFrames() {
        synchronized (frames) {
            return new ArrayList<>(frames);
        }
    }
}
