/*
 * Requests one page of balance-detail records for the current user and hands them to a
 * BalanceDetailView. The page number passed in is returned to the view with the response bean, so
 * the view knows which page the data belongs to. On failure the view shows the error message and
 * hides its loading state.
 */
package app.pay;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.model.responseBean.DetailRecordResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamlib.base.BasePresenter;

public class BalanceDetailPresenter extends BasePresenter<BalanceDetailView> {

    public BalanceDetailPresenter() {
    }

    public void queryBalanceDetail(LifecycleOwner lifecycleOwner, final int currentPage) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("type", 2);
        map.put("currentPage", currentPage);
        map.put("userId", UserInfo.getInstance().getUserId());
        NetUtils.requestRecharge(lifecycleOwner, 109, "balanceDetailQuery", map, DetailRecordResponse.class, new ResponseCallback<DetailRecordResponse>() {

            @Override
            public void onSuccess(DetailRecordResponse result) {
                // currentPage is final so this callback can capture it and return the same page
                // the request was sent for.
                mvpView.showBalanceDetails(result.getResponseBean(), currentPage);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                mvpView.showMessage(errMsg);
                mvpView.hideLoading();
            }
        });
    }
}
