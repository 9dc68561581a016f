/*
 * Shows greeting photos as rounded images with a check mark and a review overlay. refreshCheck
 * takes the payload path, which only toggles the check mark and leaves the loaded image alone.
 */
package chat.greet;

import androidx.annotation.NonNull;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.modules.bean.FastMessageBean;
import com.zy.gamapp.utils.GlideKtxUtils;

import java.util.List;

public class GreetPhotoAdapter extends BaseQuickAdapter<FastMessageBean, BaseViewHolder> {

    public int selectedPosition = -1;

    public GreetPhotoAdapter() {
        super(R.layout.item_greet_photo);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FastMessageBean item, @NonNull List<?> payloads) {
        super.convert(helper, item, payloads);
        helper.getView(R.id.check_iv).setSelected(item.isCheck());
    }


    public void refreshCheck(FastMessageBean bean) {
        notifyItemChanged(getData().indexOf(bean), "check");
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, FastMessageBean item) {
        // The recycler view and a corner radius of 12 are handed to GlideKtxUtils with the image
        // source from getMessageContent.
        GlideKtxUtils.loadCornerImg(getRecyclerView(), item.getMessageContent(), holder.getView(R.id.greet_iv), 12);
        holder.getView(R.id.check_iv).setSelected(item.isCheck());

        // Status 0 shows the mask with 审核中 (under review), status 2 with 审核不通过 (not passed), and
        // any other value hides both.
        int status = item.getStatus();
        if (status == 0) {
            holder.setVisible(R.id.mask_iv, true);
            holder.setVisible(R.id.status_tv, true);
            holder.setText(R.id.status_tv, "审核中");
        } else if (status == 2) {
            holder.setVisible(R.id.mask_iv, true);
            holder.setVisible(R.id.status_tv, true);
            holder.setText(R.id.status_tv, "审核不通过");
        } else {
            holder.setVisible(R.id.mask_iv, false);
            holder.setVisible(R.id.status_tv, false);
            holder.setText(R.id.status_tv, "");
        }
    }
}
