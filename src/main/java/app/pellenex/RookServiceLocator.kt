package app.pellenex

import android.content.Context
import com.taldevex.rook.sdk.RookConfigurationManager

/**
 * Holds the health-data SDK's configuration manager for the app. App.onCreate builds it with the
 * application context; the manager itself is built on the first read of [configurationManager].
 */
class RookServiceLocator(private val context: Context) {

    val configurationManager: Lazy<RookConfigurationManager> = lazy {
        RookConfigurationManager(context)
    }
}
