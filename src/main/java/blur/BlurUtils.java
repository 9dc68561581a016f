package blur;

import android.graphics.Bitmap;

/** Blurs a bitmap in memory (two box-blur passes), for backgrounds drawn from a cover image. */
public final class BlurUtils {
    private BlurUtils() {
    }

    /**
     * A blurred copy of the bitmap with the given radius (1 or more); the source is recycled when
     * asked. A radius below 1 returns an unblurred copy.
     */
    public static Bitmap blur(Bitmap source, int radius, boolean recycle) {
        Bitmap bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
        if (recycle && bitmap != source) {
            source.recycle();
        }
        if (radius < 1) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pix = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        boxBlur(pix, w, h, radius, true);
        boxBlur(pix, w, h, radius, false);
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /** One box-blur pass along rows (horizontal) or columns. */
    private static void boxBlur(int[] pix, int w, int h, int radius, boolean horizontal) {
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        int[] a = new int[len], r = new int[len], g = new int[len], b = new int[len];
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < len; i++) {
                int c = pix[horizontal ? line * w + i : i * w + line];
                a[i] = c >>> 24;
                r[i] = (c >> 16) & 0xFF;
                g[i] = (c >> 8) & 0xFF;
                b[i] = c & 0xFF;
            }
            for (int i = 0; i < len; i++) {
                int sa = 0, sr = 0, sg = 0, sb = 0, n = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(len - 1, i + radius); k++) {
                    sa += a[k];
                    sr += r[k];
                    sg += g[k];
                    sb += b[k];
                    n++;
                }
                pix[horizontal ? line * w + i : i * w + line] = ((sa / n) << 24) | ((sr / n) << 16) | ((sg / n) << 8) | (sb / n);
            }
        }
    }
}
