// Stand-in for the TUIKit (IM UI kit, app-modified copy) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tim.uikit.component.face;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** Emoji (stickers) in a grid: each item's picture goes into the first image view of the item layout. */
public class FaceGVAdapter extends BaseQuickAdapter<Emoji, BaseViewHolder> {
    public FaceGVAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Emoji item) {
        ImageView iv = firstImage(holder.itemView);
        if (iv != null) Glide.with(iv).load(item.getImageUrl()).into(iv);
    }

    private static ImageView firstImage(View v) {
        if (v instanceof ImageView) return (ImageView) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                ImageView iv = firstImage(g.getChildAt(i));
                if (iv != null) return iv;
            }
        }
        return null;
    }
}
