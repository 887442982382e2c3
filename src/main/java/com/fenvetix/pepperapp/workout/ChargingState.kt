package com.fenvetix.pepperapp.workout

import android.content.Context
import android.os.BatteryManager

/** Whether the device this context runs on is charging, as its battery service reports. */
fun Context.isCharging(): Boolean =
    (getSystemService(Context.BATTERY_SERVICE) as BatteryManager?)?.isCharging ?: false
