package health.data

import android.content.Context
import androidx.health.connect.client.HealthConnectClient

/**
 * The Health Connect client the SDK reads from: the class named by the system property
 * `pepper.healthconnect.client` (built with the context) when it is set, else the platform's.
 */
fun healthConnectClient(context: Context): HealthConnectClient =
    System.getProperty("pepper.healthconnect.client")
        ?.let { Class.forName(it).getConstructor(Context::class.java).newInstance(context) as HealthConnectClient }
        ?: HealthConnectClient.getOrCreate(context)
