// Stand-in for Justson Downloader DownloadImpl: the entry point that starts download requests.
package com.download.library;

import android.content.Context;

public final class DownloadImpl {
    private static volatile DownloadImpl instance;

    public static DownloadImpl getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadImpl.class) {
                if (instance == null) instance = new DownloadImpl();
            }
        }
        return instance;
    }

    /** The urls being downloaded now. */
    static final java.util.Set<String> running = java.util.Collections.synchronizedSet(new java.util.HashSet<>());

    /** Whether a download of this url is running. */
    public boolean exist(String url) {
        return running.contains(url);
    }

    public ResourceRequest url(String url) {
        return new ResourceRequest(url);
    }
}
