// Stand-in for EasyPhotos ImageEngine: how the album screens load images. The app's two engines
// implement different subsets, so every method but loadPhoto falls back on another one.
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import java.io.InputStream;

public interface ImageEngine {
    void loadPhoto(Context context, Uri uri, ImageView imageView);

    default void loadGif(Context context, Uri gifUri, ImageView imageView) {
        loadPhoto(context, gifUri, imageView);
    }

    default void loadGifAsBitmap(Context context, Uri gifUri, ImageView imageView) {
        loadPhoto(context, gifUri, imageView);
    }

    default void loadPreview(Context context, Uri uri, ImageView imageView) {
        loadPhoto(context, uri, imageView);
    }

    default void loadCover(Context context, Uri uri, ImageView imageView) {
        loadPhoto(context, uri, imageView);
    }

    /** The image scaled down (by powers of two) to fit width x height; null when it cannot be read. */
    default Bitmap getCacheBitmap(Context context, Uri uri, int width, int height) throws Exception {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        options.inSampleSize = 1;
        while (width > 0 && height > 0 && (options.outWidth / (options.inSampleSize * 2) >= width
                || options.outHeight / (options.inSampleSize * 2) >= height)) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    default Bitmap loadBitmap(Context context, Uri uri, int maxWidth, int maxHeight) throws Exception {
        return getCacheBitmap(context, uri, maxWidth, maxHeight);
    }
}
