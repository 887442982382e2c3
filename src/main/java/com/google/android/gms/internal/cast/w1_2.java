package com.google.android.gms.internal.cast;

import androidx.compose.runtime.RecomposeScopeImplKt;

// R8 merged small helpers of this app and its health SDK into this class name; these are the members the code
// calls, each written from its call sites. Java, because the Compose function it stands for is internal to Kotlin.
public final class w1_2 {
    private w1_2() {
    }

    /** The changed-flags word a restartable composable passes on when it is invoked again (Compose's updateChangedFlags). */
    public static int o(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
