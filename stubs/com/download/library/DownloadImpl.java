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

    public ResourceRequest url(String url) {
        return new ResourceRequest(url);
    }
}
