// Stand-in for the TUI barrage module (app fork) interface of this name, which the tree lacks (its
// implementation LiveMessageImageSpanTitleStrategy is in the tree): turns a part of a barrage line into an
// image span, or null; convertViewToBitmap is the helper the implementation calls. Written from the
// implementation.
package com.tencent.qcloud.tuikit.tuibarrage.view.strategy;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.style.ImageSpan;
import android.view.View;

import com.tencent.qcloud.tuikit.tuibarrage.model.LiveMessageDataModel;

public interface LiveMessageImageSpanStrategy {
    ImageSpan imageSpan(LiveMessageDataModel model, View tagTextView);

    /** Draws the (unattached) view at its measured size into a bitmap; null when it has no size. */
    default Bitmap convertViewToBitmap(View view) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        int w = view.getMeasuredWidth();
        int h = view.getMeasuredHeight();
        if (w <= 0 || h <= 0) return null;
        view.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
