/*
 * Callbacks a presenter uses to hand nearby or recommended user lists, booking results, video push
 * data, failures, location-permission success and free-use limits back to the screen showing them.
 */
package com.zy.gamapp.ui.home.homefragment;

import com.zy.gamapp.model.responseBean.NearByResponse;
import com.zy.gamapp.model.responseBean.PushCallResponse;
import com.zy.gamlib.base.MvpView;

public interface NearByView extends MvpView {


    void moneyNotEnough();

    void hookUpSuccess(int bookingType);

    void refreshUI(NearByResponse nearByResponse, boolean isRecommend, boolean isRefresh);

    void refreshVideoPushData(PushCallResponse data);

    void getDataFail();

    void preRecommendData(NearByResponse nearByResponse);

    /** 获取权限成功后回调*/
    void locationPermissionSuccess();

    void showNoFreeDialog(String confirmText);

    void freeTimesOver();
}
