// Stand-in for the TUIKit (IM UI kit, app-modified copy) code of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.R;

/** The photos of the peer in the chat header; a photo (photo_iv in its item) is tapped as an item child. */
public class IMPhotoAblumAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public IMPhotoAblumAdapter() {
        super(0);
        addChildClickViewIds(R.id.photo_iv);
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        int size = (int) (64 * parent.getResources().getDisplayMetrics().density);
        int gap = (int) (6 * parent.getResources().getDisplayMetrics().density);
        FrameLayout item = new FrameLayout(parent.getContext());
        item.setPadding(0, 0, gap, 0);
        ImageView iv = new ImageView(parent.getContext());
        iv.setId(R.id.photo_iv);
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        item.addView(iv, new FrameLayout.LayoutParams(size, size));
        return createBaseViewHolder(item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String url) {
        Glide.with(holder.itemView).load(com.zy.gamapp.utils.ImageLoader2.resolveUrl(url)).into((ImageView) holder.getView(R.id.photo_iv));
    }
}
