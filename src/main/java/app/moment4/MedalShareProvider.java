/*
 * Fills the media slot of the medal-share moment row, item type 4, while the base provider binds
 * the header, text and counters. The slot shows only the first photo, with a corner radius of 10,
 * and the go button opens the poster's medal wall gallery.
 */
package app.moment4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.modules.bean.ImageBean;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.zy.gamapp.ui.mine.medalwall.MedalWallGalleryActivity;
import com.zy.gamapp.utils.GlideKtxUtils;

import java.util.List;

public class MedalShareProvider extends MomentItemProvider {

    @Override
    public void bindMediaArea(BaseViewHolder holder, MomentData data) {
        ImageView imageView = (ImageView) holder.getView(R.id.auto_grid);
        List<ImageBean> imageBeans = data.getNewPhotos();
        // A null or empty photo list hides the image view, and no image load is started for it.
        if (imageBeans != null && !imageBeans.isEmpty()) {
            imageView.setVisibility(View.VISIBLE);
            GlideKtxUtils.loadCornerImg(holder.itemView, imageBeans.get(0).getUrl(), imageView, 10);
        } else {
            imageView.setVisibility(View.GONE);
        }

        TextView tvMsgGo = holder.getView(R.id.tvMsgGo);
        tvMsgGo.setOnClickListener(v -> openMedalWall(data, v));

    }

    /**
     * Reads the poster's user base when the button is tapped; the base convert returns before
     * binding media when the user base was null at bind time.
     */
    private void openMedalWall(MomentData data, View v) {
        MedalWallGalleryActivity.Companion.start(getContext(), "galaxy_heart", data.getUserId(), data.getUserBase().getNickName());
    }

    @Override
    public int getItemType() {
        return 4;
    }

    @Override
    public int getContentLayout() {
        return R.layout.item_dynamic_medal_share;
    }
}
