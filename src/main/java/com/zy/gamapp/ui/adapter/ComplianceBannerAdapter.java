/*
 * Shows each BannerBean's cover image in a rounded image view, loaded by Glide into a custom
 * target that sizes the view from the image. The target is stored as a tag on the view, so a later
 * bind of the same recycled view can clear the earlier request before starting its own.
 */
package com.zy.gamapp.ui.adapter;

import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tuicore.view.RoundedCornerImageView;
import com.zy.gamapp.App;
import com.zy.gamapp.R;
import com.zy.gamlib.bean.BannerBean;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ComplianceBannerAdapter extends BaseQuickAdapter<BannerBean, BaseViewHolder> {
    public ComplianceBannerAdapter() {
        super(R.layout.item_photo);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, BannerBean bannerBean) {
        RoundedCornerImageView photoView = baseViewHolder.getView(R.id.photo_view);
        // A target left by an earlier bind of this view is cleared first, so the older request is
        // cancelled before the new one starts.
        Object previous = photoView.getTag(R.id.photo_view);
        if (previous instanceof SimpleTarget) {
            Glide.with(getContext()).clear((SimpleTarget<?>) previous);
        }
        SimpleTarget<Drawable> target = new SimpleTarget<Drawable>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // The image is drawn as the view's background, so clearing the target
                        // resets the background to the placeholder.
                        photoView.setBackground(placeholder);
                    }

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        int width = resource.getIntrinsicWidth();
                        int height = resource.getIntrinsicHeight();
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) photoView.getLayoutParams();
                        // Size is the drawable's intrinsic size divided by 3 (integer division)
                        // and read as dp: a 900 by 600 drawable becomes 300 by 200 dp before
                        // conversion to pixels. The cast requires the view's layout params to be
                        // LinearLayout params.
                        params.height = AutoSizeUtils.dp2px(App.getInstance(), height / 3);
                        params.width = AutoSizeUtils.dp2px(App.getInstance(), width / 3);
                        photoView.setLayoutParams(params);
                        photoView.setBackground(resource);
                    }
                };
        // Tagged before the load starts, so the next bind of this view can find and clear it.
        photoView.setTag(R.id.photo_view, target);
        Glide.with(getContext())
                .load(bannerBean.getCoverImageUrl())
                .into(target);

    }
}
