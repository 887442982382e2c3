package com.fenvetix.pepperapp.bluetooth.zcontrol;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import java.util.ArrayList;

/**
 * Process-wide event bus between the BLE code and the screens. Observers register per event id and
 * must implement NotificationCenterDelegate to be called. Ids in use: 20 (OK answer), 21 (other
 * answer), 25 (ERROR answer), 27 (battery percentage), 1232 (scan ended), 1233 (device found),
 * 1234 (connecting), 1235 (connected), 1236 (connect failed), 1237, 1238 (disconnected), 1239 (no
 * BLE to disconnect with).
 */
public class EventNotifyHelper {

    public interface NotificationCenterDelegate {
        void didReceivedNotification(int id, Object... args);
    }

    private static EventNotifyHelper instance;

    private final SparseArray<ArrayList<Object>> observers = new SparseArray<>();
    private final Handler uiHandler = new Handler(Looper.getMainLooper());

    public static synchronized EventNotifyHelper getInstance() {
        if (instance == null) {
            instance = new EventNotifyHelper();
        }
        return instance;
    }

    public synchronized void addObserver(Object observer, int id) {
        ArrayList<Object> list = observers.get(id);
        if (list == null) {
            list = new ArrayList<>();
            observers.put(id, list);
        }
        if (!list.contains(observer)) {
            list.add(observer);
        }
    }

    public synchronized void removeObserver(Object observer, int id) {
        ArrayList<Object> list = observers.get(id);
        if (list != null) {
            list.remove(observer);
        }
    }

    /**
     * Calls the observers of the id on the calling thread. An observer may add or remove observers
     * while it is called; that takes effect from the next post.
     */
    public void postNotification(int id, Object... args) {
        ArrayList<Object> copy;
        synchronized (this) {
            ArrayList<Object> list = observers.get(id);
            if (list == null || list.isEmpty()) {
                return;
            }
            copy = new ArrayList<>(list);
        }
        for (Object observer : copy) {
            if (observer instanceof NotificationCenterDelegate) {
                ((NotificationCenterDelegate) observer).didReceivedNotification(id, args);
            }
        }
    }

    /**
     * Like postNotification, but the observers are called on the main thread.
     */
    public void postUiNotification(final int id, final Object... args) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            postNotification(id, args);
        } else {
            uiHandler.post(() -> postNotification(id, args));
        }
    }
}
