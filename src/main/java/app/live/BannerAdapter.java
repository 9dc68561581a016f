/*
 * Binds banner entries to an image cell with a shimmer overlay inside a banner carousel.
 * onCreateHolder inflates the item layout, and the holder looks up the cover image and the shimmer
 * view. onBindView shows the shimmer only for GIF entries and then loads the cover URL into the
 * image. The shared animator field is cancelled and cleared when the adapter is detached from its
 * RecyclerView.
 */
package app.live;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.tencent.qcloud.tuicore.view.ShimmerView;
import com.zy.gamapp.utils.ImageLoader2;
import com.zy.gamlib.bean.BannerBean;

import java.util.List;

import com.zy.banner.util.BannerUtils;

public class BannerAdapter extends com.zy.banner.adapter.BannerAdapter<BannerBean, BannerAdapter.BannerHolder> {


    public BannerAdapter(List<BannerBean> mDatas) {
        super(mDatas);
    }


    @Override
    public void onBindView(BannerHolder holder, BannerBean data, int position, int size) {
        // Visibility is set in both branches because holders are recycled; without the else, a
        // shimmer shown for a GIF entry would stay visible on a later static entry.
        if (data.isGif()) {
            playGif(holder.cover);
            holder.shimmer.setVisibility(View.VISIBLE);
        } else {
            holder.shimmer.setVisibility(View.GONE);
        }
        ImageLoader2.loadImage(holder.itemView, holder.cover, data.getCoverImageUrl());

    }

    @Override
    public BannerHolder onCreateHolder(ViewGroup group, int viewType) {
        View view = BannerUtils.getView(group, R.layout.item_live_task_banner);
        return new BannerHolder(view);
    }

    public final void playGif(ImageView imageView) {

    }

    public void cancelAnimation() {
        // Only a started animator is cancelled and dropped; an animator that exists but has not
        // started keeps its reference.
        if (gifAnimator != null && gifAnimator.isStarted()) {
            gifAnimator.cancel();
            gifAnimator = null;
        }
    }

    public ObjectAnimator gifAnimator;

    /**
     * Called by RecyclerView when it stops observing this Adapter.
     *
     * @param recyclerView The RecyclerView instance which stopped observing this adapter.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);

        // Runs after the superclass detach so that an animator that is still running does not
        // outlive the list that showed it.
        cancelAnimation();
    }

    public class BannerHolder extends RecyclerView.ViewHolder {

        public ImageView cover;
        public ShimmerView shimmer;

        public BannerHolder(View view) {
            super(view);

            cover = view.findViewById(R.id.image);
            shimmer = view.findViewById(R.id.shimmerView);

        }
    }
}
