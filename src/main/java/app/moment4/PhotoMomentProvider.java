/*
 * Fills the media slot of photo moment rows, item type 1, with a nine-grid of the item's photos.
 * Photo taps go to a listener supplied at construction; the base provider binds everything else.
 */
package app.moment4;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.modules.bean.ImageBean;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.zy.gamapp.widgets.assninegridview.AssNineGridView;
import com.zy.gamapp.widgets.assninegridview.AssNineGridViewClickAdapter;

import java.util.List;

import moment.MomentAdapter;

public class PhotoMomentProvider extends MomentItemProvider {

    /**
     * May be null, in which case photo taps are ignored.
     */
    public MomentAdapter.ItemClickListener photoClickListener;

    public PhotoMomentProvider(MomentAdapter.ItemClickListener photoClickListener) {
        this.photoClickListener = photoClickListener;
    }

    @Override
    public void bindMediaArea(BaseViewHolder holder, MomentData data) {
        AssNineGridView gridView = (AssNineGridView) holder.getView(R.id.auto_grid);
        // A new grid adapter is built on every bind. With 12 photos the count label reads "12张",
        // and its group is visible only above 9, so 9 photos keep it hidden while 10 show it.
        if (data.getNewPhotos() != null && data.getNewPhotos().size() > 0) {
            gridView.setVisibility(View.VISIBLE);
            AssNineGridViewClickAdapter adapter = new AssNineGridViewClickAdapter(getContext(), data.getNewPhotos());
            adapter.setOnPhotoItemClickListener((context, group, position, list) -> onPhotoClick(data, context, group, position, list));
            gridView.setAdapter(adapter);
            holder.setText(R.id.tvPicNum, data.getNewPhotos().size() + "张");
            holder.setVisible(R.id.groupPic, data.getNewPhotos().size() > 9);
            gridView.setVisibility(View.VISIBLE);
        } else {
            gridView.setVisibility(View.GONE);
            holder.setVisible(R.id.groupPic, false);
        }
    }

    /**
     * Passes the URL of the photo at the tapped position, taken from the list handed back by the
     * grid adapter, together with the whole list and the moment item.
     */
    private void onPhotoClick(MomentData data, Context context, ViewGroup group, int position, List list) {
        if (photoClickListener != null){
            photoClickListener.onItemClick(group, position, ((ImageBean) list.get(position)).getUrl(), list, data);
        }
    }

    @Override
    public int getItemType() {
        return 1;
    }
    @Override
    public int getContentLayout() {
        return R.layout.item_dynamic_image;
    }
}
