/*
 * Banner adapter that shows each PhotoInfo as one image page. onCreateHolder inflates the banner
 * image layout into an ImageHolder. onBindView picks a scale type by comparing the image size,
 * parsed from its URL, with the screen, then loads the URL with Glide. The size is read from
 * photos, the list given to the constructor, at the bound position.
 */
package app.moment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.zy.gamapp.App;
import com.zy.gamapp.ui.dynamic.PhotoInfo;
import com.zy.gamapp.utils.ImageModelKt;
import com.zy.gamlib.base.utils.NumberUtils;

import com.zy.banner.util.BannerUtils;

import com.zy.banner.adapter.BannerAdapter;

import java.util.List;

public class DynamicPhotoAdapter extends BannerAdapter<PhotoInfo, RecyclerView.ViewHolder> {

    public List<PhotoInfo> photos;
    /**
     * Height limit for wide images: 65% of the app screen height, fixed when the adapter is
     * created, so a 2000 px screen gives 1300.
     */
    public final double maxImageHeight = ScreenUtils.getAppScreenHeight() * 0.65;

    public DynamicPhotoAdapter(List<PhotoInfo> datas) {
        super(datas);
        this.photos = datas;
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageHolder(View view) {
            super(view);
            this.imageView = (ImageView) view.findViewById(R.id.image);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup  parent, int viewType) {
        return new ImageHolder(BannerUtils.getView(parent, R.layout.banner_dynamic_image));
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, PhotoInfo data, int position, int size) {
        ImageHolder imageHolder = (ImageHolder) holder;
        final int type = holder.getItemViewType();
        // Element 0 of the size array is used as the width and element 1 as the height.
        final int imageWidth = NumberUtils.getImageSize(photos.get(position).getUrl())[0];
        final int imageHeight = NumberUtils.getImageSize(photos.get(position).getUrl())[1];
        // Images narrower than the screen always crop; wider ones crop only when taller than
        // maxImageHeight. With a 1080 px screen and a 1300 limit, 1440x1000 gets FIT_CENTER and
        // 1440x1500 gets CENTER_CROP.
        if (imageWidth < ScreenUtils.getScreenWidth()) {
            imageHolder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            if (imageHeight > maxImageHeight) {
                imageHolder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {
                imageHolder.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
        }
        // getItemViewType returns 1 for every position, so this case runs for each page.
        switch (type) {
            case 1:
                Glide.with(App.getContext())
                        .load(ImageModelKt.toImageModel(data.getUrl()))
                        .placeholder(R.drawable.bg_placeholder_f1f1f1)
                        .into(imageHolder.imageView);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }
}
