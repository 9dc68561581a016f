// Stand-in for the TRTC demo source (showlive module, app-modified) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.liteav.showlive.ui.swipeplayer;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.liteav.showlive.model.services.room.bean.RoomInfo;

/** Pages of the swipe player: each room shows its cover behind the player until it plays. */
public class ShowLiveAdapter extends BaseQuickAdapter<RoomInfo, BaseViewHolder> implements LoadMoreModule {
    private int currentPos = -1;
    private boolean currentPlayBackgroundVisible = true;

    public ShowLiveAdapter() {
        super(0);
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The page is the app's room item (player and function views, showlive_recycler_item) with the cover behind.
        FrameLayout page = (FrameLayout) LayoutInflater.from(parent.getContext())
                .inflate(com.bcm.hiface.R.layout.showlive_recycler_item, parent, false);
        ImageView cover = new ImageView(parent.getContext());
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        page.addView(cover, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return createBaseViewHolder(page);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RoomInfo item) {
        ImageView cover = (ImageView) ((FrameLayout) holder.itemView).getChildAt(0);
        Glide.with(cover).load(item.coverUrl).into(cover);
        boolean current = holder.getBindingAdapterPosition() == currentPos;
        cover.setVisibility(!current || currentPlayBackgroundVisible ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
    }

    /** A change with a payload (the cover's visibility) keeps the page's views: the room playing in it stays. */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, RoomInfo item, @NonNull java.util.List<?> payloads) {
        convert(holder, item);
    }

    public void setCurrentPos(int pos) {
        currentPos = pos;
    }

    /** Whether the cover of the page being played stays visible. */
    public void setCurrentPlayBackgroundVisible(boolean visible) {
        currentPlayBackgroundVisible = visible;
        if (currentPos >= 0 && currentPos < getItemCount()) notifyItemChanged(currentPos, "background");
    }
}
