package com.zy.banner.listener;

/**
 * Page changes of a banner, with positions in the data list (the loop's extra pages left out).
 */
public interface OnPageChangeListener {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
