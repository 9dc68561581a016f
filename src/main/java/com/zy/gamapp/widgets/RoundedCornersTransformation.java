/*
 * Draws the source bitmap through a clamped bitmap shader into a pooled bitmap of the same size.
 * It fills a rounded rectangle inset by the margin, then paints square patches over the corners
 * that should stay sharp. equals, hashCode and updateDiskCacheKey all cover radius, margin and
 * corner type, so that Glide's memory and disk caches tell the variants apart.
 */
package com.zy.gamapp.widgets;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation rounding the image's corners: all of them, or one corner only
 * ({@link CornerType}), with radius and margin in pixels. Corners not rounded stay square.
 */
public class RoundedCornersTransformation extends BitmapTransformation {
    private static final String ID = "com.zy.gamapp.widgets.RoundedCornersTransformation";

    public enum CornerType {
        ALL, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT
    }

    private final int radius;
    private final int margin;
    private final CornerType cornerType;

    public RoundedCornersTransformation(int radius, int margin) {
        this(radius, margin, CornerType.ALL);
    }

    public RoundedCornersTransformation(int radius, int margin, CornerType cornerType) {
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The output is the input's own size and has alpha, so the corners cut away stay
        // transparent.
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setHasAlpha(true);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // With CLAMP tiling and no matrix, every shape drawn with this paint shows the source
        // pixels at the same coordinates.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float right = width - margin;
        float bottom = height - margin;
        // The rectangle is inset by the margin on each side. For example, a 100×100 image with
        // margin 5 fills 5..95 on both axes.
        canvas.drawRoundRect(new RectF(margin, margin, right, bottom), radius, radius, paint);
        if (cornerType != CornerType.ALL) {
            // Square off the three corners that are not rounded.
            float r = radius;
            // Each condition paints a radius-sized square over one rounded corner. For example,
            // TOP_LEFT squares off the other three corners and leaves only the top-left corner
            // round.
            if (cornerType != CornerType.TOP_LEFT) canvas.drawRect(margin, margin, margin + r, margin + r, paint);
            if (cornerType != CornerType.TOP_RIGHT) canvas.drawRect(right - r, margin, right, margin + r, paint);
            if (cornerType != CornerType.BOTTOM_LEFT) canvas.drawRect(margin, bottom - r, margin + r, bottom, paint);
            if (cornerType != CornerType.BOTTOM_RIGHT) canvas.drawRect(right - r, bottom - r, right, bottom, paint);
        }
        return bitmap;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornersTransformation)) return false;
        RoundedCornersTransformation other = (RoundedCornersTransformation) o;
        // Equality covers all three settings, so transformations with the same values share cache
        // entries.
        return other.radius == radius && other.margin == margin && other.cornerType == cornerType;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius * 10000 + margin * 1000 + cornerType.ordinal() * 10;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key string joins the id with the values. For example, radius 12, margin 3 and ALL
        // give the id followed by "123ALL".
        messageDigest.update((ID + radius + margin + cornerType).getBytes(Charset.forName("UTF-8")));
    }
}
