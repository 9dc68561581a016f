/*
 * Previews a voice clip in a centered popup and lets the user confirm sending it. The caller sets
 * voiceUrl and voiceName before onCreate, which binds the views and wires the clip area, cancel
 * and confirm. Tapping the clip area starts AudioPlayer and a frame animation. The player's
 * completion callback posts back to the view to stop the animation, and dismiss stops any playback
 * still running.
 */
package com.zy.gamapp.dialogs;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

/**
 * 发送语音弹框
 */
public class SendVoiceDialog extends CenterPopupView {

    /**
     * 语音地址
     */
    public String voiceUrl;
    /**
     * 语音名
     */
    public String voiceName;
    /**
     * 语音名
     */
    public TextView voiceNameText;
    /**
     * 语音
     */
    public ImageView playIcon, playingIcon;
    public TextView cancelText, confirmText;

    public OnConfirmListener confirmListener;

    protected SendVoiceDialog() {
        super(null);
    }

    public SendVoiceDialog(Context context) {
        super(context);
    }

    /**
     * 声音播放动画
     */
    public AnimationDrawable playAnimation;

    @Override
    public int getImplLayoutId() {
        return R.layout.dialogs_send_voice;
    }

    /**
     * 开始播放音频
     */
    public void playVoice(String voiceUrl) {
        // The play icon changes before the in-call check, so during a call the toast appears and
        // neither the animation nor playback starts.
        if (playIcon != null) {
            playIcon.setImageResource(R.mipmap.zentetec_ic_fast_voice_play);
        }
        if (playingIcon != null) {
            if (CallConfig.isCalling) {
                ToastUtil.toastShortMessage("通话中,请稍后再试");
                return;
            }
            playingIcon.setImageResource(R.drawable.anim_play_voice);
            // The animation drawable is kept in playAnimation so that stopVoiceAnimation can stop
            // it later.
            playAnimation = (AnimationDrawable) playingIcon.getDrawable();
            playAnimation.start();
            AudioPlayer.getInstance().startPlay(voiceUrl, aBoolean -> onPlayFinished(aBoolean));
        }
    }

    /**
     * 停止播放动画
     */
    public void stopVoiceAnimation() {
        if (playIcon != null) {
            playIcon.setImageResource(R.mipmap.zentetec_ic_fast_voice_stop);
        }
        if (playingIcon != null) {
            playingIcon.setImageResource(R.drawable.zentetec_ic_fast_voice_play3);
        }
        if (playAnimation != null) {
            playAnimation.stop();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Playback is stopped right after the popup closes, so a clip still playing does not
        // outlive the dialog. This runs for cancel, confirm and any other dismiss call.
        AudioPlayer.getInstance().stopPlay();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        playIcon = findViewById(R.id.iv_play);
        playingIcon = findViewById(R.id.iv_playing);
        voiceNameText = findViewById(R.id.tv_voice_name);
        cancelText = findViewById(R.id.tv_cancel);
        confirmText = findViewById(R.id.tv_confirm);

        cancelText.setOnClickListener(v -> {
            dismiss();
        });
        confirmText.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            dismiss();
        });
        voiceNameText.setText(voiceName);
        findViewById(R.id.ll_view).setOnClickListener(v -> {
            // A tap while the shared player is already playing is ignored, so repeated taps do not
            // restart the clip.
            if (!AudioPlayer.getInstance().isPlaying()) {
                playVoice(voiceUrl);
            }
        });
    }

    /**
     * 播放结束
     *
     * @param aBoolean
     */
    private void onPlayFinished(Boolean aBoolean) {
        // Posting to the view's message queue runs stopVoiceAnimation on the UI thread, whichever
        // thread the player calls back on.
        playingIcon.post(new Runnable() {
            @Override
            public void run() {
                stopVoiceAnimation();
            }
        });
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
