/*
 * Binds gift bag members into rows with an icon, a name and a validity period. Diamond rewards use
 * a local diamond icon and a name built from either the first-recharge reward or the plain value,
 * depending on firstRecharge. Other members load their image URL and show their title with an
 * optional count. Both flags are read at bind time, so they must be set before rows are bound or
 * be followed by a refresh.
 */
package app.pay;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.gamapp.utils.ImageModelKt;
import com.zy.gamlib.bean.RechargeResponse;

public class GiftBagAdapter extends BaseQuickAdapter<RechargeResponse.GiftBagMember, BaseViewHolder> {

    public boolean firstRecharge;
    public boolean showBracketValidity = true;
    public GiftBagAdapter(int resId) {
        super(resId);
    }

    @Override
    public void convert(BaseViewHolder helper, RechargeResponse.GiftBagMember item) {
        // getType() must be non-null here, or equals throws a NullPointerException.
        if (item.getType().equals("giveDiamond")) {
            ImageModelKt.loadImage(helper.itemView, helper.getView(R.id.icon_iv), R.mipmap.zentetec_ic_charge_diamond);
            // In first-recharge mode the name is set only when a reward exists; otherwise the
            // name is cleared.
            if (firstRecharge) {
                if (!TextUtils.isEmpty(item.getFirstRechargeReward())) {
                    helper.setText(R.id.name_tv, "赠送" + item.getFirstRechargeReward() + "钻石");
                } else {
                    helper.setText(R.id.name_tv, "");
                }
            } else {
                helper.setText(R.id.name_tv, item.getValue() + "钻石");
            }
        } else {
            String imgUrl = item.getImgUrl();
            ImageModelKt.loadImage(helper.itemView, helper.getView(R.id.icon_iv), imgUrl);
            String title = item.getTitle();
            // Example: title "Card" with num "3" shows "Cardx3"; an empty num shows just "Card".
            helper.setText(R.id.name_tv, !TextUtils.isEmpty(item.getNum()) ? title + "x" + item.getNum() : title);
        }
        // The validity view is hidden only when expireDay is empty or null; its text below is set
        // either way.
        if (!TextUtils.isEmpty(item.getExpireDay())) {
            helper.setGone(R.id.validity_period_tv, false);
        } else {
            helper.setGone(R.id.validity_period_tv, true);
        }
        // Example: expireDay "7" shows "(7天)" with brackets and "7天" without.
        if (showBracketValidity) {
            helper.setText(R.id.validity_period_tv, "(" + item.getExpireDay() + "天)");
        } else {
            helper.setText(R.id.validity_period_tv, item.getExpireDay() + "天");
        }
    }

    public void setFirstRecharge(boolean firstRecharge) {
        this.firstRecharge = firstRecharge;
    }

    public void setShowBracketValidity(boolean showBracketValidity) {
        this.showBracketValidity = showBracketValidity;
    }
}
