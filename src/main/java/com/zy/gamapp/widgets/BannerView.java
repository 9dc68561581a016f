/*
 * Wraps a carousel inflated from a layout, set up with a circle indicator and an alpha page
 * transition, and hidden until setData supplies items. setData builds an adapter with the current
 * corner radius, replaces the page-change callback and installs a click handler. Because
 * roundRadius is read only there, setRound must come before setData to reach the adapter.
 * shownBannerIds makes each banner id report as shown at most once per view instance. Clicks route
 * by redirect string and are then reported. Autoplay follows visibility.
 */
package com.zy.gamapp.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.viewpager2.widget.ViewPager2;

import org.greenrobot.eventbus.EventBus;

import com.bcm.hiface.R;
import com.zy.banner.Banner;
import com.zy.banner.indicator.CircleIndicator;
import com.zy.gamapp.App;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.ui.home.HomeActivity;
import com.zy.gamapp.utils.PointReporter;
import com.zy.gamlib.base.utils.NumberUtils;
import com.zy.gamlib.base.utils.WebUrls;
import com.zy.gamlib.bean.BannerBean;

import com.zy.banner.listener.OnBannerListener;

import com.zy.banner.transformer.AlphaPageTransformer;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.jessyan.autosize.utils.AutoSizeUtils;

import app.moment2.BannerAdapter;

import app.pay.RechargeConfig;

import ui.EventMessage;

public class BannerView extends FrameLayout {
    public Banner banner;
    public int roundRadius;
    public Space indicatorSpace;
    /**
     * Kept so that setData can unregister the old callback first; otherwise every call would add
     * another show reporter.
     */
    public ViewPager2.OnPageChangeCallback pageChangeListener;
    /**
     * Custom click handler; when it is null, onBannerClick is used instead.
     */
    public OnBannerListener onBannerListener;
    /**
     * Ids already reported as shown. The set is never cleared, so calling setData again with the
     * same ids reports nothing new.
     */
    public Set<Integer> shownBannerIds = new HashSet<>();

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, 
                    AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerView(Context context, 
                    AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBanner();
    }

    public final void initBanner() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_find_header_recommend, this);
        indicatorSpace = findViewById(R.id.space);
        banner = findViewById(R.id.home_banner);
        banner.setVisibility(GONE);
        banner.setIndicator(new CircleIndicator(getContext()));
        banner.setIndicatorNormalColor(Color.parseColor("#66FFFFFF"));
        banner.setIndicatorSelectedColor(Color.parseColor("#FFFFFF"));
        banner.setIndicatorGravity(0);
        banner.setPageTransformer(new AlphaPageTransformer());
    }

    /**
     * Does nothing for an empty redirect. Otherwise it checks the fixed keywords first, then any
     * value starting with http, then in-app links. The click is reported even when no branch
     * matched.
     */
    private void onBannerClick(Object data, int position, View view) {
        BannerBean bannerBean = (BannerBean) data;
        if (TextUtils.isEmpty(bannerBean.getRedirectUrl())) {
            return;
        }
        if (bannerBean.getRedirectUrl().equals("recharge_dialog")) {
            DialogHelper.getInstance().showRechargeDialog(getContext(), "OTHER", RechargeConfig.INSTANCE.getRequiredDiamond());
        } else if (bannerBean.getRedirectUrl().equals("buy_vip_dialog")) {
            DialogHelper.getInstance().showBuyVipDialog(getContext(), "");
        } else if (bannerBean.getRedirectUrl().equals("first_recharge_gift")) {
            EventBus.getDefault().post(new EventMessage(179));
        } else if (bannerBean.getRedirectUrl().startsWith("http")) {
            WebUrls.openWebPage(getContext(), 
                bannerBean.getRedirectUrl(), 
                bannerBean.getTitle(), 
                "banner", 
                new HashMap<>());
        } else if (NumberUtils.isInnerUrl(bannerBean.getRedirectUrl())) {
            NumberUtils.openInnerUrl(getContext(), bannerBean.getRedirectUrl());
        }
        reportBannerClick(bannerBean);
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (banner != null) {
            if (visibility == VISIBLE) {
                banner.start();
            } else {
                banner.stop();
            }
        }
    }


    public void setData(List<BannerBean> bannerBeans) {
        BannerAdapter adapter = new BannerAdapter(bannerBeans, roundRadius);
        banner.setVisibility(VISIBLE);
        if (pageChangeListener != null) {
            banner.getViewPager2().unregisterOnPageChangeCallback(pageChangeListener);
        }
        banner.setAdapter(adapter);

        pageChangeListener = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The page position is mapped to a data index through toRealPosition, and -1 or an
                // index out of range is skipped.
                int realPosition = toRealPosition(position);
                if (bannerBeans != null && realPosition >= 0 && realPosition < bannerBeans.size()) {
                    BannerBean bannerBean = bannerBeans.get(realPosition);
                    if (!shownBannerIds.contains(bannerBean.getId())) {
                        shownBannerIds.add(bannerBean.getId());
                        reportBannerShow(bannerBean);
                    }
                }
            }
        };

        banner.getViewPager2().registerOnPageChangeCallback(pageChangeListener);
        // A listener set earlier through setOnBannerListener takes priority over the default
        // handler.
        banner.setOnBannerListener(onBannerListener != null ? onBannerListener : this::onBannerClick);
    }

    /**
     * Stores the radius for the next setData, hides the indicator spacer and clips the banner to a
     * rounded rectangle. The dp radius is converted each time the outline is computed.
     */
    public void setRound(int radius) {
        roundRadius = radius;
        hideIndicatorSpace();
        banner.setClipToOutline(true);
        banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 
                    AutoSizeUtils.dp2px(App.getAppInstance(), radius));
            }
        });
    }

    public void hideIndicatorSpace() {
        indicatorSpace.setVisibility(GONE);
    }

    public void setOnBannerListener(OnBannerListener onBannerListener) {
        this.onBannerListener = onBannerListener;
        banner.setOnBannerListener(onBannerListener != null ? onBannerListener : this::onBannerClick);
    }

    /**
     * Returns -1 for a negative position, a missing banner or adapter, or an empty data set.
     * Otherwise it uses the adapter's own mapping.
     */
    public final int toRealPosition(int position) {
        if (position < 0 || banner == null || banner.getAdapter() == null) {
            return -1;
        }
        com.zy.banner.adapter.BannerAdapter adapter = banner.getAdapter();
        int count = adapter.getRealCount();
        if (count <= 0) {
            return -1;
        }
        return adapter.getRealPosition(position);
    }

    /**
     * Reports only when getContext() is itself a HomeActivity; any other context sends nothing.
     */
    public final void reportBannerShow(BannerBean bannerBean) {
        Context context = getContext();
        if (context instanceof HomeActivity) {
            ArrayMap params = new ArrayMap<>();
            params.put("activityId", bannerBean.getId());
            params.put("activityName", bannerBean.getTitle());
            params.put("source", ((HomeActivity) context).getPageName());
            PointReporter.INSTANCE.reportEventWithParams("home_banner_show", params);
        }
    }

    public final void reportBannerClick(BannerBean bannerBean) {
        Context context = getContext();
        if (context instanceof HomeActivity) {
            ArrayMap params = new ArrayMap<>();
            params.put("activityId", bannerBean.getId());
            params.put("activityName", bannerBean.getTitle());
            params.put("source", ((HomeActivity) context).getPageName());
            // Sends the same three parameters as reportBannerShow, but through reportEvent instead
            // of reportEventWithParams.
            PointReporter.INSTANCE.reportEvent("home_banner_click", params);
        }
    }
}
