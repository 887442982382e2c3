package com.fenvetix.pepperapp.utils

import com.google.android.gms.cast.framework.CastOptions as c_2
import com.google.android.gms.cast.framework.OptionsProvider as g_2
import com.google.android.gms.cast.framework.SessionProvider as l_2
import android.content.Context

class CastOptionsProvider : g_2 {
    // Cast Receiver App Id
    // Sender/Client side
    override fun getCastOptions(context: Context): c_2 {
        val stable = "YOUR_CAST_RECEIVER_APP_ID"
        val builder = c_2.Builder()
        builder.setStopReceiverApplicationWhenEndingSession(true)
        builder.setReceiverApplicationId(stable)
        // A new options object is built on each call, with the receiver id taken from the literal
        // above.
        return builder.build()
    }

    /**
     * Returning null supplies no additional session providers.
     */
    override fun getAdditionalSessionProviders(context: Context): List<l_2>? {
        return null
    }
}
