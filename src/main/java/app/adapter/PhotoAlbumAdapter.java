/*
 * Shows the user's album photos as rounded images, each with a review label and an optional mask.
 * convert switches on the verify state string. Approved photos load normally. Pending ("2") and
 * rejected ("3") photos get a label, and while ReviewFlagHelper reports review mode they show a
 * mask instead of being loaded. Unknown states load normally with no label. Taps on the delete
 * icon reach the host through the adapter's child-click callback.
 */
package app.adapter;

import android.widget.ImageView;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.gamapp.model.responseBean.PhotoAlbumResponse;
import com.zy.gamapp.utils.DensityUtils;
import com.zy.gamapp.utils.ImageLoader2;
import com.zy.gamlib.base.utils.ReviewFlagHelper;

public class PhotoAlbumAdapter extends BaseQuickAdapter<PhotoAlbumResponse.PhotoAlbum, BaseViewHolder> {
    /**
     * Shared across all rows and reassigned on every bind.
     */
    public boolean showMask;

    public PhotoAlbumAdapter() {
        super(R.layout.item_my_photo);
        // Registering delete_iv here is what routes its taps to the adapter's child-click
        // listener.
        addChildClickViewIds(R.id.delete_iv);
    }

    @Override
    public void convert(BaseViewHolder holder, PhotoAlbumResponse.PhotoAlbum photoAlbum) {
        ImageView photoIv = holder.getView(R.id.photo_iv);
        // Empty by default, so approved and unknown states clear any label left on a recycled row.
        String applyState = "";
        switch (photoAlbum.getVerifyState()) {
            case "1":// 1-通过 2-正在审核 3-审核不通过
                showMask = false;
                ImageLoader2.loadRoundedWithPlaceholder(holder.itemView, photoAlbum.getImageUrl(), photoIv, DensityUtils.dp2px(5.0F));
                break;
            case "2":
                // In review mode the image is not loaded and the mask is shown in its place.
                if (ReviewFlagHelper.INSTANCE.isInReview()) {
                    showMask = true;
                } else {
                    showMask = false;
                    ImageLoader2.loadRoundedWithPlaceholder(holder.itemView, photoAlbum.getImageUrl(), photoIv, DensityUtils.dp2px(5.0F));
                }
                applyState = "审核中";
                break;
            case "3":
                if (ReviewFlagHelper.INSTANCE.isInReview()) {
                    showMask = true;
                } else {
                    showMask = false;
                    ImageLoader2.loadRoundedWithPlaceholder(holder.itemView, photoAlbum.getImageUrl(), photoIv, DensityUtils.dp2px(5.0F));
                }
                applyState = "审核不通过";
                break;
            default:
                ImageLoader2.loadRoundedWithPlaceholder(holder.itemView, photoAlbum.getImageUrl(), photoIv, DensityUtils.dp2px(5.0F));
                showMask = false;
                break;
        }
        // Every branch assigns showMask before this line, so the field holds only the current
        // row's value at this point.
        holder.setVisible(R.id.photo_mask, showMask);
        holder.setText(R.id.apply_state, applyState);
    }
}
