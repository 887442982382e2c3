/*
 * One callback object serves several interfaces and casts target to a different type in each
 * method, so an instance only works for the methods that match the target it was built with. In
 * invoke, kind 0 pushes a PlaybackSnapshot's state to a player listener. onResult registers a
 * handler with a DeferredSourceProxy's current source. onFailure logs through a SplashActivity's
 * tag.
 */
package app.callbacks2

import android.util.Log
import com.fenvetix.pepperapp.SplashActivity
import listeners.ListenerList
import media.PlayerApi
import playerevents.EventListener
import proxies.DeferredSourceProxy
import sources.EventHandler
import sources.EventSource
import sources.PlaceholderEventSource
import tasks.FailureListener

class ResultCallback(val kind: Int, val target: Any) : ListenerList.Event, FailureListener, EventSource {
    override fun invoke(obj: Any?) {
        when (this.kind) {
            0 -> {
                val snapshot = this.target as PlaybackSnapshot
                (obj as PlayerApi.Listener).onStateUpdate(snapshot.state)
                return
            }
            else -> {
                // Any other kind only checks the listener's type: the cast throws
                // ClassCastException for anything else, and no listener is notified.
                obj as EventListener
                return
            }
        }
    }

    override fun onResult(handler: EventHandler) {
        val proxy = this.target as DeferredSourceProxy
        // Holding the proxy's lock makes the placeholder check, the queueing and the source call
        // one step relative to other code synchronized on the same proxy.
        synchronized(proxy) {
            // While only the placeholder source is set, handlers are kept for the real one
            if (proxy.source is PlaceholderEventSource) {
                proxy.pendingHandlers.add(handler)
            }
            // The current source gets the handler in both cases, the placeholder included.
            proxy.source.onResult(handler)
        }
    }

    override fun onFailure(e: Exception) {
        val activity = this.target as SplashActivity
        Log.e(activity.tag, "getDynamicLink:onFailure", e)
    }
}
