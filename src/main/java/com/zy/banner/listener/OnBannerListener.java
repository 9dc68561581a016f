package com.zy.banner.listener;

import android.view.View;

/**
 * Click on a banner page: the page's data, its position in the data list, and the page's view.
 */
public interface OnBannerListener<T> {
    void onBannerClick(T data, int position, View view);
}
