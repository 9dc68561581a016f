/*
 * Adapts a list of BannerBean items to banner pages. onCreateHolder inflates banner_image, and the
 * holder looks up its image and dot views. onBindView then loads the item's cover with Glide and
 * shows or hides the dot. cornerRadius decides between two loads: a rounded one with only a
 * loading placeholder, and a plain one that is fully disk-cached with a grey placeholder and error
 * image.
 */
package zf;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.banner.util.BannerUtils;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zy.gamapp.utils.ImageLoader2;
import com.zy.gamlib.base.ktx.GlideExtKt;
import com.zy.gamlib.bean.BannerBean;

import java.util.List;

public class BannerAdapter extends com.zy.banner.adapter.BannerAdapter<BannerBean, BannerAdapter.BannerViewHolder> {
    /**
     * Radius in pixels for Glide's RoundedCorners; zero or negative selects the plain, unrounded
     * load.
     */
    public int cornerRadius;

    @Override
    public void onBindView(BannerViewHolder holder, BannerBean itemData, int position, int pageSize) {

        if (holder.itemView == null || holder.itemView.getContext() == null){
            return;
        }
        Context context = holder.itemView.getContext();
        // Skips binding when the context is an Activity that is finishing or destroyed; any other
        // context always proceeds.
        if (context instanceof Activity){
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()){
                return;
            }
        }

        // The cast requires the image's parent to be a ConstraintLayout; otherwise it throws
        // ClassCastException.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.imageView.getLayoutParams();
        holder.imageView.setLayoutParams(layoutParams);
        if (cornerRadius > 0){
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(cornerRadius));
            // StringUtils.isEmpty treats both null and "" as empty, and in either case this branch
            // loads imageRes instead of the cover URL.
            RequestBuilder<Drawable> requestBuilder = GlideExtKt.glideWith(holder.itemView)
                    .load(ImageLoader2.resolveUrl(StringUtils.isEmpty(itemData.getCoverImageUrl()) ? itemData.imageRes : itemData.getCoverImageUrl()))
                    .placeholder(R.mipmap.zentetec_ic_loading);
            requestBuilder.apply(requestOptions).into(holder.imageView);
        }else{
            // This branch has no imageRes fallback: an empty cover URL ends in the error drawable.
            // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk.
            RequestBuilder<Drawable> requestBuilder = GlideExtKt.glideWith(holder.itemView)
                    .load(ImageLoader2.resolveUrl(itemData.getCoverImageUrl()))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.bg_placeholder_f1f1f1)
                    .error(R.drawable.bg_placeholder_f1f1f1);
            requestBuilder.into(holder.imageView);
        }

        // The state is boxed, so it is null-checked before comparing, which avoids an unboxing
        // NullPointerException. Only 1 shows the dot; null, 0 or 2 hide it with GONE, which also
        // frees its space.
        if (itemData.getGiftInteractState() != null && itemData.getGiftInteractState() == 1){
            holder.dotText.setVisibility(View.VISIBLE);
        }else{
            holder.dotText.setVisibility(View.GONE);
        }
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = BannerUtils.getView(parent, R.layout.banner_image);
        return new BannerViewHolder(view);
    }

    public BannerAdapter(List<BannerBean> data) {
        super(data);
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView dotText;

        public BannerViewHolder(View itemView) {
            super(itemView);
            // Both ids must exist in banner_image, or these fields are null and onBindView fails.
            imageView = (ImageView)itemView.findViewById(R.id.image);
            dotText = itemView.findViewById(R.id.tv_dot);
        }
    }
}
