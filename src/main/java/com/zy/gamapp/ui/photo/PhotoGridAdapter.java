/*
 * Shows album Photo items in grid cells, drawing each selected one dimmed and in the selected
 * state. It tells an optional listener every time the whole list is replaced through setList.
 */
package com.zy.gamapp.ui.photo;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.Collection;

/** Album photos (the publish screen's grid, the preview's pager), each marked when selected. */
public class PhotoGridAdapter extends BaseQuickAdapter<Photo, BaseViewHolder> {

    /** Told whenever the photos shown are replaced. */
    public interface OnActionListener {
        void onAction();
    }

    /**
     * Optional; while it is null, replacing the list tells no one.
     */
    private OnActionListener actionListener;

    public PhotoGridAdapter() {
        super(R.layout.item_photo);
    }

    public void setOnActionListener(OnActionListener listener) {
        this.actionListener = listener;
    }

    @Override
    public void setList(@Nullable Collection<? extends Photo> list) {
        // The listener runs after the new list is in place, so it can read the adapter's data.
        super.setList(list);
        if (actionListener != null) actionListener.onAction();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Photo item) {
        ImageView view = holder.getView(R.id.photo_view);
        view.setSelected(item.selected);
        // A selected photo is drawn at 0.6 alpha and an unselected one at full opacity. Both
        // values are set on every bind so that a reused view does not keep the state of its last
        // photo.
        view.setAlpha(item.selected ? 0.6f : 1f);
        Glide.with(view).load(item.uri != null ? item.uri : item.path).into(view);
    }
}
