package com.fenvetix.pepperapp.utils

import ag.c_2
import ag.g_2
import ag.l_2
import android.content.Context

class CastOptionsProvider : g_2 {
    // Cast Receiver App Id
    // Sender/Client side
    override fun getCastOptions(context: Context): c_2 {
        val stable = "YOUR_CAST_RECEIVER_APP_ID"
        val builder = c_2.a_2()
        builder.c = true
        builder.a = stable
        // A new options object is built on each call, with the receiver id taken from the literal
        // above.
        return builder.a()
    }

    /**
     * Returning null supplies no additional session providers.
     */
    override fun getAdditionalSessionProviders(context: Context): List<l_2>? {
        return null
    }
}
