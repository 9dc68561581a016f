/*
 * Requests one page of balance records for the current user, with type fixed to 1 and the given
 * filter type. It passes the answer to the view together with the page number that was asked for.
 * A failure only shows the server message, so showRecords is not called for that page.
 */
package com.zy.gamapp.ui.mine.income;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.model.responseBean.DetailRecordResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamlib.base.BasePresenter;

/**
 * Pages of the crystal records (/#109, type 1), of one filter type (0 = all).
 */
public class IncomeDetailPresenter extends BasePresenter<IncomeDetailView> {

    public void loadIncomeRecords(LifecycleOwner owner, final int page, int filterType) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("type", 1);
        map.put("filterType", filterType);
        map.put("currentPage", page);
        map.put("userId", UserInfo.getInstance().getUserId());
        NetUtils.requestRecharge(owner, 109, "balanceDetailQuery", map, DetailRecordResponse.class, new ResponseCallback<DetailRecordResponse>() {
            @Override
            public void onSuccess(DetailRecordResponse response) {
                // The page is handed back unchanged so the view knows which page these records
                // belong to.
                mvpView.showRecords(response.getResponseBean(), page);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.showMessage(msg);
            }
        });
    }
}
