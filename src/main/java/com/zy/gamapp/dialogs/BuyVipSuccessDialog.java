/*
 * Shows a centered confirmation after a VIP purchase. The three setters must be called before the
 * popup is created, because onCreate formats the message once.
 */
package com.zy.gamapp.dialogs;

import android.content.Context;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.liteav.login.UserInfo;

public class BuyVipSuccessDialog extends CenterPopupView {

    public BuyVipSuccessDialog(Context context) {
        super(context);
    }

    public TextView contentText;
    public TextView confirmButton;
    public String vipDays;
    public String diamondCount;
    public String productName;

    public void setDays(String vipDays) {
        this.vipDays = vipDays;
    }

    public void setDiamond(String diamondAmount) {
        this.diamondCount = diamondAmount;
    }

    public void setName(String productName) {
        this.productName = productName;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_buy_vip_success;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        contentText = findViewById(R.id.content_tv);
        confirmButton = findViewById(R.id.confirm_btn);
        confirmButton.setOnClickListener(v -> dismiss());
        // Men get the full message with the product name, diamond amount and day count; everyone
        // else sees only the product name. Any value left unset is formatted as the text null.
        if (UserInfo.getInstance().isMan()) {
            contentText.setText(String.format("恭喜开通%s，您已获得%s钻石，每日登录领取免费视频卡，可连续领取%s天~", productName,diamondCount, vipDays));
        } else {
            contentText.setText(String.format("恭喜开通%s", productName));
        }
    }
}
