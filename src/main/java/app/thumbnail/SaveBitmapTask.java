/*
 * Writes a bitmap as a PNG into an app-private file with a random name, then posts the file's uri
 * or a failure to the manager's handler, so the SaveCallback runs on the main thread.
 */
package app.thumbnail;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

import app.thumbnail.ThumbnailManager.SaveCallback;

import files.FileUtils;

@SuppressWarnings({"AnonymousInnerClassMayBeStatic", "Convert2Lambda", "UnusedAssignment"})
public final class SaveBitmapTask implements Runnable {

    public final ThumbnailManager manager;
    public final Context context;
    public final Bitmap bitmap;
    public final SaveCallback callback;

    public SaveBitmapTask(
        ThumbnailManager manager,
        Context context,
        Bitmap bitmap,
        SaveCallback callback
    ) {
        this.manager = manager;
        this.context = context;
        this.bitmap = bitmap;
        this.callback = callback;
    }

    @Override
    public void run() {
        final SaveCallback callback = this.callback;
        final ThumbnailManager manager = this.manager;
        final Context context = this.context;

        // A random UUID as the file name keeps concurrent saves from overwriting each other.
        String filePrefix = UUID.randomUUID().toString();

        FileOutputStream outputStream = null;
        try {

            try {
                // MODE_PRIVATE creates the file in the app's own files directory, readable only by
                // this app.
                outputStream = context.openFileOutput(filePrefix, Context.MODE_PRIVATE);
                // PNG is lossless, so the quality of 100 has no effect; compress returning false
                // is turned into an exception so it takes the failure path.
                if (!this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)) {
                    throw new IOException("Bitmap compression failed");
                }
                outputStream.close();
                // Builds a file uri from the absolute path of the private file just written.
                Uri uri = Uri.fromFile(context.getFileStreamPath(filePrefix));
                manager.handler.post(new NotifySavedRunnable(uri, callback));
            } catch (Exception ignored) {
                manager.handler.post(new NotifySaveFailedRunnable(callback));
            }

        } finally {
            try {
                // The stream is non-null only when openFileOutput succeeded.
                if (outputStream != null) {
                    outputStream.close();
                    if (FileUtils.shouldDelete(filePrefix)) {
                        context.deleteFile(filePrefix);
                    }
                }
            } catch (IOException e) {
                // Ignore exception.
            }
        }
    }

}
