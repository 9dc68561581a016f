/*
 * Binds a banner of photo and video items: entries with no thumbnail URL get an image holder, the
 * rest a video holder whose player starts looping as soon as it is bound. Images load in two
 * steps, a square thumbnail first and then the full URL, and each item is then marked so later
 * binds skip the thumbnail. Video holders are tracked in two ways: the latest one drives resume,
 * toggleVideo and setPosition, while a list of every bound one lets release stop and drop all
 * players.
 */
package app.moment3;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.liteav.login.UserInfo;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.zy.gamapp.ui.dynamic.PhotoInfo;
import com.zy.gamapp.ui.dynamic.dynamic.EmptyControlTxVideo;
import com.zy.gamapp.ui.dynamic.dynamic.VideoDetailsActivity;
import com.zy.gamapp.utils.GlideKtxUtils;
import com.zy.gamapp.utils.ImageModelKt;
import com.zy.gamlib.base.ktx.GlideExtKt;
import com.zy.gamlib.base.ktx.ImageUrlKt;
import com.bcm.hiface.R;
import com.zy.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

import com.zy.banner.adapter.BannerAdapter;

public class PhotoBannerAdapter extends BannerAdapter<PhotoInfo, RecyclerView.ViewHolder> {

    /**
     * Only the most recently bound video holder is kept for toggleVideo; release covers every
     * bound video holder.
     */
    public VideoViewHolder videoHolder;
    /**
     * Each holder appears once, since onBindView checks contains before adding, so release stops
     * each player a single time even when RecyclerView binds the same holder again.
     */
    private final List<VideoViewHolder> boundVideoHolders = new ArrayList<>();
    public static int imageWidth = ConvertUtils.dp2px(120);
    public static int imageHeight = ConvertUtils.dp2px(80);

    public PhotoBannerAdapter(List<PhotoInfo> datas) {
        super(datas);
    }

    @Override
    public int getItemViewType(int position) {
        // The banner's adapter position is mapped to a data index with getRealPosition before the
        // item is read; an item with no thumbnail URL is type 1 (image), any other is type 2
        // (video).
        position = getRealPosition(position);
        return StringUtils.isEmpty(getData(position).getThumbUrl()) ? 1 : 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        if (viewType != 1) {
            if (viewType == 2) {
                return new VideoViewHolder(BannerUtils.getView(parent, R.layout.banner_video));
            } else {
                return new ImageViewHolder(BannerUtils.getView(parent, R.layout.banner_image));
            }
        } else {
            return new ImageViewHolder(BannerUtils.getView(parent, R.layout.banner_image));
        }
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, PhotoInfo data, int position, int size) {
        // Switches on the holder's own view type, which came from the same getItemViewType result,
        // so each cast below matches the holder class built in onCreateHolder.
        switch (holder.getItemViewType()) {
            case 1:
                loadImage(data, (ImageViewHolder) holder);
                break;
            case 2:
                // Binding a second video replaces the tracked holder; every bound holder is still
                // kept for release.
                this.videoHolder = (VideoViewHolder) holder;
                // boundHolder is captured for the listener so its events reach the holder bound
                // here, even after videoHolder is reassigned by a later bind.
                final VideoViewHolder boundHolder = videoHolder;
                if (!boundVideoHolders.contains(boundHolder)) {
                    boundVideoHolders.add(boundHolder);
                }
                if (videoHolder.player != null) {
                    // Every bind sets the URL, cover and options again and starts playback, so a
                    // video scrolled back into view plays again with looping on.
                    videoHolder.player.setUp(data.getUrl(), true, null);
                    videoHolder.player.setIfCurrentIsFullscreen(true);
                    videoHolder.player.loadCover(data.getThumbUrl(), 0);
                    videoHolder.player.initPlayer();
                    videoHolder.player.setCanClickStop(false);
                    videoHolder.player.setLooping(true);
                    videoHolder.player.setIsRadius(false);
                    videoHolder.player.startPlay();
                    videoHolder.player.setVideoClickListener(() -> openDetails(holder, data));
                    videoHolder.player.setITXVodPlayListener(new ITXVodPlayListener() {
                        @Override
                        public void onPlayEvent(TXVodPlayer txVodPlayer, int e, Bundle bundle) {
                            // progress events are too frequent to log
                            if (e != 2005) {
                                LogUtils.e("Video onPlayEvent:" + e + " Thread:" + Thread.currentThread().getName());
                            }
                            // The null check covers events that arrive after release has cleared
                            // this holder's player.
                            if (e == 2003 && boundHolder.player != null) {
                                boundHolder.player.onFirstFrame();
                            }
                        }

                        @Override
                        public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

                        }
                    });
                }
                break;
        }
    }

    public static void openDetails(RecyclerView.ViewHolder holder, final PhotoInfo data) {
        VideoDetailsActivity.start(holder.itemView.getContext(), data.getUrl(), data.getThumbUrl());
    }

    /** Goes on with the cover video when the screen is shown again. */
    public void resume() {
        if (videoHolder != null && videoHolder.player != null && !videoHolder.player.isPlaying()) {
            videoHolder.player.resume();
        }
    }

    public void release() {
        for (VideoViewHolder holder : boundVideoHolders) {
            if (holder.player != null) {
                // Playback is stopped before release, and the references are cleared so later
                // calls return early.
                holder.player.stopPlayback();
                holder.player.release();
                holder.player.setVideoClickListener(null);
                holder.player = null;
            }
        }
        // Players nulled in the loop stay null, so a holder bound again after release is tracked
        // anew but its player is not set up.
        boundVideoHolders.clear();
        videoHolder = null;
    }

    public void toggleVideo() {
        if (videoHolder == null || videoHolder.player == null) return;
        if (videoHolder.player.isPlaying()) {
            videoHolder.player.pause();
        } else {
            videoHolder.player.startPlay();
        }
    }

    public void setPosition(int position) {
        // Only video items act: the tracked player is pointed at this item's URL and then toggled,
        // so it starts if it was idle and pauses if it was already playing; image items are
        // ignored.
        if (getItemViewType(position) == 2) {
            if (videoHolder != null && videoHolder.player != null) {
                PhotoInfo info = getData(position);
                videoHolder.player.setUp(info.getUrl(), true, null);
            }
            toggleVideo();
        }
    }

    /**
     * view holder caches
     */
    public static class ImageViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;

        public ImageViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.image);
        }
    }

    public static class VideoViewHolder extends RecyclerView.ViewHolder {

        public EmptyControlTxVideo player;

        public VideoViewHolder(View view) {
            super(view);
            player = (EmptyControlTxVideo) view.findViewById(R.id.video_player);
        }
    }

    public final void loadImage(PhotoInfo data, final ImageViewHolder holder) {
        // A holder whose Activity is finishing or destroyed loads nothing, so no request starts
        // for a closing screen; contexts that are not Activities skip this check.
        if (holder.itemView.getContext() instanceof Activity) {
            Activity activity = (Activity) holder.itemView.getContext();
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }
        boolean isMan = UserInfo.getInstance().isMan();
        // An item already marked by applyImage goes straight to the full image; e.g. the first
        // bind loads the thumbnail and then marks the item, and a later bind after scrolling calls
        // applyImage(true) at once.
        if (data.flagged) {
            applyImage(true, data, holder);
        } else {
            final int defaultImage = isMan ? R.mipmap.zentetec_ic_loading_women : R.mipmap.zentetec_ic_loading_man;
            String url = data.getUrl();
            // With no URL the placeholder is shown and the item stays unmarked, so each later bind
            // takes this branch again.
            if (!TextUtils.isEmpty(url)) {

                final PhotoInfo finalData = data;
                // the target is square, sized by the image height
                CustomTarget<Drawable> request = new CustomTarget<Drawable>(imageHeight,
                        imageHeight) {
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // A failed thumbnail still moves on to the full image, with the
                        // placeholder shown while it loads.
                        applyImage(false, finalData, holder);
                    }

                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        holder.image.setImageDrawable(resource);
                        applyImage(true, finalData, holder);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                };
                RequestBuilder<Drawable> requestBuilder = GlideKtxUtils.buildThumbRequest(holder.itemView, ImageUrlKt.toImageUrl(url));
                requestBuilder.into(request);
            } else {
                holder.image.setImageResource(defaultImage);
            }
        }
    }

    public final void applyImage(boolean success, PhotoInfo data, final ImageViewHolder holder) {
        ImageView imageView = holder.image;
        boolean isMan = UserInfo.getInstance().isMan();
        final int defaultImage = isMan ? R.mipmap.zentetec_ic_loading_women : R.mipmap.zentetec_ic_loading_man;
        // The full image loads from the item URL into the same view; the placeholder is added only
        // after a failed thumbnail, because otherwise the thumbnail already fills the view.
        RequestBuilder<Drawable> requestBuilder = GlideExtKt.glideWith(imageView).load(ImageModelKt.toImageModel(data.getUrl()));
        if (!success) {
            requestBuilder.placeholder(defaultImage);
        }
        requestBuilder.into(imageView);
        // The item is marked even when the thumbnail failed, so later binds of it come straight
        // here with success true and no placeholder.
        data.flagged = true;
    }
}
