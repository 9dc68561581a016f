/*
 * Shows a center popup with a banner of three guide images, whose title and description texts
 * follow the page that is showing. onCreate builds an adapter from getData, sets the banner to
 * auto-loop with a circle indicator and an alpha page transformer, and registers a page listener
 * that rewrites both texts for pages 0, 1 and 2. Call setCurrentPosition before the popup is
 * created, because onCreate reads currentPosition once to pick the starting page and its texts.
 */
package com.zy.gamapp.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bcm.hiface.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.zy.banner.Banner;
import com.zy.banner.indicator.CircleIndicator;
import com.zy.gamlib.bean.BannerBean;

import com.zy.banner.listener.OnPageChangeListener;

import com.zy.banner.transformer.AlphaPageTransformer;

import java.util.ArrayList;
import java.util.List;

import guide.GuideBannerAdapter;

public class PrivilegeGuideDialog extends CenterPopupView {
    /**
     * Starting banner page index, read only in onCreate; texts are set only for 0, 1 and 2, so any
     * other value leaves the layout's own texts in place.
     */
    public int currentPosition = 0;



    public Banner<BannerBean, GuideBannerAdapter> guideBanner;
    public TextView titleTv;
    public TextView descriptionTv;
    public CircleIndicator guideIndicator;

    public PrivilegeGuideDialog(@NonNull Context context) {
        super(context);

    }

    public final void initViews() {
        guideBanner = findViewById(R.id.guide_banner);
        titleTv = findViewById(R.id.title_tv);
        descriptionTv = findViewById(R.id.description_tv);
        guideIndicator = findViewById(R.id.guide_indicator);
    }

    /**
     * Builds a new list on each call, in the order guide2, guide3, guide1. Page index 0 therefore
     * shows guide2, and this order must stay in step with the position-to-text branches in
     * onCreate.
     */
    public List<BannerBean> getData() {


        List<BannerBean> list = new ArrayList<>();

        list.add(new BannerBean(R.mipmap.zentetec_ic_guard_privilege_guide2));
        list.add(new BannerBean(R.mipmap.zentetec_ic_guard_privilege_guide3));
        list.add(new BannerBean(R.mipmap.zentetec_ic_guard_privilege_guide1));

        return list;

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_privilege_guide;
    }

    @Override
    public int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initViews();

        descriptionTv = findViewById(R.id.description_tv);
        guideBanner = findViewById(R.id.guide_banner);
        guideIndicator = findViewById(R.id.guide_indicator);
        // The adapter is filled from getData before it is attached, so the banner knows all three
        // pages before the indicator and current item are set.
        GuideBannerAdapter bannerAdapter = new GuideBannerAdapter(getData());
        guideBanner.setAdapter(bannerAdapter, false);
        guideBanner.isAutoLoop(true);
        guideBanner.setIndicator(guideIndicator, false);
        guideBanner.setIndicatorNormalColor(Color.parseColor("#E7E6EB"));
        guideBanner.setIndicatorSelectedColor(Color.parseColor("#FF86A6"));
        guideBanner.setPageTransformer(new AlphaPageTransformer());
        guideBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Maps each selected page to its title and description. Positions 0 to 2 match the
                // three images from getData; any other position keeps the previous texts.
                if (position == 0) {
                    titleTv.setText("专属守护位");
                    descriptionTv.setText("你会出现在她资料页的顶部");

                } else if (position == 1) {
                    titleTv.setText("上线通知");
                    descriptionTv.setText("可获得她的上线通知提示");

                } else if (position == 2) {
                    titleTv.setText("恋爱笔记");
                    descriptionTv.setText("获得守护聊天背景，开启恋爱笔记功能");

                }


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The starting page's texts are set directly below with the same mapping as
        // onPageSelected, instead of depending on the listener firing for this call. For example,
        // currentPosition 1 gives the second text pair on the guide3 image.
        guideBanner.setCurrentItem(currentPosition);
        if (currentPosition==0){
            titleTv.setText("专属守护位");
            descriptionTv.setText("你会出现在她资料页的顶部");
        } else if (currentPosition == 1) {
            titleTv.setText("上线通知");
            descriptionTv.setText("可获得她的上线通知提示");
        } else if (currentPosition == 2) {
            titleTv.setText("恋爱笔记");
            descriptionTv.setText("获得守护聊天背景，开启恋爱笔记功能");

        }

    }


    /**
     * Only has an effect if called before onCreate runs; later calls change neither the page nor
     * the texts.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }
}
