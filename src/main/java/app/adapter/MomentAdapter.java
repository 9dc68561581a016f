/*
 * Shows moment thumbnails in a paged grid: type 1 moments show their first image, and type 2
 * moments show the video cover with a play icon.
 */
package app.adapter;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.config.ImageUrlConfig;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.zy.gamapp.utils.ImageLoader2;
import com.zy.gamlib.base.ktx.ImageUrlKt;

public class MomentAdapter extends BaseQuickAdapter<MomentData, BaseViewHolder> implements LoadMoreModule {
    @Override
    public void convert(BaseViewHolder holder, MomentData momentData) {
        // The play icon starts hidden, so it shows for type 2 alone.
        holder.setGone(R.id.play, true);
        switch (momentData.getMomentType()) {
            // Only the first image URL is used; the dynamic-image suffix is appended before
            // toImageUrl builds the full address.
            case "1":
                ImageLoader2.loadImage(holder.itemView, holder.getView(R.id.iv_img), ImageUrlKt.toImageUrl(momentData.getUrl().get(0) + ImageUrlConfig.endDynamicUrl)
                );
                holder.setGone(R.id.play, true);
                break;
            case "2":
                ImageLoader2.loadImage(holder.itemView, holder.getView(R.id.iv_img), ImageUrlKt.toImageUrl(momentData.getVideoCoverUrl() + ImageUrlConfig.endDynamicUrl)
                );
                holder.setGone(R.id.play, false);
                break;
        }
    }

    /**
     * The caller chooses the row layout.
     */
    public MomentAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }
}
