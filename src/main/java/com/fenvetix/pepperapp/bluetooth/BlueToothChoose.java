/*
 * Walks the user through choosing a Bluetooth LE device and closes with a result once one is
 * connected. checkPermissionsStatus is the single gate: it checks BLE support, runtime
 * permissions, GPS and whether Bluetooth is on, in that order. Each failing check opens its own
 * prompt, and that prompt's result calls the gate again, until a scan starts through the BleUtils
 * singleton. Scan and connection events arrive as numbered notifications from EventNotifyHelper
 * and refresh the shared adapter. A tapped device must pass the repository's allowed-name check
 * before it can connect. A 1235 connect event registers the device name over the network and
 * finishes with RESULT_OK after a delay.
 */
package com.fenvetix.pepperapp.bluetooth;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.com.heaton.blelibrary.ble.model.BleDevice;

import com.fenvetix.pepperapp.App;
import com.fenvetix.pepperapp.ServiceProvider;
import com.fenvetix.pepperapp.bluetooth.zcontrol.EventNotifyHelper;
import com.fenvetix.pepperapp.bluetooth.zcontrol.util.ToastUtil;
import com.fenvetix.pepperapp.networking.BaseNetworkingKt;
import com.fenvetix.pepperapp.networking.NetworkResponseListener;
import com.fenvetix.pepperapp.networking.NetworkUrls;
import com.fenvetix.pepperapp.networking.wrappers.ResponseWrapper;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.peppermove.home.ems.training.R;

import java.util.ArrayList;
import java.util.List;

import app.binding2.BaseActivity;

import api.BatteryWhitelist;

import app.dialog.DialogHelper;
import app.dialog.DismissCallback;
import app.dialog.PepperUtilsKt;

import org.json.JSONException;
import org.json.JSONObject;

public class BlueToothChoose extends BaseActivity implements EventNotifyHelper.NotificationCenterDelegate, NetworkResponseListener {

    /**
     * Permission set used below Android 12 (API 31): the legacy BLUETOOTH and BLUETOOTH_ADMIN pair
     * plus both location permissions. It is passed to BaseActivity in onCreate and to
     * requestPermissions.
     */
    private static final String[] LOCATION_AND_BLUETOOTH = {
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    /**
     * Set used from API 31 on, where scanning and connecting have their own runtime permissions.
     * Location is requested on both paths, so hasLocationAndBluetoothPermissions checks it on
     * both.
     */
    private static final String[] LOCATION_AND_BLUETOOTH_API_LEVEL_31= {
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    /**
     * Request code passed with the permission request. onRequestPermissionsResult does not compare
     * it, so every permission result gets the same handling.
     */
    private static final int RC_LOCATION_BLUETOOTH_PERM = 10021;
    private static final String TAG = "BlueToothChoose";
    BlueToothDeviceAdapter adapter;
    /**
     * Main-looper handler that holds the delayed completeWithSuccess call. onDestroy clears it, so
     * a pending finish cannot run after the activity is gone.
     */
    private Handler connectSuccessHandler = new Handler(Looper.getMainLooper());
    /**
     * Source of allowed battery names. It is shared with the adapter and consulted on each tap
     * through isAllowedBattery.
     */
    public BatteryWhitelist batteriesListRepo =
            ServiceProvider.provideAuthRepository();
    ListView list;
    private ActivityResultLauncher<Intent> bluetoothEnableLauncher;
    private ActivityResultLauncher<Intent> gpsSettingsLauncher;
    /**
     * Registered in a field initializer, which happens before the activity starts, as
     * registerForActivityResult requires. The result code is ignored: returning from the app
     * settings page simply reruns the checks, picking up whatever the user changed there.
     */
    ActivityResultLauncher<Intent> appSettingsActivityResultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    result -> handleAppSettingsResult(result));

    private ImageView scanButton;

    /**
     * Only the GPS provider counts here; network-based location being on is not enough to pass.
     */
    private Boolean isGpsEnabled(){
        return ( (LocationManager) getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Called from onCreate before initBle, because the check chain can immediately launch
     * bluetoothEnableLauncher and needs it to exist by then.
     */
    private void initializeActivityResultLaunchers() {
        bluetoothEnableLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> handleBluetoothEnableResult(result));
        gpsSettingsLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> handleGpsSettingsResult(result));
    }

    /**
     * A refusal shows the explanation dialog. Its confirm button asks for permissions again and
     * its decline button leaves the screen; acceptance moves the check chain forward.
     */
    private void handleBluetoothEnableResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            checkPermissionsStatus();
        } else {
            showPermissionRequestDialog();
        }
    }

    /**
     * Handles a GPS settings result the same way as the Bluetooth enable result.
     */
    private void handleGpsSettingsResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            checkPermissionsStatus();
        } else {
            showPermissionRequestDialog();
        }
    }

    private void handleAppSettingsResult(ActivityResult result) {
        checkPermissionsStatus();
    }

    /**
     * The lint suppression covers calling BaseActivity's two-argument onCreate, with the
     * permission set for the running API level, instead of super.onCreate(Bundle).
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            super.onCreate(savedInstanceState, LOCATION_AND_BLUETOOTH_API_LEVEL_31);
        }else{
            super.onCreate(savedInstanceState, LOCATION_AND_BLUETOOTH);
        }

        // The layout must be set before the findViewById calls. list is found before
        // configureResultList uses it, and observers are registered before initBle can start a
        // scan, so early 1233 results are not missed.
        setContentView(R.layout.activity_blue_tooth_choose_new);
        initializeActivityResultLaunchers();
        list = findViewById(R.id.devices_list);
        scanButton = findViewById(R.id.scanButton);
        initEventObserver(this);
        configureResultList();

        // With permissions already granted, the checks start at once. Otherwise the system prompt
        // appears and its answer arrives in onRequestPermissionsResult.
        if(hasLocationAndBluetoothPermissions(this)) {
            initBle();
        }
        else {
            requestPermissions();
        }
    }

    /**
     * Success path after a connection. The Intent is empty, so the caller learns only RESULT_OK.
     */
    private void completeWithSuccess() {
        setResult(Activity.RESULT_OK,
                new Intent());
        finish();
    }

    /**
     * Each prompt opened here calls back into this method when answered, so the chain advances one
     * step per round trip. Example: permissions granted, GPS off, Bluetooth off. The first call
     * shows the location prompt; accepting returns through onActivityResult to here, which
     * launches the Bluetooth enable prompt. Accepting that returns through
     * handleBluetoothEnableResult to here, and reScan runs.
     */
    private void checkPermissionsStatus() {
        // No prompt can add missing BLE hardware, so the screen closes with RESULT_CANCELED
        // instead.
        if (!BleUtils.getInstance().isSupportBle()) {
            ToastUtil.showToast(R.string.ble_not_supported);
            returnToPreviousScreen();
            return; // Exit if BLE is not supported
        }
        if (!hasLocationAndBluetoothPermissions(this)) {
            requestPermissions();
            return; // Exit if permissions are not granted
        }
        if (!isGpsEnabled()) {
            showLocationServiceRequest();
            return; // Exit if GPS is not enabled
        }
        if (!BleUtils.getInstance().isBleEnable()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            bluetoothEnableLauncher.launch(enableBtIntent);
            return; // Exit if Bluetooth is not enabled
        }
        reScan();
    }


    private void configureResultList() {
        adapter = new BlueToothDeviceAdapter(this, batteriesListRepo);
        list.setDividerHeight(0);
        list.setDivider(null);
        list.setAdapter(adapter);
        // A tap first requires the device name to pass the repository check, then stops any
        // running scan. An already connected device finishes the screen at once. A device that is
        // still connecting ignores taps. Any other device gets the connect confirmation.
        list.setOnItemClickListener((parent, view, position, id) -> {
            BleRssiDevice device = adapter.getDevice(position);
            if (device == null) return;
            // Check if device is in list
            String batteryName = device.getBleName();
            // A name that is not allowed only gets an information dialog; no connection is
            // attempted.
            if (!batteriesListRepo.isAllowedBattery(batteryName)) {
                showDeviceConnectNotPossible();
                return;
            }
            if (BleUtils.getInstance().isScanning()) {
                BleUtils.getInstance().stopScan();
            }
            if (device.isConnected()) {
                connectToDevice(device);
            } else if (!device.isConnecting()) {
                showConnectDialog(device);
            }
        });
        // A long press only stops a running scan. Returning true consumes the press, so no click
        // follows it.
        list.setOnItemLongClickListener((parent, view, position, id) -> {
            BleRssiDevice device = adapter.getDevice(position);
            if (device == null) return false;
            if (BleUtils.getInstance().isScanning()) {
                BleUtils.getInstance().stopScan();
            }
            return true;
        });
    }

    private void connectToDevice(BleDevice device) {
        // Does nothing unless the device is non-null and already connected.
        if (device != null && device.isConnected()) {
            Log.d(TAG, "FLOW_BATT_ connectToDevice UUID: " + device.getBleAddress());
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
            btnCloseClicked(null);
        }
    }

    /**
     * Even with permissions already granted, the full chain still verifies BLE support, GPS and
     * the Bluetooth state.
     */
    private void initBle() {
        checkPermissionsStatus();
    }

    /**
     * Shared cancel path for missing BLE support and for the decline buttons of both permission
     * dialogs.
     */
    private void returnToPreviousScreen() {
        Intent intent = new Intent();
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    private void showPermissionRequestDialog() {
        String title = getString(R.string.dialog_title_request_permissions);
        String description = getString(R.string.dialog_description_request_permissions);
        String confirmButton = getString(R.string.ok_i_understood);
        String declineButton = getString(R.string.decline);
        // Button value 1 asks for permissions again; any other value leaves the screen with
        // RESULT_CANCELED.
        DismissCallback onResultCallback = buttonPressed -> {
            if (buttonPressed == 1) {
                requestPermissions();
            } else {
                returnToPreviousScreen();
            }
        };
        DialogHelper.createDialog(this, title, description, confirmButton,
                declineButton, onResultCallback, PepperUtilsKt.isLandscape(this),
                null, false, true, false, null, null, "empty", true);
    }

    /**
     * Used when a permission stays refused and the system will not show its own prompt again. The
     * only way forward is this package's settings page; returning from it reruns the checks
     * through handleAppSettingsResult.
     */
    private void showPermissionRequestDeniedDialog() {
        String title = getString(R.string.dialog_title_request_permissions);
        String description = getString(R.string.dialog_description_permissions_required);
        String confirmButton = getString(R.string.ok_go_to_app_settings);
        String declineButton = getString(R.string.decline);
        DismissCallback onResultCallback = buttonPressed -> {
            if (buttonPressed == 1) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                appSettingsActivityResultLauncher.launch(intent);
            } else {
                returnToPreviousScreen();
            }
        };
        DialogHelper.createDialog(this, title, description, confirmButton,
                declineButton, onResultCallback, PepperUtilsKt.isLandscape(this),
                null, false, true, false, null, null, "empty", true);
    }

    private void showEmptyView() {
        // The list is refreshed only when the adapter holds at least one device; with zero devices
        // nothing changes.
        if (adapter != null) {
            int count = adapter.getCount();
            if (count != 0) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void showConnectDialog(BleRssiDevice device){
        String title = getString(R.string.dialog_connect_bt_title);
        String description = getString(R.string.dialog_connect_bt_text);
        String confirmButton = getString(R.string.connect);
        String declineButton = getString(R.string.decline);
        // Confirming starts the connection through BleUtils; the outcome arrives later as
        // notification 1235. Declining leaves the scan stopped, since the tap handler already
        // stopped it.
        DismissCallback onResultCallback = buttonPressed -> {
            if(buttonPressed == 1){
                BleUtils.getInstance().connectDevice(device);
            }
        };
        DialogHelper.createDialog(this, title, description, confirmButton,
                declineButton, onResultCallback, PepperUtilsKt.isLandscape(this),
                null, false, true, false, null,
                null, "suit", true);
    }

    private void showDeviceConnectNotPossible(){
        String title = getString(R.string.device_connection_not_possible);
        String description = getString(R.string.device_connection_not_possible_desc);
        String confirmButton = getString(R.string.ok);
        String declineButton = null;
        // Single-button dialog with no callback, so dismissing it leaves the user on the list.
        DialogHelper.createDialog(this, title, description, confirmButton,
                declineButton, null, false,
                null, false, true, false, null,
                null, "empty", true);
    }

    /**
     * Both Bluetooth pairs are computed, but only the pair for the running API level is used,
     * together with both location permissions. Example: on API 31 with BLUETOOTH_SCAN,
     * BLUETOOTH_CONNECT and fine location granted but coarse missing, the result is false.
     */
    public boolean hasLocationAndBluetoothPermissions(Context context) {
        boolean hasBLE;
        boolean hasOldBLE;
        boolean hasFinePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean hasCoarsePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        //Check for Bluetooth permissions API < 31
        hasOldBLE = ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_ADMIN) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH) == PackageManager.PERMISSION_GRANTED;

        //Check for Bluetooth permissions API >= 31
        hasBLE = ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!hasBLE || !hasFinePermission || !hasCoarsePermission) {
                return false;
            }
        } else {
            if (!hasOldBLE || !hasFinePermission || !hasCoarsePermission) {
                return false;
            }
        }
        return true;
    }

    private void handleLocationSettingsSuccess(LocationSettingsResponse locationSettingsResponse) {
        // Location settings already satisfy the request, so the chain reruns and the GPS check is
        // made again.
        checkPermissionsStatus();
    }

    private void handleLocationSettingsFailure(Exception exception) {
        Exception e = exception;
        // RESOLUTION_REQUIRED means the user can be asked to turn location on. The resolution
        // PendingIntent is started, and its answer reaches onActivityResult under
        // REQUEST_CHECK_SETTINGS_LOCATION. SETTINGS_CHANGE_UNAVAILABLE and any other code are at
        // most logged, and no prompt follows.
        int i = ((ApiException) e).getStatusCode();
        if (i != LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
            if (i == LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE) {
                Log.e(
                        "GPS",
                        "Location settings are inadequate, and cannot be fixed here. Fix in Settings.");
            }
        } else {
            try {
                ResolvableApiException rae = (ResolvableApiException) e;
                PendingIntent pi = rae.getStatus().getResolution();
                if (pi != null) {
                    startIntentSenderForResult(pi.getIntentSender(), REQUEST_CHECK_SETTINGS_LOCATION, null, 0, 0, 0);
                }
            } catch (IntentSender.SendIntentException ex) {
                // Ignore the error.
            }
        }

    }

    public void showLocationServiceRequest() {
        // Only checks whether the location settings fit a high-accuracy request; no location
        // updates are requested. The success and failure listeners run after this method returns.
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setInterval(100L);
        locationRequest.setFastestInterval(3000L);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setMaxWaitTime(100L);
        List<LocationRequest> requests = new ArrayList<>();
        requests.add(locationRequest);
        LocationSettingsRequest build = new LocationSettingsRequest.Builder().addAllLocationRequests(requests).setAlwaysShow(true).build();
        SettingsClient client = LocationServices.getSettingsClient(this);
        Task<LocationSettingsResponse> task = client.checkLocationSettings(build);
        task.addOnSuccessListener(this::handleLocationSettingsSuccess);
        task.addOnFailureListener(this::handleLocationSettingsFailure);
    }

    /**
     * Works as a toggle. A running scan is only stopped and no new one starts. Otherwise the list
     * is rebuilt starting from the currently connected devices, so they stay visible, and a new
     * scan adds 1233 results to it. Example: with two connected devices, the list starts with
     * those two.
     */
    private void reScan() {
        if (BleUtils.getInstance().isScanning()) {
            BleUtils.getInstance().stopScan();
        } else {
            adapter.clear();
            List<BleRssiDevice> connectedList = BleUtils.getInstance().getConnetedDevices();
            adapter.addDevices(connectedList);
            adapter.notifyDataSetChanged();
            BleUtils.getInstance().startScan();
        }
    }

    /**
     * Request codes compared in onActivityResult; REQUEST_CHECK_SETTINGS_LOCATION is also the code
     * given to startIntentSenderForResult.
     */
    private static final int REQUEST_ENABLE_GPS = 516;
    private static final int REQUEST_CHECK_SETTINGS_LOCATION = 214;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is handled the same way as the Bluetooth enable launcher: OK moves the
        // chain forward, CANCELED shows the explanation dialog.
        if (requestCode == 1 && resultCode == RESULT_CANCELED) {
            showPermissionRequestDialog();
        }else if(requestCode == 1 && resultCode == RESULT_OK) {
            checkPermissionsStatus();
        }
        // A location resolution result of OK reruns the checks and CANCELED shows the explanation
        // dialog. For REQUEST_ENABLE_GPS the GPS state is read directly instead of relying on the
        // result code.
        if(requestCode == REQUEST_CHECK_SETTINGS_LOCATION) {
            if (resultCode == Activity.RESULT_OK) {
                checkPermissionsStatus();
            } else if (resultCode == Activity.RESULT_CANCELED) {
                showPermissionRequestDialog();
            }
        }else if(requestCode == REQUEST_ENABLE_GPS) {
            if (isGpsEnabled()){
                checkPermissionsStatus();
            }
        }

        // Every result is also passed on to the superclass.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sends a body like {"serialNumber": name}, using the device name as the serial number. A
     * JSONException is only printed and the call is still made. The response comes back to
     * onNetworkResponse because this activity is the listener.
     */
    private void registerSuit(String suitId) {
        JSONObject params =  new JSONObject();
        try {
            params.put("serialNumber", suitId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d(TAG,"FLOW_BATT_ registerSuit params: "+params);
        BaseNetworkingKt.fireApiCall(REQUECT_CODE_API_REGISTER_SUIT,  1, params, NetworkUrls.Companion.getURL_REGISTER_SUIT(), this, ServiceProvider.provideAppContext());
    }

    /**
     * v is not read, so connectToDevice can call this with null.
     */
    public void btnCloseClicked(View v) {
        Intent intent = new Intent();
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    /**
     * Reruns the whole chain, so a missing permission or GPS being off prompts again before any
     * scan. If a scan is already running, reScan stops it.
     */
    public void btnStartScanningOfDevicesClicked(View v) {
        checkPermissionsStatus();
    }

    /**
     * Confirm button of the connect confirmation: connects the chosen device.
     */
    public static void onConnectConfirmed(BlueToothChoose activity, BleRssiDevice device, View v) {
        // The connection result does not return here; it arrives as notification 1235.
        BleUtils.getInstance().connectDevice(device);
    }

    /**
     * Confirm button of the disconnect confirmation: disconnects the chosen device.
     */
    public static void onDisconnectConfirmed(BlueToothChoose activity, BleRssiDevice device, View v) {
        BleUtils.getInstance().disconnectDevice(device);
    }

    /**
     * Cancelling the connection leaves the screen with RESULT_CANCELED, as the close button does.
     */
    public static void onConnectCancelled(BlueToothChoose activity, View v) {
        activity.btnCloseClicked(v);
    }

    /**
     * The scan bubble starts the scan, as the scan button does.
     */
    public static void bubbleClick(BlueToothChoose activity, View v) {
        activity.btnStartScanningOfDevicesClicked(v);
    }

    /**
     * Uses the same API-level split as onCreate; the answer arrives in onRequestPermissionsResult.
     */
    private void requestPermissions() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ActivityCompat.requestPermissions(
                            this,
                            LOCATION_AND_BLUETOOTH_API_LEVEL_31,
                            RC_LOCATION_BLUETOOTH_PERM);
        }else{
            ActivityCompat.requestPermissions(
                    this,
                    LOCATION_AND_BLUETOOTH,
                    RC_LOCATION_BLUETOOTH_PERM);
        }

    }


    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty permissions array, as when the request is interrupted, leaves the screen
        // without any dialog or further check.
        if(permissions.length == 0){
            return;
        }
        boolean someDenied = false;
        if (grantResults.length > 0) {
            // On the first refused result, every requested permission is examined and only one
            // dialog is shown. Example: a one-time denial has a rationale available, so the
            // explanation dialog appears. "Don't ask again" leaves no rationale and no grant,
            // which sets someDenied and leads to the settings dialog. If every result is granted,
            // the loop falls through to the checks.
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    for (String permission : permissions) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                            Log.e("denied", permission);
                        } else {
                            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                                someDenied = true;
                            }
                        }
                    }
                    if(someDenied){
                        showPermissionRequestDeniedDialog();
                    }else {
                        showPermissionRequestDialog();
                    }

                    return;
                }
            }
        }
        checkPermissionsStatus();
    }

    /**
     * Subscribes to seven ids that didReceivedNotification dispatches on. onDestroy undoes this
     * through removeEventObserver with the same ids.
     */
    public void initEventObserver(Context context) {
        EventNotifyHelper.getInstance().addObserver(context, 1234);
        EventNotifyHelper.getInstance().addObserver(context, 1235);
        EventNotifyHelper.getInstance().addObserver(context, 1236);
        EventNotifyHelper.getInstance().addObserver(context, 1237);
        EventNotifyHelper.getInstance().addObserver(context, 1233);
        EventNotifyHelper.getInstance().addObserver(context, 1232);
        EventNotifyHelper.getInstance().addObserver(context, 1238);
    }

    public void removeEventObserver(Context context) {
        EventNotifyHelper.getInstance().removeObserver(context, 1234);
        EventNotifyHelper.getInstance().removeObserver(context, 1235);
        EventNotifyHelper.getInstance().removeObserver(context, 1236);
        EventNotifyHelper.getInstance().removeObserver(context, 1237);
        EventNotifyHelper.getInstance().removeObserver(context, 1233);
        EventNotifyHelper.getInstance().removeObserver(context, 1232);
        EventNotifyHelper.getInstance().removeObserver(context, 1238);
    }

    @Override
    public void onPause() {
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        removeEventObserver(this);
        connectSuccessHandler.removeCallbacksAndMessages(null);
        // Cancelling the animation also stops its restart loop, because a withEndAction runnable
        // does not run on cancel.
        scanButton.animate().cancel();
    }

    @Override
    public void didReceivedNotification(int id, Object... args) {
        // 1235: a device has connected
        if (id == 1235) {
            // The first argument is the connected device. Its name is registered as a serial
            // number, app-wide battery notifications and the connected-device state are updated,
            // the scan button starts spinning, and the screen finishes with RESULT_OK later.
            BleDevice device = (BleDevice) args[0];
            if (device != null) {
                Log.d(TAG, "FLOW_BATT_ name" + device.getBleName());
                Log.d(TAG, "FLOW_BATT_ alias " + device.getBleAlias());
                Log.d(TAG, "FLOW_BATT_ UUID: " + device.getBleAddress());
                registerSuit(device.getBleName());
                App.application.enableBatteryNotify();
                App.application.updateConnectedDevice();
                Handler mainHandler = new Handler(Looper.getMainLooper());
                    // Keeps the scan button spinning by restarting the animation when it ends
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {

                        // 1200 degrees over 5000 ms is 240 degrees per second. The linear
                        // interpolator keeps that speed constant, and withEndAction(this) reposts
                        // the same runnable, so the spin lasts until onDestroy cancels it.
                        scanButton.animate().rotationBy(1200f).withEndAction(this).setDuration(5000).setInterpolator(new LinearInterpolator()).start();
                    }});

                // 5500 ms is just over one 5000 ms spin, so the screen closes shortly after the
                // first rotation cycle ends.
                connectSuccessHandler.postDelayed(
                        () -> completeWithSuccess(),
                        5500
                );
            }

            // Runs for any 1235 event, whether or not the device was null.
            adapter.notifyDataSetChanged();
        // 1233: a scanned device is delivered
        } else if (id == 1233) {
            BleRssiDevice value = (BleRssiDevice) args[0];
            if (value != null) {
                adapter.addDevice(value);
                adapter.notifyDataSetChanged();
            }
            // Runs after each scan result, including a null one.
            hideLoading();
            showEmptyView();
        } else if (id == 1232) {
            hideLoading();
            showEmptyView();
            adapter.notifyDataSetChanged();
        }else if (id == 1236) {
            adapter.notifyDataSetChanged();
        }else if (id == 1237) {
            hideLoading();
            showEmptyView();
        }else if (id == 1238) {
            adapter.notifyDataSetChanged();
        }else if(id == 1234) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onNetworkResponse(int code, ResponseWrapper wrapper) {
        Log.d(TAG,"FLOW_BATT_ onNetworkResponse "+wrapper);

    }

    /**
     * Request code passed to fireApiCall; onNetworkResponse does not compare the code it receives.
     */
    private static final int REQUECT_CODE_API_REGISTER_SUIT = 3223;

    public void hideLoading() {

    }

}
