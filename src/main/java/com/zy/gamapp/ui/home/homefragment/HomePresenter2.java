/*
 * Loads the home screen's banners, top list, topics, gift TV ticker and fate-match result, and
 * passes each to the attached HomeView2. Each load is one NetUtils request tied to a
 * LifecycleOwner whose callback calls one view method. Banners and the TV ticker also take cached
 * results through onCacheSuccess and retry themselves on failure. Those retries share the
 * failCount field. The TV ticker also controls the view's refresh indicator.
 */
package com.zy.gamapp.ui.home.homefragment;

import android.util.ArrayMap;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.model.HomeTopBean;
import com.zy.gamapp.model.responseBean.BannerResponse;
import com.zy.gamapp.model.responseBean.FateMatchResponse;
import com.zy.gamapp.model.responseBean.TopicResponse;
import com.zy.gamapp.model.responseBean.TvLoopResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamlib.base.BasePresenter;

public class HomePresenter2 extends BasePresenter<HomeView2> {
    /**
     * Counts retries in a row; the retry branches stop re-requesting once it reaches 3, and a
     * successful load sets it back to 0.
     */
    public int failCount = 0;

    /**
     * Banner type 102 is sent in the params; cached and fresh results are shown the same way, so
     * the view may get showBanners twice for one call.
     */
    public void loadBanners(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("type", 102);
        NetUtils.requestHomeBanner(lifecycleOwner, 93, "appBanner", params, BannerResponse.class, new ResponseCallback<BannerResponse>() {
            @Override
            public void onCacheSuccess(BannerResponse bannerResponse) {
                if (bannerResponse.getResponseBean() != null && bannerResponse.getResponseBean().getAppBannerList() != null) {
                    mvpView.showBanners(bannerResponse.getResponseBean().getAppBannerList());
                }
            }

            @Override
            public void onSuccess(BannerResponse bannerResponse) {
                if (bannerResponse.getResponseBean() != null && bannerResponse.getResponseBean().getAppBannerList() != null) {
                    mvpView.showBanners(bannerResponse.getResponseBean().getAppBannerList());
                    // Reset only when a usable list arrived; a success with an empty body leaves
                    // the count as it was.
                    failCount = 0;
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                //下载失败，尝试重新下载
                if (failCount < 3) {
                    failCount++;
                    loadBanners(lifecycleOwner);
                }
            }
        });
    }

    public void loadHomeTop(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("type", 1);
        NetUtils.requestRecharge(lifecycleOwner, 195, "requestParam", params, HomeTopBean.class, new ResponseCallback<HomeTopBean>() {
            @Override
            public void onSuccess(HomeTopBean response) {
                // The list is passed straight from the response bean; failures below are ignored
                // and leave the top list unchanged.
                mvpView.showHomeTop(response.getResponseBean().getList());

            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * The current user's id and the given coordinates go in the request, so results depend on the
     * location the caller supplies.
     */
    public void loadTopics(androidx.lifecycle.LifecycleOwner lifecycleOwner, double latitude, double longitude) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("latitude", latitude);
        params.put("longitude", longitude);

        NetUtils.requestImData(lifecycleOwner, 89, "userInfo", params, TopicResponse.class, new ResponseCallback<TopicResponse>() {
            @Override
            public void onSuccess(TopicResponse response) {
                mvpView.showTopics(response.getResponseBean());
            }

            @Override
            public void onFailure(int code, String msg) {
                // Both failure kinds deliver null, so showTopics must treat null as "no data".
                mvpView.showTopics(null);
            }

            @Override
            public void onServerFailure(int code, String msg) {
                mvpView.showTopics(null);
            }
        });
    }

    public void loadTvLoop(androidx.lifecycle.LifecycleOwner lifecycleOwner, String timestamp) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // An empty or null timestamp is left out of the params entirely rather than sent as an
        // empty value.
        if (!StringUtils.isEmpty(timestamp)) {
            params.put("timestamp", timestamp);
        }
        NetUtils.requestHomeTv(lifecycleOwner, 85, "", params, TvLoopResponse.class, new ResponseCallback<TvLoopResponse>() {
            @Override
            public void onCacheSuccess(TvLoopResponse tvLoopResponse) {
                if (tvLoopResponse != null && tvLoopResponse.getResponseBean() != null) {
                    // The flag is true when no timestamp was sent, the same test used to build the
                    // params.
                    mvpView.showTvLoop(tvLoopResponse.getResponseBean().getGiftTvList(), StringUtils.isEmpty(timestamp));
                }
            }

            @Override
            public void onSuccess(TvLoopResponse tvLoopResponse) {
                if (tvLoopResponse != null && tvLoopResponse.getResponseBean() != null) {
                    mvpView.showTvLoop(tvLoopResponse.getResponseBean().getGiftTvList(), StringUtils.isEmpty(timestamp));
                }
                // Refresh stops on success, on server failure, and on a plain failure once its
                // retries are used up.
                mvpView.hideRefresh();
                failCount = 0;
            }

            @Override
            public void onFailure(int code, String msg) {
                //下载失败，尝试重新下载
                if (failCount < 3) {
                    failCount++;
                    // A retry repeats the request with the same timestamp, so a retried call
                    // builds the same params.
                    loadTvLoop(lifecycleOwner, timestamp);
                } else {
                    mvpView.hideRefresh();
                }
            }

            @Override
            public void onServerFailure(int code, String msg) {
                // The base handler runs first, then the refresh indicator is stopped.
                super.onServerFailure(code, msg);
                mvpView.hideRefresh();
            }
        });
    }

    public void loadFateMatch(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Uses the same request id and response class as FateMatchPresenter.fetchFateMatch, but
        // reports to showFateMatchResult; failures are ignored.
        NetUtils.requestImDefault(lifecycleOwner, 57, FateMatchResponse.class, new ResponseCallback<FateMatchResponse>() {
            @Override
            public void onSuccess(FateMatchResponse response) {
                mvpView.showFateMatchResult(response.getResponseBean());
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }
}
