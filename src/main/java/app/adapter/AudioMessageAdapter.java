/*
 * Shows a list of recorded voice messages. Each row has a name, a length in seconds, a review
 * badge, a play/stop toggle and an edit button. convert binds a row from its FastMessageBean and
 * wires two click handlers. The play handler keeps one row playing at a time: it clears the
 * previously tapped row, records the new playingPosition, flips the bean's play flag and calls
 * PlayListener.onPlay or onStop. One AnimationDrawable is held at a time; startPlayAnim starts it,
 * and stopPlayAnim or choosing another row stops it.
 */
package app.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.qcloud.tim.uikit.modules.bean.FastMessageBean;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.utils.AppLogger;
import com.zy.gamlib.base.BaseApplication;

public class AudioMessageAdapter extends BaseQuickAdapter<FastMessageBean, BaseViewHolder> {
    public static final String TAG = "v0";
    public PlayListener playListener;
    public EditListener editListener;
    /**
     * Frame animation of the most recently started row. Only one is tracked, so starting another
     * row replaces this reference.
     */
    public AnimationDrawable animationDrawable;
    /**
     * Adapter position of the row last tapped for play, or -1 before any tap. It is not reset when
     * playback stops, so tapping the same row again simply toggles it.
     */
    public int playingPosition = -1;

    public AudioMessageAdapter() {
        super(R.layout.item_quick_audio);
    }

    public void startPlayAnim(BaseViewHolder holder) {
        // The animated drawable is set first so that the view's current drawable can be cast to
        // AnimationDrawable and started.
        holder.setImageResource(R.id.play_anim, R.drawable.voice_play_anim);
        ImageView playAnim = holder.getView(R.id.play_anim);
        animationDrawable = (AnimationDrawable) playAnim.getDrawable();
        animationDrawable.start();
    }

    public void stopPlayAnim(BaseViewHolder holder) {
        if (animationDrawable != null && animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
        // Restores the static icon whether or not an animation was running.
        holder.setImageResource(R.id.play_anim, R.drawable.zentetec_ic_voice_play_anim2);
    }


    @Override
    public void convert(BaseViewHolder holder, FastMessageBean item) {
        // Position captured at bind time; both click handlers below use this value rather than
        // re-reading the holder.
        final int position = holder.getAdapterPosition();
        holder.setText(R.id.audio_name_tv, item.getMessageName());
        // The duration gets a trailing double quote as a seconds mark, so 12 is shown as 12".
        holder.setText(R.id.audio_length_tv, item.getVoiceDuration() + "\"");
        final int status = item.getStatus();
        // Status 0 shows the under-review badge and 2 the rejected badge; any other value hides
        // the badge.
        switch (status) {
            case 0://审核中
                holder.setGone(R.id.check_status_img, false);
                holder.setImageResource(R.id.check_status_img, R.mipmap.zentetec_ic_under_review);
                break;
            case 2://审核拒绝
                holder.setGone(R.id.check_status_img, false);
                holder.setImageResource(R.id.check_status_img, R.mipmap.zentetec_ic_no_pass);
                break;
            default:
                holder.setGone(R.id.check_status_img, true);
                break;
        }
        boolean isPlaying = item.isPlay();
        AppLogger.log(TAG + " isplaying " + isPlaying);

        // Every bind resets the icon to the static frame, so a recycled view does not show another
        // row's animation; only the play and stop buttons reflect isPlay.
        holder.setImageResource(R.id.play_anim, R.drawable.zentetec_ic_voice_play_anim2);
        AppLogger.log(TAG, "当前播放状态：" + isPlaying);
        if (isPlaying) {//当前是否播放
            holder.setVisible(R.id.play_img, false);
            holder.setVisible(R.id.stop_img, true);
        } else {// 停止
            holder.setVisible(R.id.play_img, true);
            holder.setVisible(R.id.stop_img, false);
        }

        holder.getView(R.id.edit_audio_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Editing is refused with a toast while the status is 0 or 2; only other statuses
                // reach editListener, and only if one is set.
                if (status == 0) {
                    ToastUtils.showShort("语音正在审核，无法更改");
                    return;
                } else if (status == 2) {
                    ToastUtils.showShort("语音审核不通过，无法更改");
                    return;
                }
                if (editListener != null) {
                    editListener.onEdit(position, item);
                }
            }
        });
        holder.getView(R.id.play_audio_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the tap does nothing. Watching live and an active voice chat
                // also block playback before any state changes.
                if (playListener == null) return;
                if (LiveConstants.isInLive) {
                    ToastUtil.toastShortMessage("正在观看直播中，暂无法播放");
                    return;
                }
                //判断是否正在语音通话中
                if (BaseApplication.instance.isVoiceChatting()) {
                    ToastUtil.toastShortMessage("语音聊天中，无法使用此功能~");
                    return;
                }

                //如果点击了一个其它的item，先把上次的pause掉
                if (playingPosition != position && playingPosition != -1 && playingPosition < getData().size()) {
                    getData().get(playingPosition).setPlay(false);
                    if (animationDrawable != null && animationDrawable.isRunning()) {
                        animationDrawable.stop();
                    }
                    notifyItemChanged(playingPosition);
                }
                //保存点击的这次
                playingPosition = position;
                boolean isPlaying = item.isPlay();
                AppLogger.log(getTag() + "  animationDrawable " + animationDrawable);

                // A playing bean is stopped and reported through onStop; otherwise it starts and
                // onPlay is called. The views are updated directly instead of through a rebind.
                if (isPlaying) {
                    item.setPlay(false);
                    holder.setVisible(R.id.play_img, true);
                    holder.setVisible(R.id.stop_img, false);
                    playListener.onStop(position, item);
                    stopPlayAnim(holder);
                } else {
                    item.setPlay(true);
                    holder.setVisible(R.id.play_img, false);
                    holder.setVisible(R.id.stop_img, true);
                    playListener.onPlay(position, item);
                    startPlayAnim(holder);
                }
            }
        });
    }

    public static String getTag() {
        return TAG;
    }

    public void setPlayListener(PlayListener playListener) {
        this.playListener = playListener;
    }

    public void setEditListener(EditListener editListener) {
        this.editListener = editListener;
    }

    /**
     * Called with the row's position and bean when that row is toggled on or off.
     */
    public interface PlayListener {
        void onPlay(int position, FastMessageBean fastMessageBean);

        void onStop(int position, FastMessageBean fastMessageBean);
    }

    /**
     * Called only when the row's status allows editing.
     */
    public interface EditListener {
        void onEdit(int position, FastMessageBean fastMessageBean);
    }
}
