/*
 * Singleton whose test and disableTest set or clear the global SdkEnvironment.testEnabled flag.
 * The most recent call decides the value.
 */
package com.taldevex.rook.sdk.domain.environment;

import config.SdkEnvironment;

public final class RookAndroidClass {
    public static final RookAndroidClass INSTANCE = new RookAndroidClass();

    private RookAndroidClass() {
    }

    public final void test() {
        SdkEnvironment.testEnabled = true;
    }

    public final void disableTest() {
        SdkEnvironment.testEnabled = false;
    }
}
