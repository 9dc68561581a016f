/*
 * Abstract FrameLayout base for the header placed above the dynamic list. It forwards the three
 * standard view constructors to FrameLayout and leaves each subclass to render the love-story
 * list, the topic list and the banner list it receives through the matching setter.
 */
package com.zy.gamapp.ui.dynamic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qcloud.tim.uikit.modules.bean.TopicBean;
import com.zy.gamapp.model.responseBean.LoveStoryResponse;
import com.zy.gamlib.bean.BannerBean;

import java.util.List;

/**
 * 动态顶部HeaderView抽象类
 **/
public abstract class AbsDynamicHeaderView extends FrameLayout {
    public AbsDynamicHeaderView(Context context) {
        super(context);
    }

    public AbsDynamicHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbsDynamicHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置动态CP故事列表
     */
    public abstract void setCPData(List<LoveStoryResponse.LoveStory> list);

    /**
     * 设置动态话题列表
     */
    public abstract void setTalkTagData(List<TopicBean> list);

    /**
     * 设置banner数据
     */
    public abstract void setBanner(List<BannerBean> bannerList);
}
