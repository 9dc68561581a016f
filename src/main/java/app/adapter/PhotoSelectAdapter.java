/*
 * Shows a grid of chosen photos in which a null entry becomes the add-photo tile. The delegate
 * picks the type for each position, and each type has its own layout. Taps on the delete icon, the
 * add tile and the photo go to the host's child-click callback.
 */
package app.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.zy.gamapp.utils.ImageLoader2;

import java.util.List;

public class PhotoSelectAdapter extends BaseDelegateMultiAdapter<Photo, BaseViewHolder> {

    /**
     * View type for a real photo; typeAddPhoto is the add tile.
     */
    public static int typePhoto = 1;
    public static int typeAddPhoto = 0;

    public PhotoSelectAdapter() {
        super();
        setMultiTypeDelegate(new BaseMultiTypeDelegate<Photo>() {
            @Override
            public int getItemType(List<? extends Photo> data, int position) {
                // 空项表示添加按钮
                if (data.get(position) != null) {
                    return typePhoto;
                } else {
                    return typeAddPhoto;
                }
            }
        });

        getMultiTypeDelegate()
                .addItemType(typeAddPhoto, R.layout.item_bind_invite_upload_photo_add)
                .addItemType(typePhoto, R.layout.item_bind_invite_upload_photo);

        addChildClickViewIds(R.id.delete_iv, R.id.add_photo_fl, R.id.iv_photo);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Photo item) {
        // The add tile has only static content, so nothing is bound.
        if (helper.getItemViewType() == typeAddPhoto) {

        } else {
            // Photos without a path stay blank; the others load center-cropped with corner radius
            // 10.
            if (item != null && !TextUtils.isEmpty(item.path)) {
                ImageLoader2.loadRoundedCenterCrop(getContext(), item.path,
                        (ImageView) helper.getView(R.id.iv_photo), 10);
            }
        }
    }

}
