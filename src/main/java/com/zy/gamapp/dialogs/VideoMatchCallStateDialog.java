/*
 * Briefly shows the result of a video-match call attempt, then closes itself. The state field
 * selects the busy message (2) or the "video card claimed, calling" message (any other value). The
 * dialog dismisses after autoDismissDelay milliseconds. Both setters must run before onCreate for
 * their values to take effect.
 */
package com.zy.gamapp.dialogs;

import android.content.Context;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.lxj.xpopup.core.CenterPopupView;

public class VideoMatchCallStateDialog extends CenterPopupView {
    // 2 正忙，其余为已领取视频卡
    public int state = 1;
    // 自动关闭延时，单位毫秒
    public long autoDismissDelay = 1600;

    public VideoMatchCallStateDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_video_match_call_state;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView icon = findViewById(R.id.tvStateIcon);
        TextView message = findViewById(R.id.tvStateMessage);

        if (state == 2) {
            icon.setText("\uD83D\uDE25");
            message.setText("TA当前正忙，可以先搭个讪稍后再联系喔~");
        } else {
            icon.setText("\uD83C\uDF89");
            message.setText("已领取视频卡，正在呼叫....");
        }
        // A delay of 0 or less disables auto-close, leaving the dialog open until it is dismissed
        // another way.
        if (autoDismissDelay > 0) {
            // The dismiss is posted on this view, so it fires 1600 ms after creation by default.
            postDelayed(this::dismiss, autoDismissDelay);
        }
    }

    /**
     * Read only in onCreate, so changing it after the dialog is built has no visible effect.
     */
    public void setState(int state) {
        this.state = state;
    }

    public void setAutoDismissDelay(long delay) {
        autoDismissDelay = delay;
    }
}
