package device

/** The suit's BLE manager, which the home screen makes sure exists: BleUtils. */
typealias DeviceManager = com.fenvetix.pepperapp.bluetooth.BleUtils
