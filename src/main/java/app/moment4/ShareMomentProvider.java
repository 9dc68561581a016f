/*
 * Fills the media slot of share moment rows, item type 3, with the first photo, centre-cropped
 * with rounded corners. The go button opens an in-app web page; the base provider binds the
 * header, text and counters.
 */
package app.moment4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.modules.bean.ImageBean;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.zy.gamapp.utils.ImageLoader2;
import com.zy.gamlib.base.utils.WebUrls;

import java.util.HashMap;
import java.util.List;

public class ShareMomentProvider extends MomentItemProvider {

    @Override
    public void bindMediaArea(BaseViewHolder holder, MomentData data) {
        ImageView imageView = (ImageView) holder.getView(R.id.auto_grid);
        List<ImageBean> imageBeans = data.getNewPhotos();
        if (imageBeans != null && !imageBeans.isEmpty()) {
            imageView.setVisibility(View.VISIBLE);
            ImageLoader2.loadRoundedCenterCrop(getContext(), imageBeans.get(0).getUrl(), imageView, 10);
        } else {
            imageView.setVisibility(View.GONE);
        }
        TextView tvMsgGo = holder.getView(R.id.tvMsgGo);
        tvMsgGo.setOnClickListener(v -> openShareDialog(v));
    }

    /**
     * Opens the fixed activity URL after common query parameters are appended, passing an empty
     * string, the string "dynamic" and an empty map.
     */
    private void openShareDialog(View v) {
        WebUrls.openWebPage(getContext(), WebUrls.appendCommonParams(WebUrls.FISHING_ACTIVITY_URL), "", "dynamic", new HashMap<>());
    }

    @Override
    public int getItemType() {
        return 3;
    }

    @Override
    public int getContentLayout() {
        return R.layout.item_dynamic_share;
    }
}
