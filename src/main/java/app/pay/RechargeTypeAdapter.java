/*
 * Binds payment type entries into rows with a name, an icon and an activity image loaded from the
 * item. The row at selectedPosition gets the checked background and every other row gets the
 * unchecked one.
 */
package app.pay;

import android.widget.ImageView;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.gamapp.utils.ImageModelKt;
import com.zy.gamlib.bean.RechargeResponse;

public class RechargeTypeAdapter extends BaseQuickAdapter<RechargeResponse.RechargeTypeListBean, BaseViewHolder> {

    /**
     * -1 matches no binding position, so every row starts unchecked.
     */
    public int selectedPosition = -1;

    public RechargeTypeAdapter() {
        super(R.layout.item_dialog_recharge_type);
    }

    @Override
    public void convert(BaseViewHolder helper, RechargeResponse.RechargeTypeListBean item) {
        ImageView iconIv = helper.getView(R.id.icon_iv);
        ImageView reduceMoneyIv = helper.getView(R.id.reduce_money_iv);
        TextView nameTv = helper.getView(R.id.name_tv);
        nameTv.setText(item.getName());
        ImageModelKt.loadImage(helper.itemView, iconIv, item.getIcon());
        ImageModelKt.loadImage(helper.itemView, reduceMoneyIv, item.getActivityContent());

        // Both backgrounds are set explicitly because a recycled row view would otherwise keep the
        // previous row's checked background.
        if (selectedPosition == helper.getBindingAdapterPosition()) {
            helper.itemView.setBackgroundResource(R.drawable.zentetec_bg_recharge_checked_item_dialog);
        } else {
            helper.itemView.setBackgroundResource(R.drawable.zentetec_bg_recharge_unchecked_item_dialog);
        }
    }

    /**
     * Only stores the index; backgrounds change only when rows are rebound.
     */
    public void setPosition(int position){
        selectedPosition = position;
    }
}
