/*
 * Holds one request's permissions, activity and callback; grantedPermissions stays null until it
 * is assigned.
 */
package app.dialog

import app.binding2.BaseActivity

class PermissionRequest(
    var permissions: Array<String>,
    val activity: BaseActivity,
    val callback: PermissionCallback
) {
    var grantedPermissions: Array<String>? = null
}
