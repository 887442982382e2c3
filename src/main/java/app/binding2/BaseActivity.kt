/*
 * Base activity that closes shared dialogs when it is destroyed, closes the shared progress dialog
 * on Volley errors, and routes permission results to the callback held by its PermissionRequest.
 * Permission results reach a callback only after the two-argument onCreate has set
 * permissionsUtil. Subclasses choose which onCreate to call, and can override the permission hooks
 * and the message shown when permissions are refused.
 */
package app.binding2

import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.dialog.PermissionCallback
import app.dialog.PermissionRequest
import app.dialog.ProgressDialogHelper
import app.dialog.fadeInDelayed
import com.android.volley.Response
import com.android.volley.VolleyError
import com.peppermove.home.ems.training.R

open class BaseActivity : androidx.appcompat.app.AppCompatActivity(), Response.ErrorListener, PermissionCallback {
    private val TAG = "BaseActivity"


    /**
     * The setter is renamed on the JVM because the generated setAlertDialog(AlertDialog) would
     * clash with the explicit setAlertDialog method below.
     */
    @set:JvmName("assignAlertDialog")
    var alertDialog: AlertDialog? = null
    var permissionsUtil: PermissionRequest? = null

    val NAVIGATION_VIDEOS_ITEM = 1
    val NAVIGATION_SUIT_ITEM = 2
    val NAVIGATION_PARTY_ITEM = 3
    val NAVIGATION_STATISTICS_ITEM = 4
    val NAVIGATION_SETTINGS_ITEM = 5


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
    }

    /**
     * Passes this activity both as the activity and as the callback, so permission results come
     * back to onAllPermissionsRequestFinished or onPermissionRequestFinished here unless a
     * subclass overrides them.
     */
    open fun onCreate(savedInstanceState: Bundle?, permissions: Array<String>?) {
        super.onCreate(savedInstanceState)

        permissionsUtil = PermissionRequest(permissions!!, this, this)
    }

    /** Keeps dialog as the one that onDestroy closes. */
    fun setAlertDialog(dialog: AlertDialog?) {
        alertDialog = dialog
    }

    open fun btnToolbarBackClicked(view: View) {
        fadeInDelayed(view)
        finish()
    }

    /**
     * Only a failed all-at-once request shows the toast. Single-request results go to
     * onPermissionRequestFinished, which does nothing here.
     */
    override fun onAllPermissionsRequestFinished(succeeded: Boolean) {
        if (!succeeded) {
            showEnablePermissionsMessage()
        }
    }

    override fun onPermissionRequestFinished(succeeded: Boolean, requestCode: Int) {
        // Intentionally empty; subclasses may override.
    }

    open fun showEnablePermissionsMessage() {
        Toast.makeText(
            baseContext,
            R.string.please_grant_all_required_permissions,
            Toast.LENGTH_LONG
        ).show()
    }

    override fun onDestroy() {
        super.onDestroy()

        // The progress dialog is held on ProgressDialogHelper rather than on this activity, so
        // destroying any BaseActivity closes whatever progress dialog is showing and clears the
        // shared reference.
        val mProgressDialog = ProgressDialogHelper.progressDialog
        if (mProgressDialog != null) {
            mProgressDialog.dismiss()
            ProgressDialogHelper.progressDialog?.cancel()
            ProgressDialogHelper.progressDialog = null
        }

        // Clearing the reference after closing means a later onDestroy or setAlertDialog starts
        // from null.
        if (alertDialog != null) {
            alertDialog?.dismiss()
            alertDialog?.cancel()
            alertDialog = null
        }
    }

    /**
     * A Volley error only closes the progress dialog; no message is shown here.
     */
    override fun onErrorResponse(error: VolleyError?) {

        val mProgressDialog = ProgressDialogHelper.progressDialog
        if (mProgressDialog != null) {
            ProgressDialogHelper.progressDialog!!.dismiss()
            ProgressDialogHelper.progressDialog?.cancel()
            ProgressDialogHelper.progressDialog = null
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        Log.d(TAG, "FLOW_PER_ requestCode: $requestCode permission: $permissions grantResults: $grantResults")

        try {
            val permissionsUtil = this.permissionsUtil!!
            // An empty grantResults counts as not granted.
            val allGranted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            // The callback is whatever PermissionRequest was given in onCreate, here this
            // activity.
            val callback = permissionsUtil.callback
            // 1843 is the request code that asks for all permissions at once
            if (requestCode == 1843) {
                callback.onAllPermissionsRequestFinished(allGranted)
            } else {
                // Other request codes ignore grantResults and check every permission in the set
                // against the activity again. For example, if camera was just granted but location
                // in the same set is still denied, granted is false. The comparison with 0 matches
                // PackageManager.PERMISSION_GRANTED.
                val granted = permissionsUtil.permissions!!.all { permission ->
                    androidx.core.content.ContextCompat.checkSelfPermission(permissionsUtil.activity, permission) == 0
                }
                callback.onPermissionRequestFinished(granted, requestCode)
            }
        } catch (ex: Exception) {
        }
    }
}
