/*
 * Feeds a photo banner in which each page is a full-size, center-cropped ImageView built in code
 * and loaded from the photo's URL.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;
import com.zy.gamapp.ui.dynamic.PhotoInfo;
import com.zy.gamapp.utils.ImageLoader2;

import java.util.List;

public class PhotoPreviewAdapter extends BannerAdapter<PhotoInfo, PhotoPreviewAdapter.PhotoViewHolder> {

    public PhotoPreviewAdapter(List<PhotoInfo> datas) {
        super(datas);
    }


    @Override
    public PhotoViewHolder onCreateHolder(ViewGroup parent, int viewType) {

        // No layout is inflated, because the page is the ImageView itself; PhotoViewHolder relies
        // on this when it casts itemView.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new PhotoViewHolder(imageView);
    }

    @Override
    public void onBindView(PhotoViewHolder holder, PhotoInfo info, int position, int size) {
        // Passes the image view both as the first argument and as the target, where row adapters
        // pass their itemView first.
        ImageLoader2.loadImage(holder.imageView, holder.imageView, info.getUrl());
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView;
        }
    }
}
