/*
 * Builds each banner page in code as a plain ImageView that fills the page, and binds it to the
 * banner's local drawable. No layout file or image loading is involved, so each page shows at
 * once.
 */
package guide;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.banner.adapter.BannerAdapter;
import com.zy.gamlib.bean.BannerBean;

import java.util.List;

/**
 * The pages of a guide banner: each page shows its banner's local image (imageRes).
 */
public class GuideBannerAdapter extends BannerAdapter<BannerBean, GuideBannerAdapter.ImageHolder> {

    public GuideBannerAdapter(List<BannerBean> datas) {
        super(datas);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // MATCH_PARENT makes the image fill the banner page. FIT_CENTER keeps the whole image
        // visible at its own aspect ratio.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, BannerBean data, int position, int size) {
        // imageRes is used directly as a drawable resource id.
        holder.imageView.setImageResource(data.imageRes);
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public ImageHolder(View itemView) {
            super(itemView);
            // The cast holds only because onCreateHolder always passes an ImageView as the item
            // view.
            imageView = (ImageView) itemView;
        }
    }
}
