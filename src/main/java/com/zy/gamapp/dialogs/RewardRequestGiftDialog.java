/*
 * Asks the user to confirm spending diamonds on a gift, showing the gift image and a sentence
 * built from the values given to setRequestInfo. Those values are read once in onCreate, so
 * setRequestInfo must be called before the popup is shown. Confirm calls the OnConfirmListener, if
 * one is set, and then closes; cancel only closes.
 */
package com.zy.gamapp.dialogs;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.utils.ImageLoader2;

/**
 * 打赏礼物确认弹框
 */
public class RewardRequestGiftDialog extends CenterPopupView {

    /**
     * 钻石数
     */
    public String diamondCount;
    /**
     * 礼物
     */
    public String giftName;

    /**
     * 礼物图片
     */
    public String giftImageUrl;

    /**
     * 点击回调
     */
    public OnConfirmListener confirmListener;

    public RewardRequestGiftDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialogs_reward_request_gift;
    }

    /**
     * Stores the diamond count, image URL and gift name for onCreate to read. Calls made after
     * onCreate do not change the already built view.
     */
    public void setRequestInfo(String balance, String imgUrl, String name) {
        this.diamondCount = balance;
        this.giftImageUrl = imgUrl;
        this.giftName = name;
    }

    /**
     * 初始化界面
     */
    @Override
    public void onCreate() {
        super.onCreate();
        ImageView giftImage = findViewById(R.id.tvGift);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        TextView tvDescribe = findViewById(R.id.tvDescribe);
        // The sentence is set only when both count and name are non-empty; otherwise tvDescribe
        // keeps its layout text. The closing pronoun is chosen by the current user's isMan flag.
        if (!StringUtils.isEmpty(diamondCount) && !StringUtils.isEmpty(giftName)) {
            tvDescribe.setText("是否花费" + diamondCount + "钻石" + "赠送" + giftName + "礼物给" +
                    (UserInfo.getInstance().isMan() ? "她" : "他"));
        }
        ImageLoader2.loadImage(getContext(), giftImage, giftImageUrl);
        tvCancel.setOnClickListener(v -> dismiss());
        tvConfirm.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            dismiss();
        });
    }

    /**
     * 设置点击事件监听
     *
     * @param onRewardRequestGiftClickListener 点击事件
     */
    public void setOnRewardRequestGiftClickListener(
            OnConfirmListener onRewardRequestGiftClickListener) {
        this.confirmListener = onRewardRequestGiftClickListener;
    }

    /**
     * 确认监听
     */
    public interface OnConfirmListener {
        /**
         * 确认
         */
        void onConfirm();
    }
}
