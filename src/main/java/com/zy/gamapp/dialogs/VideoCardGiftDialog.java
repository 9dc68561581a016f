/*
 * Offers a free one-minute video trial with two buttons. Give-up and call-now each notify the
 * optional callback, then dismiss the dialog. The message text has the "1" coloured by
 * ColorTextUtils.
 */
package com.zy.gamapp.dialogs;

import android.content.Context;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;

public class VideoCardGiftDialog extends CenterPopupView {
    public TextView contentText;
    public Callback callback;

    public VideoCardGiftDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_video_card_gift;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        contentText = findViewById(R.id.tvContent);

        findViewById(R.id.tvGiveUp).setOnClickListener(v -> {
            // The callback is optional; with none set, either button only dismisses.
            if (callback != null) {
                callback.onGiveUp();
            }
            dismiss();
        });

        findViewById(R.id.tvCallNow).setOnClickListener(v -> {
            if (callback != null) {
                callback.onCallNow();
            }
            dismiss();
        });

        // Highlights the "1" in the message with the colour #FF5281; no click listener is
        // attached.
        contentText.setText(ColorTextUtils.setSignalSpanClick("限时福利，免费体验正常视频1分钟，\n对面的美女正在等你，勇敢开聊吧！", "1", "#FF5281", null));


    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Implemented by the caller and set through setCallback before the user taps a button.
     */
    public interface Callback {
        void onGiveUp();

        void onCallNow();
    }
}
