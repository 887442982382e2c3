package com.fenvetix.pepperapp.suit

import com.fenvetix.pepperapp.ServiceProvider

/** The suit tab's view of the connected suit. */
object SuitScope {
    /**
     * The battery level is shown (and its low-battery gates apply) only for a battery on the
     * whitelist that isn't stored as type 3.
     */
    fun isBatteryIndicatorOn(): Boolean = ServiceProvider.provideAuthRepository().isTypeThreeAllowed()
}
