/*
 * Callbacks that RechargePresenter uses to deliver recharge info, created orders, load failures
 * and a login requirement.
 */
package app.pay;

import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.MvpView;
import com.zy.gamlib.bean.RechargeResponse;

public interface RechargeView extends MvpView {

    void showRechargeInfo(RechargeResponse bean);

    void onPayOrderCreated(BaseResponse response, int rechargeType);

    void onLoadFailed();
    void onLoginRequired();
}
