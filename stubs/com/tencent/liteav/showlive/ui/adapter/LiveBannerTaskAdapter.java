// Stand-in for the TRTC demo source (showlive module, app-modified) class of this name, which the tree lacks. Written from the app's callers; views are built in code.
package com.tencent.liteav.showlive.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tencent.liteav.showlive.ui.bean.LiveWeekStar;
import com.zy.banner.adapter.BannerAdapter;

import java.util.List;

/** The week-star pages of the task banner. */
public class LiveBannerTaskAdapter extends BannerAdapter<LiveWeekStar, LiveBannerTaskAdapter.Holder> {
    public static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;

        Holder(ImageView image) {
            super(image);
            this.image = image;
        }
    }

    public LiveBannerTaskAdapter(List<LiveWeekStar> list) {
        super(list);
    }

    @Override
    public Holder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView iv = new ImageView(parent.getContext());
        iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new Holder(iv);
    }

    @Override
    public void onBindView(Holder holder, LiveWeekStar data, int position, int size) {
        Glide.with(holder.image).load(data.getImgUrl()).into(holder.image);
    }
}
