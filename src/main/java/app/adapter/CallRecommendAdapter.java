/*
 * Shows up to four call records as recommendation rows, each with a round avatar, nickname, age
 * and an online marker. The constructor registers call_tv, so taps on the call button reach the
 * host through the adapter's child-click callback.
 */
package app.adapter;

import android.widget.ImageView;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.gamapp.model.responseBean.CallRecordResponse;
import com.zy.gamapp.utils.ImageLoader2;

public class CallRecommendAdapter extends BaseQuickAdapter<CallRecordResponse.CallRecord, BaseViewHolder> {

    public CallRecommendAdapter() {
        super(R.layout.item_call_recommend);
        addChildClickViewIds(R.id.call_tv);
    }

    @Override
    public int getItemCount() {
        // Caps the list at four rows: with ten records the count is 4, and records 4 to 9 are
        // never bound.
        if (getData().size() > 4) {
            return 4;
        }
        return this.getData() == null ? 0 : this.getData().size();
    }

    @Override
    public void convert(BaseViewHolder holder, CallRecordResponse.CallRecord callRecord) {
        ImageLoader2.loadCircleAvatar(holder.itemView, (ImageView) holder.getView(R.id.head_img), callRecord.getHeadImgUrl());
        holder.setText(R.id.user_name_tv, callRecord.getNickName());
        // An online value of 1 shows online_img, as in the record list.
        if (callRecord.getIsOnline() == 1) {
            holder.setGone(R.id.online_img, false);
        } else {
            holder.setGone(R.id.online_img, true);
        }
        holder.setText(R.id.tv_age, callRecord.getAge());
    }
}
