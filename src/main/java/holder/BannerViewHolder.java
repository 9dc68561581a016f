package holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.zy.gamapp.utils.ImageLoader2;
import com.zy.gamlib.bean.BannerBean;

/**
 * Banner page of type 12 (banner_image): the cover image, with the red dot while the banner's gift
 * interaction is open (giftInteractState 1).
 */
public class BannerViewHolder extends BaseBannerViewHolder {
    public ImageView image;
    public TextView dotView;

    public BannerViewHolder(View view) {
        super(view);
        image = view.findViewById(R.id.image);
        dotView = view.findViewById(R.id.tv_dot);
    }

    @Override
    public void bind(BannerBean data, int position) {
        ImageLoader2.loadImage(itemView, image, data.getCoverImageUrl());
        if (data.getGiftInteractState() != null && data.getGiftInteractState() == 1) {
            dotView.setVisibility(View.VISIBLE);
        } else {
            dotView.setVisibility(View.GONE);
        }
    }
}
