/*
 * Centred popup that shows the gift being sent, its count and a spinning background, then closes
 * itself on a timer. setGift must be called before onCreate, which reads gift directly. onCreate
 * registers a timer named "gift_dialog" whose end is routed into onTimerEnd. dismiss stops both
 * the spin and that timer, so a later dialog can register the same name.
 */
package com.zy.gamapp.dialogs;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.bcm.hiface.R;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.zy.gamapp.DialogDynamicGiftBinding;
import com.zy.gamapp.model.responseBean.GiftListBean;
import com.zy.gamapp.utils.ImageLoader2;
import com.zy.gamlib.dialogs.BaseCenterPopWindow;

/**
 * 动态投喂礼物发送弹框
 */
public class DynamicSendGiftDialog extends BaseCenterPopWindow<DialogDynamicGiftBinding, String> {

    public GiftListBean gift;
    public int giftNum;

    public DynamicSendGiftDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_dynamic_send_gift;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // gift is dereferenced here, so creating the dialog without calling setGift throws.
        dataBinding.tvGiftName.setText(gift.getTitle());
        // For giftNum 3 the label reads "×3".
        dataBinding.tvGiftNum.setText("×" + giftNum);
        ImageLoader2.loadImage(getContext(), dataBinding.ivGift, gift.getStaticImgUrl());

        // The id passed here is the one onTimerEnd checks and dismiss removes; all three must stay
        // in step.
        TimerDispatchHelper.getInstance().addTimer("gift_dialog", 3, this::onTimerEnd);

        //旋转动效
        RotateAnimation rotate = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // 设置动画属性
        rotate.setDuration(3000); // 单次旋转时间（ms，1000=1秒）
        rotate.setRepeatCount(Animation.INFINITE); // 无限循环
        rotate.setFillAfter(true); // 动画结束后保留最终状态
        rotate.setInterpolator(new LinearInterpolator()); // 匀速旋转
        dataBinding.ivBg.setAnimation(rotate);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        dataBinding.ivBg.clearAnimation(); // 清除动画
        TimerDispatchHelper.getInstance().removeTimer("gift_dialog");
    }

    public void setGift(GiftListBean gift, int giftNum) {
        this.gift = gift;
        this.giftNum = giftNum;
    }

    /**
     * Hands a timer end from {@link DynamicGiftTimerListener} to the dialog.
     */
    public static void dispatchTimerEvent(DynamicSendGiftDialog dialog, String timerID) {
        dialog.onTimerEnd(timerID);
    }

    private void onTimerEnd(String timerID) {
        // Timer ends with any other id are ignored, so only the timer registered in onCreate
        // closes this dialog.
        if ("gift_dialog".equals(timerID)) {
            dismiss();
        }
    }

}
