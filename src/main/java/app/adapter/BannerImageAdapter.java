/*
 * Shows a user's photos as thumbnails and marks one as selected. selectedPosition holds the
 * selected adapter position, and setPosition changes it and rebinds every row so the old and the
 * new selection both redraw.
 */
package app.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.ui.dynamic.PhotoInfo;
import com.zy.gamapp.utils.GlideKtxUtils;
import com.zy.gamlib.base.ktx.ImageUrlKt;

public class BannerImageAdapter extends BaseQuickAdapter<PhotoInfo, BaseViewHolder> {

    /**
     * Starts at the first item and is compared with each holder's binding adapter position.
     */
    public int selectedPosition = 0;

    public BannerImageAdapter() {
        super(R.layout.item_user_detail_banner_image_v2);
    }

    @Override
    public void convert(BaseViewHolder helper, PhotoInfo item) {
        ImageView photoView = helper.getView(R.id.imageView);
        GlideKtxUtils.buildThumbRequest(helper.itemView, ImageUrlKt.toImageUrl(item.getUrl()))
                .into(photoView);

        // The border_fl frame is shown only when the photo has no thumb URL and its label differs
        // from the current user's id; in every other case it is hidden.
        if (TextUtils.isEmpty(item.getThumbUrl()) && !item.getLabel().equals(UserInfo.getInstance().getUserId())) {
            helper.setGone(R.id.border_fl, false);
        }else {
            helper.setGone(R.id.border_fl, true);
        }

        // The selected row gets the first border drawable and every other row the second.
        if (selectedPosition == helper.getBindingAdapterPosition()) {
            helper.setBackgroundResource(R.id.border_view, R.drawable.zentetec_bg_image_border1);
        } else {
            helper.setBackgroundResource(R.id.border_view, R.drawable.zentetec_bg_image_border2);
        }

    }

    /**
     * Uses a full refresh rather than a single-item one, because the previously selected row is
     * not tracked.
     */
    public void setPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
