// Stand-in for the TUI barrage module (app fork) span of this name, which the tree lacks: an image span drawn
// centred on the text line (html <img> of notices). Written from the app's callers; (context, null) is the
// empty placeholder the html tag handler puts at an <img> start.
package com.tencent.qcloud.tuikit.tuibarrage.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import com.tencent.qcloud.tuikit.tuibarrage.view.message.QCenterAlignImageSpan;

public class CenterImageSpan extends ImageSpan {
    public CenterImageSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);
    }

    public CenterImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        QCenterAlignImageSpan.CenterSpans.drawCentered(getDrawable(), canvas, x, top, bottom);
    }
}
