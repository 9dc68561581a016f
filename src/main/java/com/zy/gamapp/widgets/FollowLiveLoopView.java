/*
 * Inflates the strip layout and fills its banner with the avatars of the anchors passed to
 * setLikeLivers. The title and tag text come from the first anchor only. The close button hides
 * the whole view. Nothing in this class makes it visible again.
 */
package com.zy.gamapp.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.zy.banner.adapter.BannerImageAdapter;
import com.zy.banner.holder.BannerImageHolder;
import com.zy.gamapp.databinding.ViewFollowLiveLoopBinding;
import com.zy.gamapp.model.responseBean.LiveRoomResponse;
import com.zy.gamapp.utils.ImageModelKt;

import java.util.List;

/**
 * The home screen's floating strip for followed anchors who are live; shown while there are any.
 */
public class FollowLiveLoopView extends ConstraintLayout {
    private final ViewFollowLiveLoopBinding binding;

    public FollowLiveLoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewFollowLiveLoopBinding.inflate(LayoutInflater.from(context), this, true);
        // This hides the view itself, not only the banner, so the caller must set it visible again
        // for it to show.
        binding.ivClose.setOnClickListener(v -> setVisibility(GONE));
    }

    /** The anchors' pictures loop; the first one's name and tag show with them. */
    public void setLikeLivers(List<LiveRoomResponse.LikeLiver> livers) {
        // The list must hold at least one anchor. An empty list throws here before the banner is
        // set.
        binding.tvTitle.setText(livers.get(0).getNickName());
        binding.tvDes.setText(livers.get(0).getLiveTag());
        // A new adapter on each call replaces the banner's pages with the new list.
        binding.banner.setAdapter(new BannerImageAdapter<LiveRoomResponse.LikeLiver>(livers) {
            @Override
            public void onBindView(BannerImageHolder holder, LiveRoomResponse.LikeLiver liver, int position, int size) {
                // Glide is bound to the holder's ImageView, so the load follows that view when the
                // banner recycles holders.
                Glide.with(holder.imageView).load(ImageModelKt.toImageModel(liver.getHeadImgUrl())).into(holder.imageView);
            }
        });
    }
}
