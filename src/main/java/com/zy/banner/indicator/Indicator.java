package com.zy.banner.indicator;

import android.view.View;

import com.zy.banner.config.IndicatorConfig;
import com.zy.banner.listener.OnPageChangeListener;

/**
 * A banner's page indicator: its view, its settings, and the page count and current page.
 */
public interface Indicator extends OnPageChangeListener {
    View getIndicatorView();

    IndicatorConfig getIndicatorConfig();

    void setIndicatorInfo(int count, int currentPager);
}
