// Stand-in for the TUI barrage module (app fork) span of this name, which the tree lacks: an image span
// (a bitmap badge) drawn centred on the text line. Written from the app's callers.
package com.tencent.qcloud.tuikit.tuibarrage.view.message;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class QCenterAlignImageSpan extends ImageSpan {
    public QCenterAlignImageSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);
    }

    public QCenterAlignImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        CenterSpans.drawCentered(getDrawable(), canvas, x, top, bottom);
    }

    /** Shared with the widget's CenterImageSpan: draws a drawable vertically centred in [top, bottom]. */
    public static final class CenterSpans {
        private CenterSpans() {
        }

        public static void drawCentered(Drawable drawable, Canvas canvas, float x, int top, int bottom) {
            if (drawable == null) return;
            int height = drawable.getBounds().height();
            float transY = top + (bottom - top - height) / 2f;
            canvas.save();
            canvas.translate(x, transY);
            drawable.draw(canvas);
            canvas.restore();
        }
    }
}
