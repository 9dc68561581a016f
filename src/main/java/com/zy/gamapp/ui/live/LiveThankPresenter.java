/*
 * Requests the thank-user list of one live session and passes the response bean to the attached
 * LiveThankView. A failure only shows a toast.
 */
package com.zy.gamapp.ui.live;

import android.util.ArrayMap;

import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.ui.live.bean.LiveThankResponse;
import com.zy.gamlib.base.BasePresenter;

public class LiveThankPresenter extends BasePresenter<LiveThankView> {

    public void loadThankUsers(String liveId) {
        ArrayMap<String, Object> serializableMap = new ArrayMap<>();
        serializableMap.put("liveId", liveId);
        ResponseCallback<LiveThankResponse> responseCallback = new ResponseCallback<LiveThankResponse>() {
            @Override
            public void onSuccess(LiveThankResponse responseData) {
                // The bean is forwarded as it is, and LiveOverActivity.onThankData ignores a null
                // one.
                getView().onThankData(responseData.getResponseBean());
            }

            @Override
            public void onFailure(int errorCode, String message) {
                ToastUtil.toastShortMessage(message);
            }
        };
        // Registered under "getThankUserData", with liveId as the only request field.
        NetUtils.requestLiveData("getThankUserData", 41, "liveReq", serializableMap, LiveThankResponse.class, responseCallback);
    }

    private LiveThankView getView() {
        return mvpView;
    }
}
