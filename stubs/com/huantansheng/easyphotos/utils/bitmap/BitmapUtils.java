// Stand-in for EasyPhotos BitmapUtils: the size and the EXIF rotation of a picked picture.
package com.huantansheng.easyphotos.utils.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;

import androidx.exifinterface.media.ExifInterface;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.IOException;
import java.io.InputStream;

public class BitmapUtils {
    /** Fills in the photo's width and height from the image's header. */
    public static void loadSize(Context context, Photo photo) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(photo.uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        photo.width = options.outWidth;
        photo.height = options.outHeight;
    }

    /** True when the picture is stored turned by 90 or 270 degrees, so its width and height swap. */
    public static boolean needRotate(Context context, Photo photo) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(photo.uri)) {
            if (in == null) return false;
            int orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            return orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270
                    || orientation == ExifInterface.ORIENTATION_TRANSPOSE || orientation == ExifInterface.ORIENTATION_TRANSVERSE;
        }
    }
}
