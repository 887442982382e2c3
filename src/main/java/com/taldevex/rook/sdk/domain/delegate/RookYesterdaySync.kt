package com.taldevex.rook.sdk.domain.delegate

import android.app.Activity

/**
 * The yesterday sync bound to an activity's lifecycle: once enabled, it schedules the sync worker
 * when the activity reaches the chosen lifecycle state.
 */
interface RookYesterdaySync {
    fun enable(activity: Activity)
}
