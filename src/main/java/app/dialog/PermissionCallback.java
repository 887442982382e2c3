/*
 * Two hooks: one per-request grant result with its request code, and one combined flag.
 */
package app.dialog;

public interface PermissionCallback {
    void onAllPermissionsRequestFinished(boolean allGranted);

    void onPermissionRequestFinished(boolean granted, int requestCode);
}
