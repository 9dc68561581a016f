/*
 * Compresses one photo file on the shared background pool and reports on the main thread. A null
 * context, null file or missing file fails at once without starting the job. Otherwise the result
 * is written under a "compress" folder in the app cache, and the listener gets OnDone(File) or, if
 * compression throws, OnFail.
 */
package com.zy.gamapp.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.List;

import id.zelory.compressor.Compressor;

/** Compresses a picked photo before it is sent, off the main thread; results come back on it. */
public final class ImageCompressor {

    public interface CompressListener {
        void OnDone(File file);

        void OnDone(List<File> files);

        void OnFail();
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ImageCompressor() {
    }

    public static void compress(Context context, File file, CompressListener listener) {
        if (context == null || file == null || !file.exists()) {
            if (listener != null) listener.OnFail();
            return;
        }
        // The application context is captured so the background job holds no reference to an
        // activity.
        Context app = context.getApplicationContext();
        AsyncHelper.execute(() -> {
            File result;
            try {
                result = new Compressor(app)
                        .setDestinationDirectoryPath(new File(app.getCacheDir(), "compress").getAbsolutePath())
                        .compressToFile(file);
            } catch (Exception e) {
                result = null;
            }
            // The lambda needs an effectively final copy, since result is assigned in two
            // branches.
            File done = result;
            MAIN.post(() -> {
                // Without a listener the compression still runs; only the callback is skipped.
                if (listener == null) return;
                if (done != null) {
                    listener.OnDone(done);
                } else {
                    listener.OnFail();
                }
            });
        });
    }
}
