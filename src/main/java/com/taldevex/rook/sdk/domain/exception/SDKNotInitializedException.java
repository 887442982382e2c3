/*
 * Checked exception whose fixed message points to a missing initRook() call.
 */
package com.taldevex.rook.sdk.domain.exception;

public final class SDKNotInitializedException extends Exception {
    @Override
    public String getMessage() {
        return "Did you forget to call initRook() ?";
    }
}
