/*
 * Receives WeChat payment results. onCreate hands the launching intent to the WxPayManager
 * singleton, with this activity as the handler, and posts event 68. onResp turns a payment
 * response into an event and a tracking report, or into a toast, and then finishes.
 */
package com.zy.gamapp.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.zy.gamapp.utils.AppLogger;
import com.zy.gamlib.base.constant.ConfigProvider;

import wxpay.WxPayManager;

import app.anim.TrackingManager;

import org.greenrobot.eventbus.EventBus;
import ui.EventMessage;

public class BaseWXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Event 68 is posted after the intent has been handed over, whatever the intent carried.
        WxPayManager.getInstance().handleIntent(getIntent(), this);
        EventBus.getDefault().post(new EventMessage(68));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Only type 5 responses are handled, and they are cast to PayResp; any other type leaves
        // the activity open.
        if (5 == resp.getType()) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    AppLogger.log("微信支付回调:支付成功！");
                    PayResp payResp = (PayResp)resp;
                    String extData = payResp.extData;
                    EventBus.getDefault().post(new EventMessage(1,extData));
                    // The order id, pay type and amount come from static ConfigProvider fields, so
                    // they must already be set when the result arrives.
                    TrackingManager.getInstance().reportPayment(ConfigProvider.RECHARGE_ORDER_ID,ConfigProvider.RECHARGE_ORDER_PAY_TYPE,"CNY",ConfigProvider.RECHARGE_AMOUNT);
                    finish();
                    break;

                case BaseResp.ErrCode.ERR_COMM:
                    //支付失败
                    Toast.makeText(this, "支付发生错误", Toast.LENGTH_LONG).show();
                    finish();
                    break;

                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    //支付取消
                    Toast.makeText(this, "已取消", Toast.LENGTH_LONG).show();
                    finish();
                    break;

                // Any other code is shown as a number, for example '错误码：-4'.
                default:
                    Toast.makeText(this, "错误码：" + resp.errCode, Toast.LENGTH_LONG).show();
                    finish();
                    break;
            }
        }
    }
}
