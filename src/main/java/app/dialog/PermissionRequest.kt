package app.dialog

import app.binding2.BaseActivity

class PermissionRequest(
    val permissions: Array<String>,
    val context: BaseActivity,
    val callback: PermissionCallback
) {
    /**
     * Null until the granted set is assigned.
     */
    var grantedPermissions: Array<String>? = null
}
