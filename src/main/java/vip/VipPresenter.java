/*
 * Fetches VIP pricing through NetUtils with request number 98, tied to the given lifecycle owner.
 * It passes the response bean to the attached view on success, or the error message on failure.
 */
package vip;

import androidx.lifecycle.LifecycleOwner;

import com.zy.gamapp.model.responseBean.VipResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamlib.base.BasePresenter;

public class VipPresenter extends BasePresenter<VipView> {

    public void loadVipPrices(LifecycleOwner lifecycleOwner) {
        NetUtils.requestDefaultClass(lifecycleOwner, 98, VipResponse.class, new ResponseCallback<VipResponse>() {
            @Override
            public void onSuccess(VipResponse response) {
                mvpView.onVipInfoLoaded(response.getResponseBean());
            }

            @Override
            public void onFailure(int errorCode, String message) {
                mvpView.showMessage(message);

            }
        });
    }

}
