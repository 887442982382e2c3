/*
 * Holds a single process-wide framework setting, mutable, starting as NATIVE.
 */
package com.taldevex.rook.sdk.internal.analytics

object RookAnalytics {
    var framework: RookFramework = RookFramework.NATIVE
}
