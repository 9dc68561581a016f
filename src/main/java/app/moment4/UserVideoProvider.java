/*
 * Binds a user (UserBaseInfoBean) into a video cell. The user's cover-video URL goes to the
 * VideoPlayerViewHolder for auto-play. The cell also shows age in two forms, the name, an online
 * badge and a placeholder chosen by the signed-in user's sex. The player loops and is not
 * fullscreen. A tap reports the cell's layout position to the OnItemClickListener.
 */
package app.moment4;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.helper.auto_play.VideoPlayerViewHolder;
import com.zy.gamapp.model.responseBean.UserBaseInfoBean;
import com.zy.gamapp.ui.dynamic.dynamic.EmptyControlTxVideo;
import com.zy.gamapp.utils.DateUtils;

public class UserVideoProvider extends BaseItemProvider<UserBaseInfoBean> {
    /**
     * Must be non-null, because notifyItemClicked calls it without a check.
     */
    public OnItemClickListener itemClickListener;
    /**
     * Stored at construction; convert does not read it.
     */
    public final boolean enableAge;

    public UserVideoProvider(boolean enableAge, OnItemClickListener itemClickListener) {
        this.enableAge = enableAge;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_user_video;
    }

    @Override
    public VideoPlayerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoPlayerViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_user_video, parent, false));
    }


    @Override
    public void convert(BaseViewHolder helper, UserBaseInfoBean item) {
        VideoPlayerViewHolder helperVHolder = (VideoPlayerViewHolder) helper;
        // The auto-play helper needs the URL before the player state is checked;
        // an empty URL is used when the user has no cover video.
        String videoUrl = item.getUserCoverVideo() == null ? "" : item.getUserCoverVideo().getVideoUrl();
        helperVHolder.setUrl(videoUrl);

        // tvAge gets "N岁" or "", while ageTv gets "N" or "未知". A null birthday counts as empty, so
        // the inner null checks never pick their "" branch.
        if (StringUtils.isEmpty(item.getBirthday())) {
            helper.setText(R.id.tvAge, "");
        } else {
            helper.setText(R.id.tvAge, item.getBirthday() == null ? "" : DateUtils.getAge(item.getBirthday()) + "岁");
        }
        if (StringUtils.isEmpty(item.getBirthday())) {
            helper.setText(R.id.ageTv, "未知");
        } else {
            helper.setText(R.id.ageTv, item.getBirthday() == null ? "" : DateUtils.getAge(item.getBirthday()) + "");
        }
        helper.setText(R.id.tvName, item.getNickName())
                .setTextColor(R.id.tvName, item.isVipChecked() ? Color.parseColor("#DB1E44") : getContext().getResources().getColor(R.color.video_item_name_txt));
        EmptyControlTxVideo emptyControlTxVideo = helper.getView(R.id.video_player);
        emptyControlTxVideo.setCanClickStop(false);
        // When checkUrl returns false for the new URL, the old playback is stopped and the player
        // reset.
        if (!emptyControlTxVideo.checkUrl(videoUrl)) {
            emptyControlTxVideo.stopPlayback();
            emptyControlTxVideo.resetPlayer();
        }
        // When the signed-in user is not a man the "man" placeholder is used, otherwise the
        // "women" one.
        if (!UserInfo.getInstance().isMan()) {
            emptyControlTxVideo.loadCover(getAvatarOrCoverUrl(item), R.mipmap.zentetec_ic_new_person_loading_man);
        } else {
            emptyControlTxVideo.loadCover(getAvatarOrCoverUrl(item), R.mipmap.zentetec_ic_new_person_loading_women);
        }

        // The online badge shows only when getOnline() is exactly 1.
        if (item.getOnline() == 1) {
            helper.setGone(R.id.llOnline, false);
        } else {
            helper.setGone(R.id.llOnline, true);
        }

        emptyControlTxVideo.setIfCurrentIsFullscreen(false);
        emptyControlTxVideo.setLooping(true);
        // The position is read when the tap happens, not at bind time.
        emptyControlTxVideo.setVideoClickListener(() -> notifyItemClicked(helper));
    }

    private void notifyItemClicked(BaseViewHolder helper) {
        itemClickListener.onItemClick(helper.getLayoutPosition());
    }

    /***
     * 如果头像图片为空则获取封面图片
     */
    public static String getAvatarOrCoverUrl(UserBaseInfoBean item) {
        if (!TextUtils.isEmpty(item.getHeadImgUrl())) {
            return item.getHeadImgUrl();
        }
        if (item.getUserCoverVideo() == null) {
            // 这种情况头像图片和封面图片都没有
            return "";
        }
        if (!TextUtils.isEmpty(item.getUserCoverVideo().getCoverUrl())) {
            return item.getUserCoverVideo().getCoverUrl();
        }
        return item.getHeadImgUrl();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
