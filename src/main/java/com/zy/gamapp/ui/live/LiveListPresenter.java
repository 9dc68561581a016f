/*
 * Loads the live list screen's data (paged rooms, liked anchors and banners) through NetUtils and
 * hands each result to the LiveListView held in mvpView. Each loader builds an ArrayMap of request
 * fields and an anonymous ResponseCallback that forwards a success to the view. Only the banner
 * loader retries, using the shared retryCount.
 */
package com.zy.gamapp.ui.live;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.zy.gamapp.model.responseBean.BannerResponse;
import com.zy.gamapp.model.responseBean.LiveRoomResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.utils.PointReporter;
import com.zy.gamlib.base.BasePresenter;

/**
 * 直播列表页presenter
 */
public class LiveListPresenter extends BasePresenter<LiveListView> {

    /**
     * Shared by all loadBanners calls. It goes up on each failed attempt and is reset to 0 once
     * banners are shown, so a later failure starts a fresh retry budget.
     */
    public int retryCount;

    /**
     * 请求直播间列表
     */
    public void loadLiveRooms(LifecycleOwner owner, int curPage) {
        ArrayMap<String, Object> serializableMap = new ArrayMap<>();
        serializableMap.put("curPage", curPage);
        // The page size is fixed at 10, while curPage comes from the caller.
        serializableMap.put("pageSize", 10);
        ResponseCallback<LiveRoomResponse> responseCallback = new ResponseCallback<LiveRoomResponse>() {
            @Override
            public void onSuccess(LiveRoomResponse responseData) {
                getRoomsView().showLiveRooms(responseData.getResponseBean());
                // Page 1 is reported as "fun_live_fetch" and any other page as
                // "fun_live_more_fetch", after the view has received the data.
                if (curPage == 1) {
                    PointReporter.INSTANCE.reportSimpleEvent("fun_live_fetch");
                } else {
                    PointReporter.INSTANCE.reportSimpleEvent("fun_live_more_fetch");
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                mvpView.showMessage(message);
            }
        };
        NetUtils.requestLiveData(owner, 3, "liveReq", serializableMap, LiveRoomResponse.class, responseCallback);
    }

    /**
     * 请求喜欢列表
     */
    public void loadLikeLivers(LifecycleOwner owner) {
        ArrayMap<String, Object> like = new ArrayMap<>();
        like.put("scene", "LIVE");


        ResponseCallback<LiveRoomResponse> responseCallback = new ResponseCallback<LiveRoomResponse>() {
            @Override
            public void onSuccess(LiveRoomResponse responseData) {
                // A response without a bean is dropped silently and the view is not told.
                if (responseData.getResponseBean() != null)
                    getLikesView().showLikeLivers(responseData.getResponseBean().getUserLikeList());
            }

            @Override
            public void onFailure(int errorCode, String message) {
                getLikesErrorView().showMessage(message);
            }
        };
        NetUtils.requestLiveData(owner, 65, "liveReq", like, LiveRoomResponse.class, responseCallback);
    }

    /**
     * 请求轮播图
     */
    public void loadBanners(LifecycleOwner owner) {
        ArrayMap<String, Object> like = new ArrayMap<>();
        like.put("type", 23);

        ResponseCallback<BannerResponse> responseCallback = new ResponseCallback<BannerResponse>() {
            @Override
            public void onSuccess(BannerResponse responseData) {
                // A success that lacks the bean or its banner list shows nothing and does not
                // reset retryCount.
                if (responseData.getResponseBean() != null && responseData.getResponseBean().getAppBannerList() != null) {
                    getBannersView().showBanners(responseData.getResponseBean().getAppBannerList());
                    retryCount = 0;
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                // Retries while retryCount is 0 to 3. Failures one to four each trigger a new
                // request, and a fifth failure in a row stops with nothing shown.
                if (retryCount > 3) return;
                retryCount++;
                loadBanners(owner);
            }
        };
        NetUtils.requestRecharge(owner, 93, "appBanner", like, BannerResponse.class, responseCallback);
    }

    /**
     * All four view getters return the same mvpView.
     */
    private LiveListView getRoomsView() {
        return mvpView;
    }

    private LiveListView getLikesView() {
        return mvpView;
    }

    private LiveListView getLikesErrorView() {
        return mvpView;
    }

    private LiveListView getBannersView() {
        return mvpView;
    }
}
