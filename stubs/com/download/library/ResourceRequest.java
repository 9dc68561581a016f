// Stand-in for Justson Downloader ResourceRequest: builds one download (URL, target file, expected MD5) and
// runs it on a background thread, reporting start, progress and the result (on the main thread).
package com.download.library;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Builds one download through chained setters. enqueue marks the URL as running and fetches it on
 * a background thread, unless the target file already exists and no forced download was asked for.
 * It then clears the mark and posts start, per-block progress and the result (with any error) to
 * the main looper.
 */
public class ResourceRequest extends Extra {
    private File target;
    private boolean forceDownload;

    ResourceRequest(String url) {
        mUrl = url;
    }

    public ResourceRequest setTargetCompareMD5(String md5) {
        targetCompareMD5 = md5 == null ? "" : md5;
        return this;
    }

    public ResourceRequest target(File file) {
        target = file;
        return this;
    }

    public ResourceRequest setForceDownload(boolean force) {
        forceDownload = force;
        return this;
    }

    /** There is no notification indicator here. */
    public ResourceRequest setEnableIndicator(boolean enable) {
        return this;
    }

    /** The title a download notification would show. */
    public ResourceRequest setTitle(String title) {
        return this;
    }

    /** Progress is reported after every block read. */
    public ResourceRequest quickProgress() {
        return this;
    }

    public void enqueue(DownloadListenerAdapter listener) {
        Handler main = new Handler(Looper.getMainLooper());
        DownloadImpl.running.add(mUrl);
        new Thread(() -> {
            Throwable error = null;
            try {
                if (forceDownload || target == null || !target.exists()) download(listener, main);
            } catch (Throwable t) {
                error = t;
            }
            Throwable result = error;
            DownloadImpl.running.remove(mUrl);
            main.post(() -> listener.onResult(result, target == null ? null : Uri.fromFile(target), mUrl, this));
        }, "download").start();
    }

    private void download(DownloadListenerAdapter listener, Handler main) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(mUrl).openConnection();
        try {
            if (connection.getResponseCode() / 100 != 2) throw new java.io.IOException("HTTP " + connection.getResponseCode() + " for " + mUrl);
            long length = connection.getContentLengthLong();
            main.post(() -> listener.onStart(mUrl, "", "", connection.getContentType(), length, this));
            if (target.getParentFile() != null) target.getParentFile().mkdirs();
            long start = System.currentTimeMillis(), done = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    done += n;
                    long soFar = done;
                    main.post(() -> listener.onProgress(mUrl, soFar, length, System.currentTimeMillis() - start));
                }
            }
        } finally {
            connection.disconnect();
        }
    }
}
