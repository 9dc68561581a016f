/*
 * Lists recorded greeting audio clips. Each clip has a name, a duration, a review-status badge, a
 * play/stop toggle and an edit button. Playback itself is left to PlayListener. The adapter only
 * flips each item's play flag and the icons, and it drives one frame animation kept in
 * playAnimation. playingPosition remembers the last tapped row, so starting another clip clears
 * the old row's flag and rebinds it. Clips under review (status 0) or rejected (status 2) cannot
 * be edited.
 */
package com.zy.gamapp.ui.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.qcloud.tim.uikit.modules.bean.FastMessageBean;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.R;
import com.zy.gamapp.utils.AppLogger;
import com.zy.gamlib.base.BaseApplication;

import org.jetbrains.annotations.NotNull;

public class RecorderGreetAudioAdapter extends BaseQuickAdapter<FastMessageBean, BaseViewHolder> {

    public static final String TAG = "RecorderGreetAudioAdapter";

    /**
     * When null, taps on the play area do nothing at all.
     */
    public PlayListener playListener;

    /**
     * When null, edit taps that pass the status checks do nothing.
     */
    public EditListener editListener;

    public RecorderGreetAudioAdapter() {
        super(R.layout.item_quick_audio);
    }

    /**
     * One animation is shared by all rows. It is replaced on each start, so it points to the most
     * recently started row's drawable and is null before the first play.
     */
    public AnimationDrawable playAnimation;
    /**
     * -1 means nothing has been tapped yet. Otherwise it holds the bind-time position of the last
     * tapped row.
     */
    public int playingPosition = -1;

    //开始播放动画
    public void startPlayAnimation(BaseViewHolder helper) {
        // The animated drawable is set first, so getDrawable() returns it. The cast needs
        // voice_play_anim to be an AnimationDrawable resource.
        helper.setImageResource(R.id.play_anim, R.drawable.voice_play_anim);
        ImageView view = helper.getView(R.id.play_anim);
        playAnimation = (AnimationDrawable) view.getDrawable();
        playAnimation.start();
    }

    //停止播放动画
    public void stopPlayAnimation(BaseViewHolder helper) {
        // Only stops when an animation exists and is running. The static icon is restored either
        // way.
        if (playAnimation != null) {
            if (playAnimation.isRunning()) {
                playAnimation.stop();
            }
        }
        helper.setImageResource(R.id.play_anim, R.drawable.zentetec_ic_voice_play_anim2);
    }

    @Override
    public void convert(@NotNull final BaseViewHolder helper, final FastMessageBean item) {
        // Both click listeners below use this position and status as captured at this bind.
        final int position = helper.getAdapterPosition();
        helper.setText(R.id.audio_name_tv, item.getMessageName());
        // A duration of 12 shows as 12".
        helper.setText(R.id.audio_length_tv, item.getVoiceDuration() + "\"");

        final int status = item.getStatus();
        // Status 0 shows the under-review badge and 2 the not-passed badge. Any other value hides
        // the badge.
        switch (status) {
            case 0:
                helper.setGone(R.id.check_status_img, false);
                helper.setImageResource(R.id.check_status_img, R.mipmap.zentetec_ic_under_review);
                break;
            case 2:
                helper.setGone(R.id.check_status_img, false);
                helper.setImageResource(R.id.check_status_img, R.mipmap.zentetec_ic_no_pass);
                break;
            default:
                helper.setGone(R.id.check_status_img, true);
                break;
        }

        final boolean play = item.isPlay();
        AppLogger.error(TAG + " isplaying " + play);

        //重播时需要从原始图片开始播放动画
        helper.setImageResource(R.id.play_anim, R.drawable.zentetec_ic_voice_play_anim2);

        AppLogger.error(TAG, "当前播放状态：" + play);
        // The play flag chooses which of the two icons is visible. BaseViewHolder.setVisible hides
        // with INVISIBLE, so both icons keep their space.
        if (play) {
            helper.setVisible(R.id.play_img, false);
            helper.setVisible(R.id.stop_img, true);
        } else {
            helper.setVisible(R.id.play_img, true);
            helper.setVisible(R.id.stop_img, false);
        }

        // A new listener is set on every bind and replaces the one from the view's last bind.
        helper.getView(R.id.edit_audio_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (status == 0) {
                    ToastUtils.showShort("语音正在审核，无法更改");
                    return;
                }
                if (status == 2) {
                    ToastUtils.showShort("语音审核不通过，无法更改");
                    return;
                }

                if (editListener == null)
                    return;
                editListener.onEdit(position, item);
            }
        });


        helper.getView(R.id.play_audio_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (playListener == null)
                    return;
                //如果当前在直播间内，不能使用这个功能
                if (LiveConstants.isInLive) {
                    ToastUtil.toastShortMessage("正在观看直播中，暂无法播放");
                    return;
                }
                //如果当前在语音聊天，不能使用此功能
                if (BaseApplication.instance.isVoiceChatting()) {
                    ToastUtil.toastShortMessage("语音聊天中，无法使用此功能~");
                    return;
                }

                if (playingPosition != position &&
                        playingPosition != -1 && playingPosition < getData().size()) {

                    getData().get(playingPosition).setPlay(false);
                    if (playAnimation != null && playAnimation.isRunning()) {
                        playAnimation.stop();
                    }
                    notifyItemChanged(playingPosition);
                }
                playingPosition = position;

                // The same control toggles. Tapping a playing row stops it, and tapping any other
                // row starts it. The listener is called before the animation changes.
                boolean b = item.isPlay();
                AppLogger.error(TAG + "  animationDrawable " + playAnimation);
                if (b) {
                    //停止播放动画
                    item.setPlay(false);
                    helper.setVisible(R.id.play_img, true);
                    helper.setVisible(R.id.stop_img, false);

                    playListener.onStop(position, item);
                    stopPlayAnimation(helper);
                } else {
                    //开始播放动画
                    item.setPlay(true);
                    helper.setVisible(R.id.play_img, false);
                    helper.setVisible(R.id.stop_img, true);
                    playListener.onPlay(position, item);
                    startPlayAnimation(helper);
                }

            }
        });


    }

    /**
     * Must be set before play taps have any effect.
     */
    public void setPlayListener(PlayListener playListener) {
        this.playListener = playListener;
    }

    public void setEditListener(EditListener editListener) {
        this.editListener = editListener;
    }

    /**
     * Both callbacks run after the adapter has already updated the item's play flag and the row's
     * icons.
     */
    public interface PlayListener {
        void onPlay(int postion, FastMessageBean item);

        void onStop(int postion, FastMessageBean item);
    }

    /**
     * Called only for items whose status is neither 0 nor 2.
     */
    public interface EditListener {
        void onEdit(int position, FastMessageBean item);
    }
}
