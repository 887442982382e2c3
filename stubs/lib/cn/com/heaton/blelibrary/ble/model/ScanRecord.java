// Stand-in for the BLE library's ScanRecord (cn.com.heaton.blelibrary): the raw advertisement bytes of a
// scanned device.
package cn.com.heaton.blelibrary.ble.model;

public class ScanRecord {
    private final byte[] bytes;

    public ScanRecord(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] getBytes() {
        return bytes;
    }
}
