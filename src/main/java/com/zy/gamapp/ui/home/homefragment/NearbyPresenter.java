/*
 * Loads one page of the Nearby list for a given home tab and reports to a HomeView. The request
 * nests the user id, page, a fixed page size of 20, the tab code and a guide flag under a single
 * "userInfo" key. Success passes the response bean to showNearbyData. Plain failures reach
 * showErrorMessage with the message text, while server failures run the base handler and then
 * networkError.
 */
package com.zy.gamapp.ui.home.homefragment;

import android.util.ArrayMap;

import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.model.responseBean.NearByResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamlib.base.BasePresenter;

public class NearbyPresenter extends BasePresenter<HomeView> {

    /**
     * pageNum is passed through as given; this method does not track pages, so the caller chooses
     * which page to request.
     */
    public void fetchNearby(androidx.lifecycle.LifecycleOwner lifecycleOwner, int pageNum, String homeTabCode) {
        ArrayMap<String, Object> param = new ArrayMap<>();

        ArrayMap<String, Object> userInfo = new ArrayMap<>();
        userInfo.put("userId", UserInfo.getInstance().getUserId());
        userInfo.put("page", pageNum);
        userInfo.put("pageSize", 20);
        userInfo.put("homeTabCode", homeTabCode);
        // Always asks for guide entries, which can produce the family and live items that
        // NearbyAdapter shows as recommendation cards.
        userInfo.put("isShowGuide", true);

        param.put("userInfo", userInfo);
        NetUtils.requestImMap(lifecycleOwner, 137, param, NearByResponse.class, new ResponseCallback<NearByResponse>() {

            @Override
            public void onSuccess(NearByResponse response) {
                mvpView.showNearbyData(response.getResponseBean());
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.showErrorMessage(msg);
            }

            @Override
            public void onServerFailure(int code, String msg) {
                // The base handling runs before the view's own networkError, so both happen on a
                // server failure.
                super.onServerFailure(code, msg);
                mvpView.networkError(code, msg);
            }
        });
    }
}
