/*
 * Loads the profile banner list and paged user videos and passes the results to a BannerView2. A
 * failed banner request retries itself up to three times. The video page counter is reset on
 * refresh and advanced after each successful page.
 */
package app.userprofile;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.zy.gamapp.model.responseBean.BannerResponse;
import com.zy.gamapp.model.responseBean.UserVideoListBean;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamlib.base.BasePresenter;

public class BannerPresenter extends BasePresenter<BannerView2> {

    /**
     * Holds the next page to request, starting at 1.
     */
    public int pageIndex = 1;
    /**
     * Counts banner retries since the last successful load. It resets only when a non-null banner
     * list arrives.
     */
    public int bannerRetryCount;

    public void loadBanners(LifecycleOwner owner) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("type", 23);
        NetUtils.requestRecharge(owner, 93, "appBanner", param, BannerResponse.class, new ResponseCallback<BannerResponse>() {
            @Override
            public void onSuccess(BannerResponse response) {
                BannerResponse value = response.getResponseBean();
                if (value != null && value.getAppBannerList() != null) {
                    mvpView.showBanners(value.getAppBannerList());
                    bannerRetryCount = 0;
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // Attempts go 0→1→2→3 and then stop, so at most four requests are made. The
                // counter stays at 3 afterwards, so a later failing call makes no retry until one
                // load succeeds.
                if (bannerRetryCount < 3) {
                    bannerRetryCount++;
                    loadBanners(owner);
                }
            }
        });
    }

    public void loadVideos(LifecycleOwner owner, boolean isRefresh) {
        if (isRefresh) {
            this.pageIndex = 1;
        }
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("page", this.pageIndex);
        NetUtils.requestImData(owner, 91, "userInfo", param, UserVideoListBean.class, new ResponseCallback<UserVideoListBean>() {
            @Override
            public void onSuccess(UserVideoListBean response) {
                mvpView.showVideoList(response.getResponseBean(), isRefresh);
                // Advanced only after success. A refresh therefore requests page 1 and leaves
                // pageIndex at 2, and a failure keeps the same page for the next call.
                pageIndex = pageIndex + 1;
            }

            @Override
            public void onServerFailure(int errorCode, String errorMsg) {
                super.onServerFailure(errorCode, errorMsg);
                mvpView.onLoadFailed();
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                mvpView.onLoadFailed();
            }

        });
    }

    /**
     * Returns the page the next loadVideos call will request, not the last one loaded.
     */
    public int currentPage() {
        return pageIndex;
    }
}
