// Stand-in for SmartGuide GuidView: one layer (target highlight and image) of the guide overlay. It dims the
// screen with the mask colour, leaving the target out of it, draws the guide image beside the target and
// passes clicks and the back key to the guide's callback.
package aiven.guide.view.layer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import aiven.guide.view.SmartGuide;

public class GuidView extends View {
    public SmartGuide guide;
    public SmartGuide.c_2 callback;
    public String tag;
    public int maskColor = 0x99000000;
    public View targetView;
    public int targetPadding, targetRadius, targetWidth, targetHeight;
    public float targetX, targetY;
    public SmartGuide.AlignX targetAlignX = SmartGuide.AlignX.ALIGN_LEFT, imageAlignX = SmartGuide.AlignX.ALIGN_RIGHT;
    public SmartGuide.AlignY targetAlignY = SmartGuide.AlignY.ALIGN_TOP, imageAlignY = SmartGuide.AlignY.ALIGN_BOTTOM;
    public Drawable image;
    public int imageWidth, imageHeight;
    public float imageOffsetX, imageOffsetY;

    private final RectF target = new RectF();
    private final RectF imageRect = new RectF();
    private final Paint maskPaint = new Paint();

    public GuidView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
        setClickable(true); // the layer over the screen takes every tap, as the library's does
    }

    private void layoutRects() {
        if (targetView != null) {
            int[] at = new int[2];
            int[] self = new int[2];
            targetView.getLocationOnScreen(at);
            getLocationOnScreen(self);
            target.set(at[0] - self[0] - targetPadding, at[1] - self[1] - targetPadding,
                    at[0] - self[0] + targetView.getWidth() + targetPadding, at[1] - self[1] + targetView.getHeight() + targetPadding);
        } else {
            float left = targetAlignX == SmartGuide.AlignX.ALIGN_LEFT ? targetX : getWidth() - targetX - targetWidth;
            float top = targetAlignY == SmartGuide.AlignY.ALIGN_TOP ? targetY : getHeight() - targetY - targetHeight;
            target.set(left, top, left + targetWidth, top + targetHeight);
        }
        float left = imageAlignX == SmartGuide.AlignX.ALIGN_RIGHT ? target.right + imageOffsetX : target.left - imageWidth + imageOffsetX;
        float top = imageAlignY == SmartGuide.AlignY.ALIGN_BOTTOM ? target.bottom + imageOffsetY : target.top - imageHeight + imageOffsetY;
        imageRect.set(left, top, left + imageWidth, top + imageHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        layoutRects();
        // the mask is drawn round the target (above, below, beside it), so the target shows through as it is
        maskPaint.setColor(maskColor);
        canvas.drawRect(0, 0, getWidth(), target.top, maskPaint);
        canvas.drawRect(0, target.bottom, getWidth(), getHeight(), maskPaint);
        canvas.drawRect(0, target.top, target.left, target.bottom, maskPaint);
        canvas.drawRect(target.right, target.top, getWidth(), target.bottom, maskPaint);
        if (image != null) {
            image.setBounds((int) imageRect.left, (int) imageRect.top, (int) imageRect.right, (int) imageRect.bottom);
            image.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && callback != null) {
            if (target.contains(event.getX(), event.getY()) || imageRect.contains(event.getX(), event.getY())) {
                callback.a(guide, this, tag);
            } else {
                callback.d(guide, this, tag);
            }
        }
        return true;
    }

    /** A tap with no point (a click): a tap on the mask, as the first tap on a dimmed screen is. */
    @Override
    public boolean performClick() {
        super.performClick();
        if (callback != null) callback.d(guide, this, tag);
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (callback == null || callback.c(guide)) {
                guide.b();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
