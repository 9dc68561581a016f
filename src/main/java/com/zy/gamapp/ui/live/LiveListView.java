package com.zy.gamapp.ui.live;

import com.zy.gamapp.model.responseBean.LiveRoomResponse;
import com.zy.gamlib.base.MvpView;
import com.zy.gamlib.bean.BannerBean;

import java.util.List;

/**
 * 直播列表页面视图接口
 */
public interface LiveListView extends MvpView {

    /**
     * 显示直播间列表
     */
    void showLiveRooms(LiveRoomResponse response);

    /**
     * 显示喜欢的主播列表
     */
    void showLikeLivers(List<LiveRoomResponse.LikeLiver> liverList);

    /**
     * 显示轮播图
     *
     * @param banners 轮播图列表
     */
    void showBanners(List<BannerBean> banners);
}
