package com.zy.gamlib.base.utils;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.util.Locale;

/** What a link or file is, from its name. */
public class FileUtils2 {

    private static final String[] DOWNLOAD_EXTENSIONS = {"apk", "zip", "rar", "7z", "pdf", "doc", "docx", "xls", "xlsx", "mp3", "mp4"};

    /** A link to a file to save rather than a page to show. */
    public static boolean isDownloadFile(String url) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (TextUtils.isEmpty(extension)) {
            return false;
        }
        for (String candidate : DOWNLOAD_EXTENSIONS) {
            if (candidate.equalsIgnoreCase(extension)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isImageFile(String path) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(path);
        String type = TextUtils.isEmpty(extension) ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.ROOT));
        return type != null && type.startsWith("image/");
    }
}
