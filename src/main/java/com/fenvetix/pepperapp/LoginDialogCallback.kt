/*
 * Dialog callback that ignores the result; dismissing the dialog triggers nothing.
 */
package com.fenvetix.pepperapp

import app.dialog.DismissCallback

class LoginDialogCallback : DismissCallback {
    override fun onResult(resultState: Int) {

    }

}
