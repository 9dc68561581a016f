/*
 * Binds payment type entries into list rows, showing each name and marking the icon of at most one
 * row, the one at selectedPosition, as selected.
 */
package app.pay;

import android.widget.ImageView;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.gamlib.bean.RechargeResponse;

public class FirstRechargeTypeAdapter extends BaseQuickAdapter<RechargeResponse.RechargeTypeListBean, BaseViewHolder> {

    /**
     * -1 equals no binding position, so every row starts unselected.
     */
    public int selectedPosition = -1;

    public FirstRechargeTypeAdapter() {
        super(R.layout.item_dialog_first_recharge_type);
    }

    @Override
    public void convert(BaseViewHolder helper, RechargeResponse.RechargeTypeListBean item) {
        ImageView iconIv = helper.getView(R.id.icon_iv);
        TextView nameTv = helper.getView(R.id.name_tv);
        nameTv.setText(item.getName());
        if (selectedPosition == helper.getBindingAdapterPosition()) {
            iconIv.setSelected(true);
        } else {
            iconIv.setSelected(false);
        }
    }

    /**
     * Only stores the index; icons change only when rows are rebound, because convert reads this
     * value at bind time.
     */
    public void setPosition(int position) {
        selectedPosition = position;
    }
}
