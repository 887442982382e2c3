// Stand-in for the BLE library's BleDevice (cn.com.heaton.blelibrary): a remote device by address and name,
// with the connection state that Ble keeps up to date.
package cn.com.heaton.blelibrary.ble.model;

public class BleDevice {
    public static final int DISCONNECT = 0;
    public static final int CONNECTING = 1;
    public static final int CONNECTED = 2;

    private final String bleAddress;
    private String bleName;
    private String bleAlias;
    private volatile int connectionState = DISCONNECT;
    private ScanRecord scanRecord;

    public BleDevice(String address, String name) {
        this.bleAddress = address;
        this.bleName = name;
    }

    public String getBleAddress() {
        return bleAddress;
    }

    public String getBleName() {
        return bleName;
    }

    public void setBleName(String bleName) {
        this.bleName = bleName;
    }

    public String getBleAlias() {
        return bleAlias;
    }

    public void setBleAlias(String bleAlias) {
        this.bleAlias = bleAlias;
    }

    public boolean isConnected() {
        return connectionState == CONNECTED;
    }

    public boolean isConnecting() {
        return connectionState == CONNECTING;
    }

    public void setConnectionState(int state) {
        this.connectionState = state;
    }

    public ScanRecord getScanRecord() {
        return scanRecord;
    }

    public void setScanRecord(ScanRecord scanRecord) {
        this.scanRecord = scanRecord;
    }
}
