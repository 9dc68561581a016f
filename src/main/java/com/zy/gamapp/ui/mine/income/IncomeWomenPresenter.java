/*
 * Fetches the income with request 180, passing no method name and no parameters, and hands its
 * responseBean to the view's showIncome. On failure the view only shows the message, so the values
 * already shown stay as they were.
 */
package com.zy.gamapp.ui.mine.income;

import androidx.lifecycle.LifecycleOwner;

import com.zy.gamapp.model.responseBean.IncomeResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamlib.base.BasePresenter;

/**
 * Loads the user's income (/#180): crystals, frozen reward, withdrawal limit and the activity entries.
 */
public class IncomeWomenPresenter extends BasePresenter<IncomeWomenView> {

    public void loadUserInfo(LifecycleOwner owner) {
        NetUtils.requestRecharge(owner, 180, "", "", IncomeResponse.class, new ResponseCallback<IncomeResponse>() {
            @Override
            public void onSuccess(IncomeResponse response) {
                mvpView.showIncome(response.getResponseBean());
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.showMessage(msg);
            }
        });
    }
}
