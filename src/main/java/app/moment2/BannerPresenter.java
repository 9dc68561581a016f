/*
 * Loads the app banner list with a request type of 8 and passes any non-null list to the view's
 * showBanners. A failure re-issues the same request straight away, and retryCount, shared across
 * all calls, caps this at three retries in a row.
 */
package app.moment2;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.zy.gamapp.model.responseBean.BannerResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamlib.base.BasePresenter;

public class BannerPresenter extends BasePresenter<BannerView2> {
    public int retryCount;

    public void loadBanners(LifecycleOwner lifecycleOwner) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("type", 8);
        NetUtils.requestRecharge(lifecycleOwner, 93, "appBanner", params, BannerResponse.class, new ResponseCallback<BannerResponse>() {
            @Override
            public void onSuccess(BannerResponse bannerResponse) {
                // A missing bean or list is dropped silently and leaves retryCount unchanged, so
                // earlier failures still count toward the cap.
                if (bannerResponse.getResponseBean() != null && bannerResponse.getResponseBean().getAppBannerList() != null) {
                    mvpView.showBanners(bannerResponse.getResponseBean().getAppBannerList());
                    retryCount = 0;
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // 失败后最多重试 3 次
                if (retryCount < 3) {
                    retryCount++;
                    loadBanners(lifecycleOwner);
                }
            }
        });
    }
}
