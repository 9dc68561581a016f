/*
 * Shows banner cover images in a list, sizing each image view to one third of the loaded image's
 * intrinsic size, taken as dp. convert loads the cover URL with Glide into a custom target and
 * stores that target in the view's tag. On the next bind of the same recycled view, the earlier
 * target is cleared first. A late load from a previous banner therefore cannot resize or fill the
 * row.
 */
package app.adapter;

import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import com.bcm.hiface.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tuicore.view.RoundedCornerImageView;
import com.zy.gamapp.App;
import com.zy.gamlib.bean.BannerBean;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class BannerPhotoAdapter extends BaseQuickAdapter<BannerBean, BaseViewHolder> {
    public BannerPhotoAdapter() {
        super(R.layout.item_photo);
    }

    @Override
    public void convert(BaseViewHolder holder, BannerBean item) {
        RoundedCornerImageView imageView = holder.getView(R.id.photo_view);

        // The tag, keyed by the view id, holds the target from a previous bind of this view, if
        // there was one.
        Object previous = imageView.getTag(R.id.photo_view);
        if (previous instanceof SimpleTarget) {
            Glide.with(getContext()).clear((SimpleTarget<?>) previous);
        }

        SimpleTarget<Drawable> target = Glide.with(getContext())
                .load(item.getCoverImageUrl())
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(
                            Drawable bitmap, Transition<? super Drawable> transition) {
                        int imgWidth = bitmap.getIntrinsicWidth();
                        int imgHeight = bitmap.getIntrinsicHeight();

                        // The cast requires the image view's parent to be a LinearLayout.
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                        // Intrinsic size is divided by three with integer division and treated as
                        // dp. For example, a 900x600 image gives 300x200 dp before conversion to
                        // pixels.
                        params.height = AutoSizeUtils.dp2px(App.getAppInstance(), imgHeight / 3);
                        params.width = AutoSizeUtils.dp2px(App.getAppInstance(), imgWidth / 3);

                        imageView.setLayoutParams(params);
                        // The drawable is applied as the view's background, not as its image
                        // content.
                        imageView.setBackground(bitmap);
                    }
                });
        imageView.setTag(R.id.photo_view, target);
    }
}
