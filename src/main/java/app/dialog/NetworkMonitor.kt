/*
 * Tracks the device's network through two LiveData values. availabilityLiveData follows the
 * system's onAvailable and onLost events for internet-capable networks, and connectivityLiveData
 * reports whether the active network is not cellular. The constructor registers the callback with
 * the app context's ConnectivityManager. onDestroy unregisters it and runs on ON_DESTROY once this
 * object is added as a lifecycle observer. The companion's isNetworkAvailable is a one-off check
 * that needs no instance.
 */
package app.dialog

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.fenvetix.pepperapp.ServiceProvider

class NetworkMonitor() : LifecycleObserver {
    val connectivityLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val availabilityLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * Both values are posted because these callbacks do not run on the main thread; each event
     * re-reads isNotOnCellular for the active network instead of checking the network passed in.
     */
    val networkCallback: ConnectivityManager.NetworkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            availabilityLiveData.postValue(true)
            connectivityLiveData.postValue(isNotOnCellular)
        }

        override fun onLost(network: Network) {
            availabilityLiveData.postValue(false)
            connectivityLiveData.postValue(isNotOnCellular)
        }
    }

    val connectivityManager: ConnectivityManager?

    init {
        val request: NetworkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        // Posted before the manager is assigned, so the first value is always true
        connectivityLiveData.postValue(isNotOnCellular)
        connectivityManager =
            ServiceProvider.provideAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager?.registerNetworkCallback(request, networkCallback)
    }

    // False only when the active network uses a cellular transport
    val isNotOnCellular: Boolean
        get() {
            var capabilities: NetworkCapabilities? = null
            val manager = connectivityManager
            // With no active network, or no capabilities reported for it, the result falls through
            // to true.
            if (manager?.activeNetworkInfo != null) {
                capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                if (capabilities != null) {
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        return false
                    }
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                }
            }
            return true
        }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        connectivityManager?.unregisterNetworkCallback(networkCallback)
    }

    companion object {
        @JvmStatic
        val isNetworkAvailable: Boolean
            get() {
                val connectivityManager =
                    ServiceProvider.provideAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkCapabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                // True only when an active network exists and reports internet capability; whether
                // that capability has been validated is not checked.
                return networkCapabilities != null && networkCapabilities.hasCapability(
                    NetworkCapabilities.NET_CAPABILITY_INTERNET
                )
            }
    }
}
