package ninepatch;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Makes a stretchable chat bubble from a plain PNG at run time: the stretch ranges and the padding are given
 * as fractions of the image size, and the nine-patch chunk is built for them. A bubble for the other side is
 * the image mirrored.
 */
public class NinePatchBuilder {
    /** A stretchable range, from start to end as fractions (0..1) of the size. */
    public static class StretchRange {
        public final float start;
        public final float end;

        public StretchRange(float start, float end) {
            this.start = start;
            this.end = end;
        }
    }

    private Resources resources;
    private Bitmap bitmap;
    private StretchRange horizontal = new StretchRange(0.5f, 0.51f);
    private StretchRange vertical = new StretchRange(0.5f, 0.51f);
    private float padLeft, padRight, padTop, padBottom;

    /** The image of the file, mirrored left-right when it is not the sender's own bubble. */
    public NinePatchBuilder fromFile(Resources resources, File file, boolean isSelf) throws FileNotFoundException {
        if (file == null || !file.exists()) throw new FileNotFoundException(String.valueOf(file));
        Bitmap source = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (source == null) throw new FileNotFoundException("not an image: " + file);
        if (!isSelf) {
            Matrix mirror = new Matrix();
            mirror.preScale(-1, 1);
            source = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), mirror, false);
        }
        this.resources = resources;
        this.bitmap = source;
        return this;
    }

    public NinePatchBuilder setHorizontalStretch(StretchRange range) {
        horizontal = range;
        return this;
    }

    public NinePatchBuilder setVerticalStretch(StretchRange range) {
        vertical = range;
        return this;
    }

    public NinePatchBuilder setPadding(float left, float right, float top, float bottom) {
        padLeft = left;
        padRight = right;
        padTop = top;
        padBottom = bottom;
        return this;
    }

    public Drawable build() {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int xs = (int) (w * horizontal.start), xe = Math.max(xs + 1, (int) (w * horizontal.end));
        int ys = (int) (h * vertical.start), ye = Math.max(ys + 1, (int) (h * vertical.end));
        Rect padding = new Rect((int) (w * padLeft), (int) (h * padTop), (int) (w * padRight), (int) (h * padBottom));
        // The serialized Res_png_9patch chunk: 2 x-divs, 2 y-divs, 9 colors.
        ByteBuffer chunk = ByteBuffer.allocate(32 + 4 * 4 + 9 * 4).order(ByteOrder.nativeOrder());
        chunk.put((byte) 1).put((byte) 2).put((byte) 2).put((byte) 9);
        chunk.putInt(0).putInt(0);
        chunk.putInt(padding.left).putInt(padding.right).putInt(padding.top).putInt(padding.bottom);
        chunk.putInt(0);
        chunk.putInt(xs).putInt(xe).putInt(ys).putInt(ye);
        for (int i = 0; i < 9; i++) chunk.putInt(1);
        return new NinePatchDrawable(resources, bitmap, chunk.array(), padding, null);
    }
}
