/*
 * Binds one moment into a video row: action buttons hidden in read-only mode, a status tag,
 * counters, a day-and-month date, the description with emoji, a sized video player built from the
 * first photo entry, topic labels and the like icon. The player is sized from an optional
 * "width_height" hint after a "#" in the decoded cover URL, capped to a fixed box. Player state
 * callbacks switch the progress bar and play icon. Video clicks go to the owning adapter's
 * listener, and label clicks open the topic page. A payload refresh rebinds only the counters and
 * like icon.
 */
package app.moment4;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.modules.bean.ImageBean;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.bean.TopicBean;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.zy.gamapp.helper.auto_play.MyVideoPlayerViewHolder;
import com.zy.gamapp.helper.auto_play.VideoPlayerViewHolder;
import com.zy.gamapp.ui.dynamic.DynamicMultiAdapter;
import com.zy.gamapp.ui.dynamic.dynamic.EmptyControlTxVideo;
import com.zy.gamapp.ui.dynamic.topic.TopicDetailsActivity;
import com.zy.gamapp.utils.DateUtils;
import com.zy.gamapp.widgets.LabelsView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Date;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MomentItemProvider2 extends BaseItemProvider<MomentData> {

   /**
    * Being static, this flag is shared by every instance of this provider and is read on each
    * bind, so changing it affects only rows bound afterwards.
    */
   public static boolean isReadOnly;

    @Override
    public void convert(BaseViewHolder holder, MomentData data) {
        //仅显示模式
        if (isReadOnly) {
            holder.setGone(R.id.llGift, true);
            holder.setGone(R.id.llLike, true);
            holder.setGone(R.id.llComment, true);
            holder.setGone(R.id.tvDynamicDelete, true);
        } else {
            holder.setGone(R.id.llGift, false);
            holder.setGone(R.id.llLike, false);
            holder.setGone(R.id.llComment, false);
            holder.setGone(R.id.tvDynamicDelete, false);
        }
        // The status tag shows only for a non-empty status other than "已发布", and never in
        // read-only mode. A null or empty status hides it.
        if (!TextUtils.isEmpty(data.getMomentStatus()) && !data.getMomentStatus().equals("已发布") && !isReadOnly) {
            holder.setGone(R.id.tvDynamicState, false);
        } else {
            holder.setGone(R.id.tvDynamicState, true);
        }

        //礼物数量
        holder.setText(R.id.tv_gift, data.getGiftCntStr());
        //点赞数量
        holder.setText(R.id.tv_like, data.getLikeCntStr());
        //评论数量
        holder.setText(R.id.tv_comment, data.getCommentCntStr());

        // The Date(long) constructor treats the value as epoch milliseconds.
        Date dynamicDate = new Date(data.getCreateDate());
        // Day and month are zero-padded, so day 5 of month 3 gives the text "05 03月".
        String day = String.format("%02d", DateUtils.getDay(dynamicDate));

        String month = String.format("%02d", DateUtils.getMonth(dynamicDate));
        String time = day + " " + month + "月";
        TextView tvTime = (TextView) holder.getView(R.id.tvTime);
        // The month part ("03月" in that example) is passed separately, so it can be styled apart
        // from the day.
        tvTime.setText(ColorTextUtils.setSignalSpanClick(time, month + "月", "#E6000000", 14, null));

        //标题
        holder.setText(R.id.tvTitle, data.getDescription());

        // This sets the like text again with the formatted count, matching the partial refresh.
        holder.setText(R.id.tv_like, data.getLikeCntStr());
        TextView title = ((TextView)holder.getView(R.id.tvTitle));
        FaceManager.handlerEmojiText(title, data.getDescription(), 20);

        EmptyControlTxVideo videoPlayer = holder.getView(R.id.video_player);
        videoPlayer.setCanClickStop(false);
        // The row view can be recycled for another moment, so the player is reset on every bind
        // before its size and source are set.
        videoPlayer.resetPlayer();
        if (!StringUtils.isEmpty(data.getVideoCoverUrl())) {
            try {
                String videourl = URLDecoder.decode(data.getVideoCoverUrl(), "utf-8");
                // Default box is 190 dp wide and 260 dp tall. It is used when there is no cover
                // URL, no "#" hint, or a zero dimension in the hint.
                int height = AutoSizeUtils.dp2px(getContext(), 260);
                int width = AutoSizeUtils.dp2px(getContext(), 190);
                // Only the text after the first "#" is read as the hint. For example,
                // "cover.jpg#720_1280" yields "720_1280".
                if (videourl.contains("#")) {
                    String relllSize = videourl.split("#")[1];
                    String[] split = relllSize.split("_");
                    // split always returns at least one element, so this check does not protect
                    // split[1]. A hint without "_" or with non-numeric parts throws and is caught
                    // below.
                    if (split.length > 0) {
                        float iwidth = Integer.parseInt(split[0]);
                        float iheight = Integer.parseInt(split[1]);
                        int videoHeight = 0;
                        int videoWidth = 0;
                        // A zero in either part would make the ratio meaningless or divide by
                        // zero, so the default box is used instead.
                        if (iwidth == 0 || iheight == 0) {
                            videoHeight = height;
                            videoWidth = width;
                        } else {
                            // Width always fills the box and height follows the aspect ratio,
                            // capped at the box height. Assuming 1 px per dp, "1280_720" gives
                            // 190*(720/1280)=106, while "720_1280" gives 337, which is capped to
                            // 260.
                            videoWidth = width;
                            videoHeight = (int) (videoWidth * (iheight / iwidth));
                            if (videoHeight > height) {
                                videoHeight = height;
                            }
                        }

                        setViewSize(videoPlayer,videoWidth, videoHeight);
                    }

                } else {

                    setViewSize(videoPlayer, width, height);
                }
            } catch (UnsupportedEncodingException | IndexOutOfBoundsException | NumberFormatException e) {
                e.printStackTrace();
            }

        } else {
            int height = AutoSizeUtils.dp2px(getContext(), 260);
            int width = AutoSizeUtils.dp2px(getContext(), 190);
            setViewSize(videoPlayer, width, height);
        }

        //图片视频
        if (data.getNewPhotos() != null && data.getNewPhotos().size() > 0) {
            // The stream URL is taken from the first entry of newPhotos, and the cover comes from
            // the undecoded cover URL. Without photos, the whole rlDynamic block is hidden.
            videoPlayer.setVisibility(View.VISIBLE);
            videoPlayer.setCanClickStop(false);
            videoPlayer.setUp(((ImageBean) data.getNewPhotos().get(0)).getUrl(), true, "");
            videoPlayer.setIfCurrentIsFullscreen(true);
            videoPlayer.setAllRadius(true);
            videoPlayer.loadCoverImage(data.getVideoCoverUrl(), R.drawable.zentetec_bg_placeholder_r8);
            videoPlayer.setLooping(false);
            holder.setGone(R.id.rlDynamic,false);
        } else {
            holder.setGone(R.id.rlDynamic, true );
        }

        // Both listeners are set again on every bind, so they capture this holder and this moment
        // rather than ones from a recycled row.
        videoPlayer.setTXStateUiListener(state -> {  updateVideoState(holder, state);  });
        videoPlayer.setVideoClickListener(() -> onMomentClick(data));

        List<TopicBean> dynamicTagList = data.getTopics();
        LabelsView labelsView = (LabelsView) holder.getView(R.id.talkLabelsView);
        if (dynamicTagList != null && dynamicTagList.size() > 0) {
            labelsView.setVisibility(View.VISIBLE);
            // Each label shows its topic's title, or an empty string for a null topic, with a
            // fixed colour, background and icon.
            labelsView.setLabels(data.getTopics(), new LabelsView.LabelProvider<TopicBean>() {

                @Override
                public CharSequence getLabelText(TextView label, int position, TopicBean data) {
                    if (data == null) {
                        return "";
                    } else
                        return data.getTitle();
                }

                @Override
                public int getTextColor(TextView label, int position, TopicBean data) {
                    return Color.parseColor("#474747");
                }

                @Override
                public int getBackgroundRes(TextView label, int position, TopicBean data) {
                    return R.drawable.zentetec_select_man_perfect;
                }

                @Override
                public int getIconGravity(TextView label, int position, TopicBean data) {
                    return 3;
                }

                @Override
                public int getIconPadding(TextView label, int position, TopicBean data) {
                    return AutoSizeUtils.dp2px(getContext(), 2);
                }


                @Override
                public int getIconRes(TextView label, int position, TopicBean data) {
                    return R.drawable.zentetec_ic_find_head_tag_gray;
                }
            });
        } else {
            labelsView.setVisibility(View.GONE);
        }
        // The click listener is set even when the labels are hidden. Items are the TopicBean
        // objects from getTopics.
        labelsView.setOnLabelClickListener((label, data13, position) -> {
            onLabelClick(label, data13, position);
        });

        //点赞状态
        holder.setImageResource(R.id.iv_like, data.getLikeFlag() == 1 ? R.drawable.zentetec_ic_find_dynamic_like_sel : R.drawable.zentetec_ic_find_dynamic_like);
    }

    /**
     * Only the three counters and the like icon are refreshed here. The player and its layout are
     * not touched, so a count change does not reset the video.
     */
    @Override
    public void convert(BaseViewHolder holder, MomentData data, List<?> payloads) {
        super.convert(holder, data, payloads);
        holder.setText(R.id.tv_gift, data.getGiftCntStr());
        holder.setText(R.id.tv_like, data.getLikeCntStr());
        holder.setText(R.id.tv_comment, data.getCommentCntStr());
        // A like flag of 1 selects the highlighted icon, and any other value selects the plain
        // one.
        holder.setImageResource(R.id.iv_like, data.getLikeFlag() == 1 ? R.drawable.zentetec_ic_find_dynamic_like_sel : R.drawable.zentetec_ic_find_dynamic_like);

    }

    /**
     * The adapter routes items of view type 2 to this provider.
     */
    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_user_dynamic_video;
    }


    /**
     * Static so any holder can be updated. Any state other than the two codes noted below hides
     * the progress bar and shows the play icon.
     */
    public static void updateVideoState(BaseViewHolder holder, int state) {
        LogUtils.e("当前状态==" + state);
        // 2004: playback started, 2007: loading
        if (state == 2004) {
            holder.setGone(R.id.pbVideo, true);
            holder.setGone(R.id.ivVideoIcon,true);
        } else if (state == 2007) {
            holder.setGone(R.id.pbVideo, false );
            holder.setGone(R.id.ivVideoIcon, true);
        } else {
            holder.setGone(R.id.pbVideo, true  );
            holder.setGone(R.id.ivVideoIcon, false);
        }
    }

    private void onLabelClick(TextView label, Object data12, int position) {
        // The label data comes from getTopics, so the cast to TopicBean matches what setLabels was
        // given.
        TopicDetailsActivity.start(getContext(), (TopicBean) data12);
    }

    /**
     * The cast requires the view's parent to be a RelativeLayout. Otherwise a ClassCastException
     * is thrown.
     */
    public void setViewSize(View v, int width, int height) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) v.getLayoutParams();
        layoutParams.height = height;
        layoutParams.width = width;
        v.setLayoutParams(layoutParams);
    }

    /**
     * Clicks on moments with the "审核不通过" status are ignored.
     */
    private void onMomentClick(MomentData data) {
        //审核未通过不让播放
        if ("审核不通过".equals(data.getMomentStatus())) {
            return;
        }
        // This requires the provider to be registered with a DynamicMultiAdapter. A missing
        // adapter or listener makes the click do nothing.
        DynamicMultiAdapter adapter = (DynamicMultiAdapter) getAdapter();
        if (adapter != null && adapter.getVideoClickListener() != null) {
            adapter.getVideoClickListener().onResult(data);
        }
    }

    /**
     * Inflates the same layout that getLayoutId returns, but wraps it in the video-aware holder
     * type.
     */
    @Override
    public VideoPlayerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_user_dynamic_video, parent, false);
        return new MyVideoPlayerViewHolder(view);
    }
}
