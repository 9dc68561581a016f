package com.zy.gamlib.web;

import android.content.Context;

import com.zy.gamlib.base.BaseApplication;

import java.io.File;

/**
 * Folders the web bridge, the resource downloader and the media compressor write to, all inside
 * the app's own external files (or internal, when there is no external storage). Folders are
 * created on first use.
 */
public final class RequestUtils {
    private RequestUtils() {
    }

    /** Downloaded resources; ends with "/" so a file name can be appended. */
    public static String getDownloadDir() {
        return dir("download") + File.separator;
    }

    /** Images saved from web pages; ends with "/". */
    public static String getImageDir() {
        return dir("image") + File.separator;
    }

    /** Files saved from web pages; no trailing "/". */
    public static String getSaveDir() {
        return dir("save");
    }

    /** Compressed images and videos; no trailing "/". */
    public static String getTargetDir() {
        return dir("compress");
    }

    private static String dir(String name) {
        Context context = BaseApplication.appContext;
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = new File(base, name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
