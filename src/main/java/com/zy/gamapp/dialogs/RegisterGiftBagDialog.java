/*
 * Shows the new-user gift bag popup with chat-card and video-card counts. It also has a cancel
 * button and a continue button that forward to the click callback. The setters return this so
 * calls can be chained, and they must run before the popup is created.
 */
package com.zy.gamapp.dialogs;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.bcm.hiface.R;
import com.zy.gamapp.GiftBagDataBanding;
import com.zy.gamlib.dialogs.BaseCenterPopWindow;

public class RegisterGiftBagDialog extends BaseCenterPopWindow<GiftBagDataBanding, Object> {
    /**
     * Counts are kept as strings and shown verbatim after "x"; null or empty hides that row.
     */
    public String videoCardCount;
    public String chatCardCount;

    public RegisterGiftBagDialog(@NonNull Context context) {
        super(context);
    }

    public RegisterGiftBagDialog setChatCardCount(String chatCardCount) {
        this.chatCardCount = chatCardCount;
        return this;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_register_gift_bag;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // With an empty count the row is hidden; for example chatCardCount "3" shows "x3", while
        // the video row adds its own label before the count.
        if (TextUtils.isEmpty(chatCardCount))
            dataBinding.chatCardTv.setVisibility(View.GONE);
        else
            dataBinding.chatCardTv.setText("x" + chatCardCount);

        if (TextUtils.isEmpty(videoCardCount))
            dataBinding.videoCardTv.setVisibility(View.GONE);
        else
            dataBinding.videoCardTv.setText("视频卡x" + videoCardCount);

        // Dismisses before calling cancel, so the callback runs with the popup already closing.
        dataBinding.cancelBtn.setOnClickListener(view -> {
            dismiss();
            if (getClickCallBack() != null)
                getClickCallBack().cancel();
        });

        // Also dismisses first; define gets null because this popup returns no value.
        dataBinding.continueBtn.setOnClickListener(view -> {
            dismiss();
            if (getClickCallBack() != null)
                getClickCallBack().define(null);
        });
    }

    public RegisterGiftBagDialog setVideoCardCount(String videoCardCount) {
        this.videoCardCount = videoCardCount;
        return this;
    }
}
