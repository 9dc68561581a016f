/*
 * Multi-type adapter for the photo grid of a post being published. A null list entry is the
 * add-photo slot and any other entry is a picked photo. getItemType maps each entry to a view
 * type, and the two providers register layouts for those same types.
 */
package app.adapter;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.zy.gamapp.utils.ImageLoader2;

import android.text.TextUtils;

import java.util.List;

public class PublishPhotoAdapter extends BaseProviderMultiAdapter<Photo> {

    /**
     * Static, so every instance shares it. It keeps its default of 0, which must differ from
     * photoType so the two providers stay apart.
     */
    public static int headerType;
    public static int photoType = 1;

    public PublishPhotoAdapter() {
        addItemProvider(new PhotoProvider());
        addItemProvider(new AddPhotoProvider());
        // Delete, add and photo taps are reported to the host as child clicks, and the listener
        // decides what they do.
        addChildClickViewIds(R.id.delete_iv, R.id.add_iv, R.id.iv_photo);
    }

    @Override
    public int getItemType(List<? extends Photo> list, int position) {
        // A null entry stands for the "add photo" slot
        if (list.get(position) == null) {
            return headerType;
        }
        return photoType;
    }

    public static class PhotoProvider extends BaseItemProvider<Photo> {

        @Override
        public int getLayoutId() {
            return R.layout.item_dynamic_publish_photo;
        }

        @Override
        public int getItemViewType() {
            return photoType;
        }

        @Override
        public void convert(BaseViewHolder helper, Photo data) {
            // Photos without a path are left unloaded; the others are center-cropped with a corner
            // radius of 8.
            if (data != null && !TextUtils.isEmpty(data.path)) {
                ImageLoader2.loadRoundedCenterCrop(getContext(), data.path, helper.getView(R.id.iv_photo), 8);
            }
        }
    }

    public static class AddPhotoProvider extends BaseItemProvider<Photo> {

        @Override
        public int getLayoutId() {
            return R.layout.item_add_dynamic_publish_photo;
        }

        @Override
        public int getItemViewType() {
            return headerType;
        }

        /**
         * Nothing is bound here because the add slot's layout is static.
         */
        @Override
        public void convert(BaseViewHolder helper, Photo data) {

        }
    }

}
