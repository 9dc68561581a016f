package photopicker;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bcm.hiface.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huantansheng.easyphotos.models.album.entity.Photo;

/** The strip of selected photos under a preview; the one at `position` (the photo on show) is marked. */
public class PhotoSelectorAdapter extends BaseQuickAdapter<Photo, BaseViewHolder> {
    private int position = -1;

    public PhotoSelectorAdapter() {
        super(R.layout.item_photo);
    }

    /** Marks the photo at position, -1 for none. */
    public void setPosition(int position) {
        this.position = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Photo item) {
        ImageView view = holder.getView(R.id.photo_view);
        view.setSelected(holder.getBindingAdapterPosition() == position);
        Glide.with(view).load(item.uri != null ? item.uri : item.path).into(view);
    }
}
