/*
 * Binds video moment rows directly on the list library's provider, not on the shared moment base,
 * so it lays out its own header, counters, follow and call buttons, description and topic labels.
 * It creates its own holder type, which owns the video player. The full bind casts the holder back
 * to that type to load the cover and attach play, state and progress callbacks. The payload
 * convert refreshes the like state, counts and follow button without touching the player.
 */
package app.moment4;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.bean.TopicBean;
import com.zy.gamapp.ui.dynamic.topic.TopicDetailsActivity;
import com.zy.gamapp.ui.video.RecyclerItemNormalHolder;
import com.zy.gamapp.utils.ImageLoader2;
import com.zy.gamapp.widgets.ExpandableTextView;
import com.zy.gamapp.widgets.LabelsView;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class VideoMomentProvider extends BaseItemProvider<MomentData> {


    /**
     * Needs a non-null user base on the item and a non-null current user id, since both are
     * dereferenced directly.
     */
    @Override
    public void convert(BaseViewHolder helper, MomentData data) {
        // Counts are shown as raw integers, not as the formatted strings the other moment rows
        // use.
        helper.setText(R.id.tvNickName, data.getUserBase().getNickName())
                .setText(R.id.tvLikeNum, data.getLikeCnt() + "")
                .setText(R.id.tvComment, data.getCommentCnt() + "")
                .setText(R.id.tvGift, data.getGiftCnt() + "")
                .setText(R.id.tvAddress, data.getLocation());
        helper.setGone(R.id.tvAddress, StringUtils.isEmpty(data.getLocation()));
        // For the current user's own video, follow and call are both hidden. For other posters,
        // follow hides once the poster is already liked, and call is shown.
        if (UserInfo.getInstance().getUserId().equals(data.getUserId())) {
            helper.setGone(R.id.tvFollow, true);
            helper.setGone(R.id.tvCall, true);
        } else {
            helper.setGone(R.id.tvFollow, data.getUserBase().isMyLike());
            helper.setGone(R.id.tvCall, false);
        }
        ((ImageView) helper.getView(R.id.ivLike)).setSelected(data.getLikeFlag() == 1);
        // The description measures against the screen width less 60dp, animates when toggled and
        // opens to at most 11 lines.
        ExpandableTextView tvMsg = ((ExpandableTextView) helper.getView(R.id.tv_msg));
        tvMsg.initWidth(ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(60));
        tvMsg.setHasAnimation(true);
        tvMsg.setOriginalText(data.getDescription());
        tvMsg.setClickExpandable(true);
        tvMsg.setMaxOpenLines(11);
        ImageLoader2.loadCircleAvatar(helper.itemView, (ImageView) helper.getView(R.id.ivUserHead), data.getUserBase().getHeadImgUrl());
        List<TopicBean> topics = data.getTopics();
        LabelsView talkLabelsView = helper.getView(R.id.talkLabelsView);
        // Topic labels here use a white icon and white text on a rounded topic background; a null
        // entry shows an empty label.
        if (topics != null && topics.size() > 0) {
            talkLabelsView.setVisibility(View.VISIBLE);
            talkLabelsView.setLabels(data.getTopics(), new LabelsView.LabelProvider<TopicBean>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, TopicBean data) {
                    return data == null ? "" : data.getTitle();
                }

                @Override
                public int getLabelBackground(TextView label, int position, TopicBean data) {
                    return R.drawable.zentetec_bg_find_dynamic_topics_r15;
                }

                @Override
                public int getLabelIcon(TextView label, int position, TopicBean data) {
                    return R.drawable.zentetec_ic_find_head_tag_white;
                }

                @Override
                public int getLabelTextColor(TextView label, int position, TopicBean data) {
                    return Color.parseColor("#ffffff");
                }

                @Override
                public int getIconGravity(TextView label, int position, TopicBean data) {
                    return 3;
                }

                @Override
                public int getIconPadding(TextView label, int position, TopicBean data) {
                    return AutoSizeUtils.dp2px(getContext(), 2);
                }
            });
        } else {
            talkLabelsView.setVisibility(View.GONE);
        }
        talkLabelsView.setOnLabelClickListener((label, data1, position) -> onTopicLabelClick(label, data1, position));
        // The cast holds because onCreateViewHolder returns a RecyclerItemNormalHolder for this
        // provider.
        RecyclerItemNormalHolder videoHolder = (RecyclerItemNormalHolder) helper;
        videoHolder.loadCover(helper.getLayoutPosition(), data.getVideoUrl(), data.getVideoCoverUrl());

        //点击播放
        videoHolder.getEmptyControlVideo().setCanClickStop(false);
        // With click-stop turned off on the player, taps are handled by togglePlayPause.
        videoHolder.getEmptyControlVideo().setVideoClickListener(() -> {
            togglePlayPause(videoHolder);
        });
        // Each player state change goes to onVideoEvent with this holder and item.
        videoHolder.getEmptyControlVideo().setTXStateUiListener(playState -> onVideoEvent(helper, data, playState));
        ProgressBar ivIcon = helper.getView(R.id.progressbar);
        // With a maximum of 100, the progress values the player reports are shown as a share of
        // 100.
        ivIcon.setMax(100);
        videoHolder.getEmptyControlVideo().setTXVideoProgressListener(progress -> updateProgress(ivIcon, progress));

    }


    /**
     * Every state is logged with the poster's nickname, so the item's user base must be non-null.
     */
    public static void onVideoEvent(BaseViewHolder holder, MomentData data, int playState) {
        // 状态为2004时隐藏加载视图
        if (playState == 2004) {
            holder.getView(R.id.loading).setVisibility(View.GONE);
        }
        LogUtils.e("video_player==当前视频详情状态" + "==" + data.getUserBase().getNickName() + ":" + playState);
    }

    /**
     * ProgressBar clamps values outside 0 to the bar's maximum of 100.
     */
    public static void updateProgress(ProgressBar ivIcon, int progress) {
        ivIcon.setProgress(progress);
    }

    /**
     * Pauses when playing and resumes otherwise, then refreshes the play icon so it matches the
     * new state.
     */
    public static void togglePlayPause(RecyclerItemNormalHolder videoHolder) {
        if (videoHolder.getEmptyControlVideo().isPlaying()) {
            videoHolder.getEmptyControlVideo().pause(false);
        } else {
            videoHolder.getEmptyControlVideo().resume();
        }
        videoHolder.getEmptyControlVideo().refreshPlayIcon();
    }

    /**
     * Ignores the payload contents. Every call refreshes the like icon, the three counts and the
     * follow button, but not the call button, description or player.
     */
    @Override
    public void convert(BaseViewHolder holder, MomentData data, List<?> payloads) {
        super.convert(holder, data, payloads);
        ((ImageView) holder.getView(R.id.ivLike)).setSelected(data.getLikeFlag() == 1);
        holder.setText(R.id.tvLikeNum, data.getLikeCnt() + "");
        holder.setText(R.id.tvComment, data.getCommentCnt() + "");
        holder.setText(R.id.tvGift, data.getGiftCnt() + "");
        if (UserInfo.getInstance().getUserId().equals(data.getUserId())) {
            holder.setGone(R.id.tvFollow, true);
        } else {
            holder.setGone(R.id.tvFollow, data.getUserBase().isMyLike());
        }
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_dynamic_video_details;
    }

    /**
     * Builds the player-owning holder from the same layout that getLayoutId reports, so the full
     * bind's cast to RecyclerItemNormalHolder succeeds.
     */
    @Override
    public RecyclerItemNormalHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerItemNormalHolder normalHolder = new RecyclerItemNormalHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_dynamic_video_details, parent, false));
        return normalHolder;

    }

    /**
     * Casts the label data to TopicBean, matching the topics list passed to setLabels.
     */
    private void onTopicLabelClick(TextView label, Object data, int position) {
        TopicDetailsActivity.start(getContext(), (TopicBean) data);
    }
}
