/*
 * Fills the media area of a video moment row and runs its player. The player view is prepared
 * muted, sized from a width_height suffix after "#" in the decoded cover URL, and given its cover.
 * The VideoPlayerViewHolder receives the normalized URL of the first photo for auto-play. The
 * row's counts are written. A play-event listener switches the progress bar and the video icon. A
 * click listener passes the moment to the MomentAdapter's listener. onCreateViewHolder builds the
 * VideoPlayerViewHolder that bindMediaArea casts the holder back to.
 */
package app.moment4;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.modules.bean.ImageBean;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.zy.gamapp.helper.auto_play.VideoPlayerViewHolder;
import com.zy.gamapp.ui.dynamic.dynamic.EmptyControlTxVideo;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import me.jessyan.autosize.utils.AutoSizeUtils;

import app.video.autoplay.ExecutorHelper;

import moment.MomentAdapter;

public class DynamicVideoProvider extends MomentItemProvider {


    @Override
    public void bindMediaArea(BaseViewHolder holder, MomentData data) {
        EmptyControlTxVideo videoView = holder.getView(R.id.video_player);
        videoView.setCanClickStop(false);
        videoView.initPlayer();
        videoView.setMute(true);
        videoView.setVisibility(View.VISIBLE);
        // When checkUrl returns false for this moment's video URL, playback is stopped and the
        // player reset before the rest of the bind.
        if (!videoView.checkUrl(data.getVideoUrl())) {
            videoView.stopPlayback();
            videoView.resetPlayer();
        }
        // The cast holds because onCreateViewHolder always creates a VideoPlayerViewHolder.
        VideoPlayerViewHolder helperVHolder = (VideoPlayerViewHolder) holder;
        //设置宽高
        String url;
        try {
            // If decoding throws, the catch skips both sizing and cover loading.
            url = URLDecoder.decode(data.getVideoCoverUrl(), "utf-8");
            // The default box is 190dp wide by 260dp tall, converted to pixels.
            int videoHeight = AutoSizeUtils.dp2px(getContext(), 260);
            int videoWidth = AutoSizeUtils.dp2px(getContext(), 190);
            if (url.contains("#")) {
                // For "...#720_1280", wh becomes ["720", "1280"].
                String[] rates = url.split("#");
                // A "#" with nothing after it leaves rates with one element, read as no size suffix.
                String[] wh = rates.length > 1 ? rates[1].split("_") : new String[0];
                // A suffix without "_" falls back to the default size.
                if (wh.length > 1) {
                    float width;
                    float height;
                    try {
                        width = Integer.parseInt(wh[0]);
                        height = Integer.parseInt(wh[1]);
                    } catch (NumberFormatException e) {
                        width = 0;
                        height = 0;
                    }
                    int h;
                    int v;
                    if (width == 0 || height == 0) {
                        h = videoWidth;
                        v = videoHeight;
                    } else {
                        h = videoWidth;
                        // Width stays fixed and height follows the ratio, capped at the default.
                        // At 1px per dp, 720_1280 gives 1280/720*190 ≈ 337, so 260; 1280_720 gives
                        // 106.
                        v = Math.min((int) ((height / width) * videoWidth), videoHeight);
                    }
                    setViewSize(videoView, h, v);
                } else {
                    setViewSize(videoView, videoWidth, videoHeight);
                }
            } else {
                setViewSize(videoView, videoWidth, videoHeight);
            }
            // The cover is loaded from the original, undecoded URL.
            videoView.loadCover(data.getVideoCoverUrl(), R.drawable.bg_placeholder_f1f1f1);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The auto-play URL comes from the first photo, not from getVideoUrl; with no photos
        // rlDynamic is hidden and no URL is set on this bind.
        if (data.getNewPhotos() != null && data.getNewPhotos().size() > 0) {
            helperVHolder.setUrl(ExecutorHelper.getInstance(getContext()).normalize(((ImageBean) data
                    .getNewPhotos().get(0)).getUrl()));
            videoView.setVisibility(View.VISIBLE);
            holder.setGone(R.id.rlDynamic, false);
        } else {
            holder.setGone(R.id.rlDynamic, true);
        }
        holder.setText(R.id.tvCommentNum, data.getCommentCntStr());
        holder.setText(R.id.tvLikeNum, data.getLikeCntStr());
        holder.setText(R.id.tvGift, data.getGiftCntStr());

        // Initial state: the video icon is visible and the progress bar is invisible but still
        // takes its space.
        holder.setVisible(R.id.ivVideoIcon, true);
        holder.setVisible(R.id.pbVideo, false);
        videoView.setMute(true);
        videoView.setITXVodPlayListener(new ITXVodPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
                // Every event except 2005 is logged with the name of the calling thread.
                if (event != 2005) {
                    LogUtils.e("Video onPlayEvent:" + event
                            + " Thread:" + Thread.currentThread().getName());
                }
                // 2007 shows the progress bar and hides the icon, 2003 notifies the view of the
                // first frame, and 2004 and 2005 hide both.
                if (event == 2007) {
                    holder.setGone(R.id.pbVideo, false);
                    holder.setGone(R.id.ivVideoIcon, true);
                } else if (event == 2003) {
                    videoView.onFirstFrame();
                } else if (event == 2004) {
                    holder.setGone(R.id.pbVideo, true);
                    holder.setGone(R.id.ivVideoIcon, true);
                } else if (event != 2013 && event == 2005) {
                    holder.setGone(R.id.pbVideo, true);
                    holder.setGone(R.id.ivVideoIcon, true);
                }
            }

            @Override
            public void onNetStatus(TXVodPlayer player, Bundle status) {

            }
        });
        videoView.setVideoClickListener(
                new EmptyControlTxVideo.VideoClickListener() {
                    @Override
                    public void onClick() {
                        // Clicks on a moment with this status are ignored.
                        if ("审核不通过".equals(data.getMomentStatus())) {
                            return;
                        }
                        // getAdapter() is cast to MomentAdapter, so this provider must only be attached to
                        // that adapter.
                        final MomentAdapter adapter = (MomentAdapter) getAdapter();

                        // With no adapter or no listener, the click does nothing.
                        if (null != adapter) {
                            if (null != adapter.getMomentListener()) {
                                adapter.getMomentListener().onResult(data);
                            }
                        }
                    }
                }
        );
    }

    @Override
    public int getContentLayout() {
        // The same layout is inflated in onCreateViewHolder.
        return R.layout.item_dynamic_video;
    }

    @Override
    public VideoPlayerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoPlayerViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_dynamic_video, parent, false));
    }


    @Override
    public int getItemType() {
        return 2;
    }

    /**
     * The view must already have layout params; setting them back triggers a new layout pass.
     */
    public void setViewSize(View view, int width, int height) {
        final ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        params.width = width;
        view.setLayoutParams(params);
    }

}
