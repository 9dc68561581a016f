/*
 * Holds the mutable settings an indicator reads when measuring and drawing; the Banner's setters
 * write into it, and every setter returns the config for chaining. The Margins object is created
 * once and returned live, so callers change it in place.
 */
package com.zy.banner.config;

import com.zy.banner.util.BannerUtils;

/**
 * Settings of a banner indicator: page count and current page, colours, dot sizes and spacing,
 * gravity (0 start, 1 centre, 2 end), margins, and whether it sits inside the banner.
 */
public class IndicatorConfig {
    /**
     * Number of dots and index of the selected one; CircleIndicator draws nothing while the size
     * is 1 or less.
     */
    private int indicatorSize;
    private int currentPosition;
    /**
     * ARGB colours: translucent white for the other dots, opaque white for the selected one.
     */
    private int normalColor = 0x88FFFFFF;
    private int selectedColor = 0xFFFFFFFF;
    /**
     * Sizes in px, converted from dp once when the config is created; by default the selected dot
     * is larger than the rest.
     */
    private int normalWidth = BannerUtils.dp2px(5);
    private int selectedWidth = BannerUtils.dp2px(7);
    private int indicatorSpace = BannerUtils.dp2px(5);
    /**
     * Centred and inside the banner by default.
     */
    private int gravity = 1;
    private boolean attachToBanner = true;
    private final Margins margins = new Margins();

    public static class Margins {
        public int left;
        public int top;
        public int right;
        /**
         * Only the bottom margin has a default; the other sides start at 0.
         */
        public int bottom = BannerUtils.dp2px(5);
    }

    public Margins getMargins() {
        return margins;
    }

    public int getIndicatorSize() {
        return indicatorSize;
    }

    public IndicatorConfig setIndicatorSize(int indicatorSize) {
        this.indicatorSize = indicatorSize;
        return this;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public IndicatorConfig setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        return this;
    }

    public int getNormalColor() {
        return normalColor;
    }

    public IndicatorConfig setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        return this;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public IndicatorConfig setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
        return this;
    }

    public int getNormalWidth() {
        return normalWidth;
    }

    public IndicatorConfig setNormalWidth(int normalWidth) {
        this.normalWidth = normalWidth;
        return this;
    }

    public int getSelectedWidth() {
        return selectedWidth;
    }

    public IndicatorConfig setSelectedWidth(int selectedWidth) {
        this.selectedWidth = selectedWidth;
        return this;
    }

    public int getIndicatorSpace() {
        return indicatorSpace;
    }

    public IndicatorConfig setIndicatorSpace(int indicatorSpace) {
        this.indicatorSpace = indicatorSpace;
        return this;
    }

    public int getGravity() {
        return gravity;
    }

    public IndicatorConfig setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public boolean isAttachToBanner() {
        return attachToBanner;
    }

    public IndicatorConfig setAttachToBanner(boolean attachToBanner) {
        this.attachToBanner = attachToBanner;
        return this;
    }
}
