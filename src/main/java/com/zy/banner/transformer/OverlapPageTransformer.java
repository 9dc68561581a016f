/*
 * Fans a ViewPager2's pages into an overlapping row. Each transformPage call sets one page's
 * stacking order, Y rotation, scale, translation along the paging axis and alpha from its offset,
 * where 0 is the centered page and ±1 are its neighbors. The public fields are read on every call,
 * so changing them takes effect on the next transform.
 */
package com.zy.banner.transformer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.zy.banner.util.BannerUtils;

/**
 * ViewPager2.PageTransformer 方式实现轮播图 重叠一部分效果
 */
public class OverlapPageTransformer implements ViewPager2.PageTransformer {

    /**
     * Checked only when a page is transformed, not at construction; any value other than the two
     * ViewPager2 constants makes every transformPage call throw.
     */
    public int orientation;
    public float minScale;
    public float maxRotation;
    public float minAlpha;
    public float translationDp;
    public boolean alphaReversed;
    public float scaleFactor = 0.2f;//缩放大小因子，位置为1时缩放到原来的80%

    public OverlapPageTransformer(int orientation, float minScale, float maxRotation, float minAlpha, float translationDp, boolean alphaReversed) {
        this.orientation = orientation; // ViewPager2.ORIENTATION_HORIZONTAL or ViewPager2.ORIENTATION_VERTICAL
        this.minScale = minScale;
        this.maxRotation = maxRotation;
        this.minAlpha = minAlpha;
        this.translationDp = translationDp;
        this.alphaReversed = alphaReversed;
    }

    @Override
    public void transformPage(@NonNull View view, float position) {
        // Negative elevation grows with distance, so the centered page draws above its neighbors
        // at ±1, and those draw above pages farther out.
        view.setElevation(-Math.abs(position));
        final float width = view.getWidth();
        // Feeds only the rotation; the 0.5 floor stops the rotation from growing once |position|
        // passes 1.
        float sizeFactor = Math.max(1 - Math.abs((0.5f) * position), 0.5f);
        // 旋转
        if (maxRotation != 0.0f) {
            // With maxRotation 30, position 1 gives sizeFactor 0.5 and rotation 15, and position
            // -1 gives -15.
            float rotation = (1 - sizeFactor) * (position > 0.0f ? maxRotation : -maxRotation);
            view.setRotationY(rotation);
        }
        // 缩放
        final float scale = Math.max(1 - Math.abs(scaleFactor * position), minScale);
        view.setScaleX(scale);
        view.setScaleY(scale);
        // 平移
        float translation = BannerUtils.dp2px(translationDp / 2);
        // Pages to the right (position > 0) are pulled back toward the center by the width they
        // lost to scaling, and pages to the left are pushed forward; width 1000, scale 0.8 and
        // position 1 give -200 plus translation.
        if (orientation == ViewPager2.ORIENTATION_HORIZONTAL)
            view.setTranslationX((position > 0.0f ? -width : width) * (1 - scale) + (position * translation));
        else if (orientation == ViewPager2.ORIENTATION_VERTICAL)
            // 纵向时按页面高度计算偏移
            view.setTranslationY((position > 0.0f ? -view.getHeight() : view.getHeight()) * (1 - scale) + (position * translation));
        else
            throw new IllegalArgumentException("Gives correct orientation value, ViewPager2.ORIENTATION_HORIZONTAL or ViewPager2.ORIENTATION_VERTICAL");
        // 透明度
        if (alphaReversed) {
            // A minAlpha of 1 leaves alpha as it was last set, but rotation, scale and translation
            // have already been applied.
            if (minAlpha == 1.0f)
                return;
            // From just past -0.4 to 1, alpha is minAlpha*(2-|position|); minAlpha 0.5 at position
            // 0.5 gives 0.75.
            if (position > -0.4f && position <= 1) {
                float alpha = minAlpha + minAlpha * (1 - Math.abs(position));
                view.setAlpha(alpha);
            } else if (position <= -0.4f) {
                // Pages at -0.4 or further left are fully hidden in reversed mode.
                view.setAlpha(0f);
            } else {
                // Reached only for position above 1; minAlpha 0.5 at position 2 gives 0.125.
                view.setAlpha(minAlpha / Math.abs(position * position));
            }
        } else {
            if (minAlpha == 1.0f)
                return;
            // With minAlpha 0.5, position 0 gives 1.0 and ±1 gives 0.5; outside that range alpha
            // falls with the square, so position 2 gives 0.125.
            if (position >= -1 && position <= 1)
                view.setAlpha(minAlpha + minAlpha * (1 - Math.abs(position)));
            else
                view.setAlpha(minAlpha / Math.abs(position * position));
        }
    }

}
