/*
 * Activity that requests the runtime permissions named in its launch intent and hands the result
 * to a ResultCallback. onCreate reads the PERMISSIONS string array, registers a
 * RequestMultiplePermissions launcher, logs the request and launches it only on a fresh start.
 * onDestroy unregisters the launcher so the result registry stops holding the callback.
 */
package com.taldevex.rook.sdk.framework.permission;

import android.content.Intent;
import android.os.Bundle;

import backpress.ComponentActivity;

import app.health.client.ResultCallback;



import androidx.activity.result.contract.ActivityResultContracts;

import logging.SdkLogger;

import androidx.activity.result.ActivityResultLauncher;

public final class RequestAndroidPermissionsActivity extends ComponentActivity {
    public static final int REQUEST_CODE = 0;
    public ActivityResultLauncher<String[]> permissionLauncher;

    @Override
    public final void onCreate(Bundle bundle) {
        String[] stringArrayExtra;
        super.onCreate(bundle);
        Intent intent = getIntent();
        stringArrayExtra = intent.getStringArrayExtra("PERMISSIONS");
        if (stringArrayExtra == null) {
            // A missing extra becomes an empty array, so the join and launch below never receive
            // null.
            stringArrayExtra = new String[0];
        }
        // Registration happens in onCreate because the activity result API requires launchers to
        // be registered before the activity is started. The callback receives the requested names,
        // the value 4 and this activity.
        ActivityResultLauncher<String[]> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ResultCallback(stringArrayExtra, 4, this));
        this.permissionLauncher = registerForActivityResult;
        if (registerForActivityResult != null) {
            SdkLogger.tree.debug("Requesting permissions: " + String.join(", ", stringArrayExtra));
            ActivityResultLauncher<String[]> launcher = this.permissionLauncher;
            // Saved state means the activity is being recreated: the launcher is registered again to
            // receive the pending result, and the request is not launched a second time.
            if (launcher != null && bundle == null) {
                launcher.launch(stringArrayExtra);
                return;
            }
            return;
        }
        // Reached only if registration returned null. In that case nothing is launched and only an
        // error is logged.
        SdkLogger.tree.error("ActivityResultLauncher is null");
    }

    @Override
    public final void onDestroy() {
        ActivityResultLauncher<String[]> launcher = this.permissionLauncher;
        if (launcher != null) {
            // Null when onCreate took the error path, so the check avoids calling unregister on
            // nothing.
            launcher.unregister();
        }
        super.onDestroy();
    }
}
