// Stand-in for the TUIKit (IM UI kit, app-modified copy) code of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** The photos of the peer in the chat header. */
public class IMPhotoAblumAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public IMPhotoAblumAdapter() {
        super(0);
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        int size = (int) (64 * parent.getResources().getDisplayMetrics().density);
        ImageView iv = new ImageView(parent.getContext());
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        iv.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        return createBaseViewHolder(iv);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String url) {
        Glide.with(holder.itemView).load(url).into((ImageView) holder.itemView);
    }
}
