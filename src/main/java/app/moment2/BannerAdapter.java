/*
 * Binds banner entries to image views for a carousel, loading each entry's cover image with Glide
 * and falling back to its bundled image resource when the cover URL is empty. onCreateHolder
 * inflates the item layout and rounds it. onBindView then picks one of two drawing styles based on
 * cornerRadius, which is fixed when the adapter is built. With a positive radius the stroke
 * overlay is shown and the image is inset by one dp on each side, so the stroke stays visible
 * around it.
 */
package app.moment2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zy.gamapp.App;
import com.zy.gamapp.utils.ImageModelKt;
import com.zy.gamlib.bean.BannerBean;

import java.util.List;

import com.zy.banner.util.BannerUtils;
import me.jessyan.autosize.utils.AutoSizeUtils;

public class BannerAdapter extends com.zy.banner.adapter.BannerAdapter<BannerBean, BannerAdapter.BannerViewHolder> {
    /**
     * Corner radius in pixels, converted from dp once in the constructor; it stays 0 when the
     * single-argument constructor is used, which sends every bind to the fixed-radius branch.
     */
    public int cornerRadius;

    public BannerAdapter(List<BannerBean> datas, int cornerRadius) {
        super(datas);
        // Example: passing 8 stores 8 dp converted to pixels through AutoSizeUtils for the app
        // context, so RoundedCorners later receives a pixel value.
        this.cornerRadius = AutoSizeUtils.dp2px(App.getAppInstance(), cornerRadius) ;
    }

    public BannerAdapter(List<BannerBean> datas) {
        super(datas);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerBean data, int position, int size) {
        // Positive radius: reveal the stroke view and shrink the image by 1 dp on all four margins
        // so the outline behind it remains exposed around the rounded image.
        if (cornerRadius>0){
            holder.strokeView.setVisibility(View.VISIBLE);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.image.getLayoutParams();
            layoutParams.leftMargin = AutoSizeUtils.dp2px(holder.itemView.getContext(),1);
            layoutParams.rightMargin = AutoSizeUtils.dp2px(holder.itemView.getContext(),1);
            layoutParams.topMargin = AutoSizeUtils.dp2px(holder.itemView.getContext(),1);
            layoutParams.bottomMargin = AutoSizeUtils.dp2px(holder.itemView.getContext(),1);
            // The params must be set again for the margin changes to take effect on the view.
            holder.image.setLayoutParams(layoutParams);
            Glide.with(App.getContext())
                    .load(ImageModelKt.toImageModel(StringUtils.isEmpty(data.getCoverImageUrl()) ? data.imageRes : data.getCoverImageUrl()))
                    .placeholder(R.mipmap.zentetec_ic_loading)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(cornerRadius)))
                    .into(holder.image);
        }else {
            // Without a radius the stroke view keeps the visibility the layout gives it, no
            // placeholder is set, and corners use a fixed 30 px radius.
            Glide.with(App.getContext())
                    .load(ImageModelKt.toImageModel(StringUtils.isEmpty(data.getCoverImageUrl())?data.imageRes: data.getCoverImageUrl()))
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                    .into(holder.image);
        }

    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView image,strokeView;

        public BannerViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
            strokeView = view.findViewById(R.id.ivStroke);
        }
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image, parent, false);
        // Rounds the whole item view with a radius of 20, independent of cornerRadius.
        BannerUtils.setBannerRound(view,20);
        return new BannerViewHolder(view);
    }
}
