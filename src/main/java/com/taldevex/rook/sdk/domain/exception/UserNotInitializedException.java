/*
 * Checked exception whose fixed message points to a missing updateUserID() call.
 */
package com.taldevex.rook.sdk.domain.exception;

public final class UserNotInitializedException extends Exception {
    @Override
    public String getMessage() {
        return "Did you forget to call updateUserID() ?";
    }
}
