package holder;

import android.view.View;
import android.widget.ImageView;

import com.bcm.hiface.R;
import com.zy.gamapp.utils.ImageLoader2;
import com.zy.gamlib.bean.BannerBean;

/**
 * Banner page of type 20 (banner_image): the cover image only, played as a GIF when the banner is one.
 */
public class BannerImageViewHolder extends BaseBannerViewHolder {
    public ImageView image;

    public BannerImageViewHolder(View view) {
        super(view);
        image = view.findViewById(R.id.image);
    }

    @Override
    public void bind(BannerBean data, int position) {
        if (data.isGif()) {
            ImageLoader2.loadGif(itemView.getContext(), data.getCoverImageUrl(), image);
        } else {
            ImageLoader2.loadImage(itemView, image, data.getCoverImageUrl());
        }
    }
}
