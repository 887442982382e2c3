package com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.workqueue;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Runs the queued work items one after another, in the order added, on its own thread, so the
 * blocking BLE writes stay off the main thread. A heartbeat item is skipped when other work went
 * out less than heartBeatMillis before it, since that work already kept the link alive.
 */
public class WorkQueue extends Thread {
    private static final String TAG = "WorkQueue";

    private final Context context;
    private final LinkedBlockingQueue<WorkItem> items = new LinkedBlockingQueue<>();
    private volatile long heartBeatMillis;
    private long lastWorkMillis;

    public WorkQueue(Context context) {
        super(TAG);
        this.context = context;
        setDaemon(true);
    }

    /**
     * Throws NullPointerException for a null item.
     */
    public void add(WorkItem item) {
        items.add(item);
    }

    public void setHeartBeatMillis(long heartBeatMillis) {
        this.heartBeatMillis = heartBeatMillis;
    }

    @Override
    public void run() {
        while (!isInterrupted()) {
            WorkItem item;
            try {
                item = items.take();
            } catch (InterruptedException e) {
                return;
            }
            long now = System.currentTimeMillis();
            if (item.isHeartBeat() && now - lastWorkMillis < heartBeatMillis) {
                continue;
            }
            try {
                item.doWork();
            } catch (Exception e) {
                Log.e(TAG, "doWork failed: " + e.getMessage());
            }
            if (!item.isHeartBeat()) {
                lastWorkMillis = System.currentTimeMillis();
            }
        }
    }
}
