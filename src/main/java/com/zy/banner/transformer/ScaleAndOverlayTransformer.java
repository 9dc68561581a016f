/*
 * Stacks the pages after the current one behind it. Pages at or left of offset 0 stay in place,
 * fade and remain clickable. Pages to the right are shrunk, pushed back in z and translated back
 * over the current page, so only a strip of overlapDistance per step shows. The position field is
 * the offset at which stacked pages disappear.
 */
package com.zy.banner.transformer;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.zy.banner.util.BannerUtils;

/**
 * 当前页之后的页面逐级缩小并叠放在当前页后面
 */
public class ScaleAndOverlayTransformer implements ViewPager2.PageTransformer {
    /**
     * Offset at which stacked pages are hidden; pages whose offset lies between position-1 and
     * position slide between two stack slots.
     */
    public int position;
    public float scaleOffset = 16.0f;//缩放值
    public float overlapDistance = 0.0f;//叠放间距

    public ScaleAndOverlayTransformer(int position) {
        this.position = position;
        overlapDistance = BannerUtils.dp2px(14f);
    }

    /**
     * Passing -1 keeps a field's default; here the default overlapDistance is 0, not the 14dp set
     * by the one-argument constructor.
     */
    public ScaleAndOverlayTransformer(int position, float scaleOffset, float overlapDistance) {
        this.position = position;
        if (Float.compare(scaleOffset, -1.0f) != 0)
            this.scaleOffset = scaleOffset;
        if (Float.compare(overlapDistance, -1.0f) != 0)
            this.overlapDistance = overlapDistance;
    }

    @Override
    public void transformPage(View view, float v) {
        // Only pages at or left of the current one stay clickable; their alpha fades to 0.5 at
        // offset -1.
        if (v <= 0) {
            view.setTranslationX(0);
            view.setAlpha(1f - 0.5f * Math.abs(v));
            view.setClickable(true);
        } else {
            transformOverlap(view, v);
            view.setClickable(false);
        }
    }

    public int getPosition() {
        return position;
    }

    public final void transformOverlap(View view, float v) {
        // Removes scaleOffset pixels of width per unit of offset; width 1000, scaleOffset 16 and
        // offset 2 give 0.968.
        float scale = (view.getWidth() - scaleOffset * v) / view.getWidth();//缩放X轴 缩放值
        view.setScaleX(scale);//X轴缩放
        view.setScaleY(scale);//y轴缩放
        view.setTranslationZ(-v);//平移
        view.setAlpha(1f);
        // With position 3, offset 2.25 and distance d: x0 = 2d, x1 = d and shift = 0.75, so the
        // page sits 1.75d to the right of the current page.
        if (v > (position - 1) && v < position) {
            final float x0 = overlapDistance * (float) Math.floor(v);//当前index条目需要移动的距离
            final float x1 = overlapDistance * (float) Math.floor(v - 1);//在它之前index条目需要移动的距离
            final float shift = 1 - Math.abs(v % 1f);
            view.setTranslationX(-view.getWidth() * v + (x1 + shift * (x0 - x1)));
        } else {
            if (v <= (position - 1)) {
                // -width*v cancels the pager's own offset and leaves overlapDistance per unit, so
                // offset 1 sits d to the right.
                view.setTranslationX(-view.getWidth() * v + overlapDistance * v);
            } else {
                view.setAlpha(0f);
            }
        }
    }

}
