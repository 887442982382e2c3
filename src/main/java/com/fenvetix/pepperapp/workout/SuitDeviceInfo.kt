package com.fenvetix.pepperapp.workout

/** What the connected suit's battery box tells about itself (the details screen's battery gates). */
object SuitDeviceInfo {
    /** The battery box reports its level: an allowed battery not listed as type 3. */
    fun hasBatteryInfo(): Boolean = com.fenvetix.pepperapp.ServiceProvider.provideAuthRepository().isTypeThreeAllowed()
}

val deviceInfo: SuitDeviceInfo get() = SuitDeviceInfo
