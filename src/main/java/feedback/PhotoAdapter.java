/*
 * Shows two kinds of rows in one list. A null item gets the add-slot layout and any other item
 * gets the photo layout. Taps on the delete button and on the add views are reported as child
 * clicks to whatever listener the screen registers. Only photo rows with a path have an image
 * loaded.
 */
package feedback;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.zy.gamapp.utils.GlideKtxUtils;

import java.util.List;

/**
 * The pictures of a report or suggestion; a null item is the add slot (item_empty_report), the others are
 * picked photos with a delete button (item_report_photo).
 */
public class PhotoAdapter extends BaseDelegateMultiAdapter<Photo, BaseViewHolder> {
    private static final int ADD_TYPE = 0;
    private static final int PHOTO_TYPE = 1;

    public PhotoAdapter() {
        setMultiTypeDelegate(new BaseMultiTypeDelegate<Photo>() {
            @Override
            public int getItemType(@NonNull List<? extends Photo> data, int position) {
                // The type is chosen per position from the item, so a null placed anywhere in the
                // list becomes an add slot there.
                return data.get(position) == null ? ADD_TYPE : PHOTO_TYPE;
            }
        });
        getMultiTypeDelegate().addItemType(ADD_TYPE, R.layout.item_empty_report)
                .addItemType(PHOTO_TYPE, R.layout.item_report_photo);
        addChildClickViewIds(R.id.iv_delete, R.id.add_img, R.id.add_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Photo item) {
        // Add slots (null) and photos with an empty path skip binding and keep their layout's
        // default look.
        if (item == null || TextUtils.isEmpty(item.path)) {
            return;
        }
        ImageView image = holder.getView(R.id.photo_img);
        GlideKtxUtils.loadIcon(image, item.path, image);
    }
}
