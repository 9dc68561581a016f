/*
 * Declares what HomePresenter2 pushes to the home screen: fate-match result, gift TV ticker,
 * banners, top list and topics, plus a call that stops refreshing. Topics may arrive as null when
 * loading fails.
 */
package com.zy.gamapp.ui.home.homefragment;

import com.zy.gamapp.model.HomeTop;
import com.zy.gamapp.model.responseBean.FateMatchResponse;
import com.zy.gamapp.model.responseBean.TopicResponse;
import com.zy.gamapp.model.responseBean.TvLoopResponse;
import com.zy.gamlib.base.MvpView;
import com.zy.gamlib.bean.BannerBean;

import java.util.ArrayList;
import java.util.List;

public interface HomeView2 extends MvpView {


    /**
     * 缘分匹配
     */
    void showFateMatchResult(FateMatchResponse fateMatchResponse);


    /**
     * 显示TV轮播数据
     *
     * @param giftTvListBeans 轮播数据列表
     * @param showToastOnFail 请求是否未携带时间戳
     */
    void showTvLoop(List<TvLoopResponse.GiftTvListBean> giftTvListBeans, boolean showToastOnFail);


    /**
     * HomePresenter2 calls this only from loadTvLoop's callbacks, on success, server failure, or a
     * failure once retries are used up.
     */
    void hideRefresh();

    /**
     * 显示banner
     *
     * @param bannerBeans Banner列表
     */
    void showBanners(List<BannerBean> bannerBeans);


    /**
     * 显示首页顶部列表
     */
    void showHomeTop(ArrayList<HomeTop> beanList);

    /**
     * 显示话题数据
     */
    void showTopics(TopicResponse topicResponse);

}
