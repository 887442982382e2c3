/*
 * Framework values, each carrying a fixed identifier string returned by getIdentifier.
 */
package com.taldevex.rook.sdk.internal.analytics;

public enum RookFramework {
    NATIVE("Native"),
    FLUTTER("Flutter"),
    REACT_NATIVE("ReactNative");

    private final String identifier;

    RookFramework(String str) {
        this.identifier = str;
    }

    public final String getIdentifier() {
        return this.identifier;
    }
}
