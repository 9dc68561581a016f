// Stand-in for EasyPhotos MediaScannerConnectionUtils: tells the media store about new files.
package com.huantansheng.easyphotos.utils.media;

import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.provider.MediaStore;

import java.io.File;

public class MediaScannerConnectionUtils {
    public static void refresh(Context context, File... files) {
        String[] paths = new String[files.length];
        for (int i = 0; i < files.length; i++) paths[i] = files[i].getAbsolutePath();
        MediaScannerConnection.scanFile(context, paths, null, null);
    }

    /** Adds a picture file to the media store. */
    public static void insertImage(Context context, String path) {
        File file = new File(path);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Images.Media.DATA, path);
        values.put(MediaStore.Images.Media.DATE_MODIFIED, file.lastModified() / 1000);
        try {
            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (Exception e) {
            refresh(context, file);
        }
    }
}
