/*
 * Serves three roles chosen by how it is built: an exclusive lock on the file "generatefid.lock"
 * in the app's files directory that holds across processes, a RequestCallback forwarder for media
 * queue requests, and the UploadCallback that finishes a measurement upload. Both fields are
 * untyped, and each role casts them to the types it expects, so an instance is only usable in the
 * role matching its construction. The upload handler detaches the in-flight row list, then either
 * deletes the uploaded queue rows in one transaction or raises their retry counts, and reschedules
 * uploading.
 */
package billing;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.SystemClock;
import android.util.Log;

import common.Checks;
import measurement.LongPreference;
import measurement.MeasurementService;
import measurement.MeasurementStore;
import measurement.NetworkMonitor;
import measurement.UploadCallback;
import media.QueueRequestTracker;
import media.RequestCallback;
import media.ResultPayload;
import player.ClientListener;
import player.MediaClient;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Map;

public final class CrossProcessLock implements RequestCallback, UploadCallback {

    /**
     * The FileChannel for a lock, or the RequestCallback that media results are forwarded to.
     */
    public final Object delegate;
    /**
     * The FileLock for a lock, the QueueRequestTracker for media results, or the
     * MeasurementService for upload responses.
     */
    public final Object lockHandle;

    public CrossProcessLock(Object lockHandle, Object delegate) {
        this.delegate = delegate;
        this.lockHandle = lockHandle;
    }

    public CrossProcessLock(FileChannel channel, FileLock lock) {
        this.delegate = channel;
        this.lockHandle = lock;
    }

    /**
     * Obtains a lock from the file system, which is equivalent to a MutEx but across multiple
     * process' runtime.
     *
     * <p>Returns a handle on success, which should be released by calling {@link
     * #release2()} to unlock.
     */
    public static CrossProcessLock acquire(Context context) {
        FileChannel channel = null;
        FileLock lock = null;
        try {
            channel =
                    new RandomAccessFile(new File(context.getFilesDir(), "generatefid.lock"), "rw")
                            .getChannel();
            // lock() blocks until no other process holds the file lock; an
            // OverlappingFileLockException means this JVM already holds or is waiting for it.
            lock = channel.lock();
            return new CrossProcessLock(channel, lock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
        }
        // Reached only after a failure: whatever was opened so far is released and closed, and
        // null tells the caller no lock was taken.
        if (lock != null) {
            try {
                lock.release();
            } catch (IOException ignored) {
            }
        }
        if (channel != null) {
            try {
                channel.close();
            } catch (IOException ignored) {
            }
        }
        return null;
    }

    /**
     * Releases the lock
     */
    public final void release2() {
        try {
            ((FileLock) lockHandle).release();
            ((FileChannel) delegate).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    @Override
    public final void onRequest(long j) {
        RequestCallback callback = (RequestCallback) this.delegate;
        // A null delegate makes the callback a no-op.
        if (callback != null) {
            callback.onRequest(j);
        }
    }

    @Override
    public final void onResult(int i, long j, ResultPayload result) {
        RequestCallback callback = (RequestCallback) this.delegate;
        if (callback != null) {
            // Status 2001: the local queue may be out of sync with the receiver's queue.
            if (i == 2001) {
                Object[] objArr = new Object[1];
                QueueRequestTracker tracker = (QueueRequestTracker) this.lockHandle;
                objArr[0] = tracker.sequenceNumber;
                tracker.logger.debug("Possibility of local queue out of sync with receiver queue. Refetching sequence number. Current Local Sequence Number = %d", objArr);
                // Every registered media client callback hears that the queue is out of sync
                // before the result is forwarded unchanged.
                for (MediaClient.Callback mediaCallback : ((ClientListener) ((QueueRequestTracker) this.lockHandle).listener).client.callbacks) {
                    mediaCallback.onQueueOutOfSync();
                }
                i = 2001;
            }
            callback.onResult(i, j, result);
        }
    }

    @Override
    public final void onResponse(String str, int i, Throwable th, byte[] bArr, Map map) {
        // Must run on the measurement worker thread after initialization; these checks come before
        // any state changes.
        final MeasurementService service = (MeasurementService) lockHandle;
        service.getScheduler().checkOnWorkerThread();
        service.checkInitialized();
        try {
            byte[] bArr2;
            if (bArr == null) {
                // A null body is treated as empty, so its logged size is 0.
                bArr2 = new byte[0];
            } else {
                bArr2 = bArr;
            }
            final ArrayList<Long> pendingIds = service.uploadingRowIds;
            Checks.checkNotNull(pendingIds);
            // The in-flight list is taken and cleared before the outcome is known, so a later
            // response cannot act on the same rows.
            service.uploadingRowIds = null;

            // Only 200 or 204 with no throwable counts as success; for example a 500, or a 200
            // with a throwable, takes the retry path below.
            if ((i == 200 || i == 204) && th == null) {
                try {
                    final LongPreference lastSuccess = service.settings.lastSuccessfulUpload;
                    lastSuccess.set(System.currentTimeMillis());
                    // The failure time is reset to 0 after a success.
                    service.settings.lastFailedUpload.set(0L);
                    service.scheduleUpload();
                    service.log().verbose.logValues(i, bArr2.length, "Successful upload. Got network response. code, size");
                    final MeasurementStore store = service.store;
                    MeasurementService.ensureInitialized(store);
                    // All deletions share one transaction: if an unskippable delete fails,
                    // setTransactionSuccessful is never reached and endTransaction in the finally
                    // rolls the whole batch back.
                    store.beginTransaction();
                    try {
                        for (Long rowId : pendingIds) {
                            try {
                                final MeasurementStore queueStore = service.store;
                                MeasurementService.ensureInitialized(queueStore);
                                long rowIdValue = rowId;
                                queueStore.checkOnWorkerThread();
                                queueStore.checkInitialized();
                                SQLiteDatabase database = queueStore.getWritableDatabase();
                                String[] strArr = {String.valueOf(rowIdValue)};
                                try {
                                    // Each row id must match exactly one row; deleting 0 rows is
                                    // turned into an exception so it is handled like a database
                                    // error.
                                    if (database.delete("queue", "rowid=?", strArr) != 1) {
                                        throw new SQLiteException("Deleted fewer rows from queue than expected");
                                    }
                                } catch (SQLiteException e) {
                                    queueStore.host.log().error.logValue(e, "Failed to delete a bundle in a queue table");
                                    throw e;
                                }
                            } catch (SQLiteException e2) {
                                // Rows in this list may fail to delete without aborting the batch.
                                final ArrayList skippable = service.skippableRowIds;
                                // For example, with ids [5, 7] and a failed delete of 7, the batch
                                // continues if 7 is in skippableRowIds; otherwise the exception
                                // ends it.
                                if (skippable == null || !skippable.contains(rowId)) {
                                    throw e2;
                                }
                            }
                        }
                        MeasurementStore committingStore = service.store;
                        MeasurementService.ensureInitialized(committingStore);
                        committingStore.setTransactionSuccessful();
                    } finally {
                        final MeasurementStore endingStore = service.store;
                        MeasurementService.ensureInitialized(endingStore);
                        endingStore.endTransaction();
                    }

                    service.skippableRowIds = null;

                    final NetworkMonitor networkMonitor = service.networkMonitor;
                    MeasurementService.ensureInitialized(networkMonitor);
                    // With a connection and more queued data the next upload starts at once;
                    // otherwise the scheduled time is reset to -1 and recomputed.
                    if (networkMonitor.isNetworkConnected() && service.hasPendingUploads()) {
                        service.uploadNext();
                    } else {
                        service.scheduledUploadTime = -1L;
                        service.scheduleUpload();
                    }
                    service.uploadDisabledTime = 0L;
                    return;
                } catch (SQLiteException e4) {
                    service.log().error.logValue(e4, "Database error while trying to delete uploaded bundles");
                    service.uploadDisabledTime = SystemClock.elapsedRealtime();
                    service.log().verbose.logValue(service.uploadDisabledTime, "Disable upload, time");
                    return;
                }
            }

            service.log().verbose.logValues(i, th, "Network upload failed. Will retry later. code, error");
            LongPreference lastFailure = service.settings.lastFailedUpload;
            lastFailure.set(System.currentTimeMillis());
            // 503 and 429 are additionally recorded as throttling.
            if (i == 503 || i == 429) {
                LongPreference lastThrottled = service.settings.lastThrottledUpload;
                lastThrottled.set(System.currentTimeMillis());
            }
            MeasurementStore store = service.store;
            MeasurementService.ensureInitialized(store);
            // The rows are not deleted, so they remain queued with raised retry counts for a later
            // attempt.
            store.incrementRetryCounts(pendingIds);
            service.scheduleUpload();
        } finally {
            // Runs on every path through the try, including the early returns, so the in-progress
            // flag is cleared each time.
            service.uploadInProgress = false;
            service.afterUpload();
        }
    }
}
