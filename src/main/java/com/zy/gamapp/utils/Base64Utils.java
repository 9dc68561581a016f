package com.zy.gamapp.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Base64;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayOutputStream;
import java.util.EnumMap;
import java.util.Map;

/** Bitmaps for the share poster's QR code, and images as Base64 for the content check. */
public final class Base64Utils {
    private Base64Utils() {
    }

    /** A black-on-white QR code of the text, width x height pixels, or null if it can't be made. */
    public static Bitmap createQrCode(String content, int width, int height) {
        if (content == null || width <= 0 || height <= 0) {
            return null;
        }
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hints.put(EncodeHintType.MARGIN, 0);
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        } catch (Exception e) {
            return null;
        }
    }

    /** A width x height bitmap in one colour ("#RRGGBB"); the border is the margin it leaves around what is merged on it. */
    public static Bitmap createBackground(int width, int height, int border, String color) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.parseColor(color));
        return bitmap;
    }

    /** The foreground drawn centred on a copy of the background. */
    public static Bitmap mergeBitmap(Bitmap background, Bitmap foreground) {
        if (background == null) return foreground;
        if (foreground == null) return background;
        Bitmap result = background.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(foreground, (result.getWidth() - foreground.getWidth()) / 2f,
                (result.getHeight() - foreground.getHeight()) / 2f, null);
        return result;
    }

    /** The bitmap as a JPEG in Base64 (no line breaks). */
    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
