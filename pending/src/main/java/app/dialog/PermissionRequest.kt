package app.dialog

import base.BaseActivity

class PermissionRequest(
    val requiredPermissions: Array<String>,
    val activity: BaseActivity,
    val onRequestPermissionsFinishedListener: OnRequestPermissionsFinishedListener
) {
    /**
     * Null until the granted set is assigned.
     */
    var grantedPermissions: Array<String>? = null
}
