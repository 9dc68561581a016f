/*
 * Shared base for banner page indicator views: it owns an IndicatorConfig and an anti-aliased
 * Paint, and turns pager callbacks into stored state followed by a redraw or relayout request.
 * getIndicatorView can place the view at the bottom of a FrameLayout parent, using the config's
 * gravity code and margins. Scroll callbacks keep the latest positionOffset, while page selection
 * and setIndicatorInfo write into the config, so drawing code reads both the field and the config.
 */
package com.zy.banner.indicator;

import com.zy.banner.config.IndicatorConfig;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.zy.banner.indicator.Indicator;

public class BaseIndicator extends View implements Indicator {

    public IndicatorConfig indicatorConfig;
    public Paint paint;
    public float positionOffset;

    public BaseIndicator(Context context) {
        this(context, null);
    }

    public BaseIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        indicatorConfig = new IndicatorConfig();
        paint = new Paint();
        paint.setAntiAlias(true);
        // The paint starts with the normal colour of the config created just above, before any
        // caller can change that config.
        paint.setColor(indicatorConfig.getNormalColor());
    }

    @Override
    public View getIndicatorView() {
        // Layout params are replaced only when the config asks to attach to the banner; otherwise
        // the view keeps whatever params it already has, and the same instance is returned either
        // way.
        if (indicatorConfig.isAttachToBanner()) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            // gravity codes: 0 start, 1 center, 2 end
            switch (indicatorConfig.getGravity()) {
                // A gravity code other than 0, 1 or 2 matches no case and leaves the params'
                // default gravity, though the margins below are still applied.
                case 0:
                    params.gravity = Gravity.BOTTOM | Gravity.START;
                    break;
                case 2:
                    params.gravity = Gravity.BOTTOM | Gravity.END;
                    break;
                case 1:
                    params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                    break;
            }

            // 设置Margin
            params.leftMargin = indicatorConfig.getMargins().left;
            params.rightMargin = indicatorConfig.getMargins().right;
            params.topMargin = indicatorConfig.getMargins().top;
            params.bottomMargin = indicatorConfig.getMargins().bottom;
            setLayoutParams(params);
        }

        return this;
    }

    @Override
    public IndicatorConfig getIndicatorConfig() {
        return indicatorConfig;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Only the offset is stored; the position argument is dropped, so the current page comes
        // from onPageSelected.
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        indicatorConfig.setCurrentPosition(position);
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void setIndicatorInfo(int count, int currentPager) {
        indicatorConfig.setIndicatorSize(count);
        indicatorConfig.setCurrentPosition(currentPager);
        // A relayout rather than a plain redraw is requested because the item count has changed.
        requestLayout();
    }
}
