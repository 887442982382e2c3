/*
 * Gives the Cast framework its sender options: a receiver application id, stopping the receiver
 * app when a session ends, and no extra session providers, since null is returned.
 */
package com.fenvetix.pepperapp.utils

import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import android.content.Context

class CastOptionsProvider : OptionsProvider {
    // Cast Receiver App Id
    // Sender/Client side
    override fun getCastOptions(context: Context): CastOptions {
        val stable = "YOUR_CAST_RECEIVER_APP_ID"
        val builder = CastOptions.Builder()
        // Ending the session from this sender then also stops the receiver application instead of
        // leaving it running.
        builder.setStopReceiverApplicationWhenEndingSession(true)
        builder.setReceiverApplicationId(stable)
        return builder.build()
    }

    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? {
        return null
    }
}
