/*
 * Issues recharge network requests for the current user and routes the results to a RechargeView.
 * Two queries load recharge info and pass the response bean to showRechargeInfo, or show the error
 * and call onLoadFailed. createRechargeOrder posts an order, parses the returned data by
 * rechargeType, records the pay type in a shared static field, toggles tracking and calls
 * onPayOrderCreated; on errors it hides loading and picks a dialog, toast or login prompt by error
 * code. reportRechargeVoucher reports a trade number and only logs the outcome.
 */
package app.pay;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import app.anim.TrackingManager;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.constant.ConfigProvider;
import com.zy.gamlib.bean.AliPayResponse;
import com.zy.gamlib.bean.RechargeResponse;
import com.zy.gamlib.bean.WxPayResponse;

public class RechargePresenter extends BasePresenter<RechargeView> {

    public RechargePresenter() {
    }

    /**
     * Sends scene and requiredDiamond with action 94; queryUserRechargeInfo sends only the userId
     * with action 25, and both deliver the result to showRechargeInfo.
     */
    public  void queryRechargeInfo(LifecycleOwner lifecycleOwner, String scene, int requiredDiamond) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("userId", UserInfo.getInstance().getUserId());
        map.put("scene", scene);
        map.put("requiredDiamond", requiredDiamond);
        NetUtils.requestRecharge(lifecycleOwner, 94, "userBase", map, RechargeResponse.class, new ResponseCallback<RechargeResponse>() {
            @Override
            public void onSuccess(RechargeResponse result) {
                mvpView.showRechargeInfo(result.getResponseBean());
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                mvpView.showMessage(errMsg);
                mvpView.onLoadFailed();
            }
        });
    }

    public void queryUserRechargeInfo(LifecycleOwner lifecycleOwner) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("userId", UserInfo.getInstance().getUserId());

        NetUtils.requestRecharge(lifecycleOwner, 25, "userBase", map, RechargeResponse.class, new ResponseCallback<RechargeResponse>() {
            @Override
            public void onSuccess(RechargeResponse result) {
                mvpView.showRechargeInfo(result.getResponseBean());
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                mvpView.showMessage(errMsg);
                mvpView.onLoadFailed();
            }
        });
    }

    public void reportRechargeVoucher(LifecycleOwner lifecycleOwner, String outTradeNo) {

        ArrayMap<String, Object> map  = new ArrayMap<>();
        map.put("userId", UserInfo.getInstance().getUserId());
        map.put("outTradeNo", outTradeNo);
        // rechargeStatus is fixed at 2 for every report.
        map.put("rechargeStatus", 2);
        // Both outcomes only reach the log, so a failed report changes nothing in the view.
        NetUtils.requestDefaultPayload(lifecycleOwner, 27, "userRechargeRecord", map, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse result) {
                LogUtils.d("fk:",  "reportRechargeVoucherId onSuccess");
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                LogUtils.d("fk:",  "reportRechargeVoucherId onFailure");
            }
        });
    }

    public void createRechargeOrder(LifecycleOwner lifecycleOwner, int rechargeConfigId,
                                    final int rechargeType,int knapsackId,String scene) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("userId", UserInfo.getInstance().getUserId());
        map.put("rechargeConfigId", rechargeConfigId);
        map.put("rechargeType", rechargeType);

        // knapsackId is sent only when positive, so 0 or a negative value means no knapsack is
        // applied.
        if (knapsackId>0){
            map.put("knapsackId",knapsackId);
        }
        map.put("scene",scene);

        NetUtils.requestDefaultPayload(lifecycleOwner, 26, "userRechargeRecord", map, new ResponseCallback<BaseResponse>() {

            @Override
            public void onServerFailure(int errCode, String errMsg) {
                super.onServerFailure(errCode, errMsg);
                // Hides loading after the base class's server-failure handling.
                mvpView.hideLoading();
            }

            @Override
            public void onSuccess(BaseResponse result) {
                BaseResponse bean = null;
                String data = result.getData();
                Gson gson = new Gson();
                // rechargeType 1 parses AliPayResponse and 2 parses WxPayResponse. Any other value
                // leaves bean null, so the view gets the result's resultInfo as a message instead
                // of an order.
                if (rechargeType == 1) {
                     bean = gson.fromJson(data, AliPayResponse.class);
                     // This shared static is set before onPayOrderCreated is called, so later
                     // readers see the type of the last order parsed.
                     ConfigProvider.RECHARGE_ORDER_PAY_TYPE = "alipay";
                }
                if (rechargeType == 2) {
                    bean = gson.fromJson(data, WxPayResponse.class);
                    ConfigProvider.RECHARGE_ORDER_PAY_TYPE = "weixinpay";
                }

                if (bean != null && bean.getResultCode() == 0) {
                    // userReport, read from the raw data, switches TrackingManager's tracking on
                    // or off for each order created with result code 0.
                    boolean userReport = JsonUtils.getBoolean(data, "userReport");
                    TrackingManager.getInstance().setTrackingEnabled(userReport);
                    mvpView.onPayOrderCreated(bean,  rechargeType);

                } else {
                    mvpView.showMessage(result.getResultInfo());
                }
                // Loading is hidden on both the order and message paths.
                mvpView.hideLoading();
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                mvpView.hideLoading();
                // Code 120210 shows a tip dialog on the top activity, 120218 shows a certification
                // dialog plus a toast, 1013 shows a toast and calls onLoginRequired, and any other
                // code only shows a toast.
                if (errCode == 120210) {
                    DialogHelper.getInstance().showTipMessageDialog(ActivityUtils.getTopActivity(), errMsg);
                }else if (errCode == 120218) {
                    DialogHelper.getInstance().showGeneralCertificationDialog(ActivityUtils.getTopActivity());
                    ToastUtil.toastShortMessage(errMsg);
                }  else if (errCode ==1013) {
                    ToastUtil.toastShortMessage(errMsg);
                    mvpView.onLoginRequired();
                } else {
                    ToastUtil.toastShortMessage(errMsg);
                }
            }
        });
    }
}
