/*
 * Binds guard-purchase options to rows: each row shows the day count, a price or reward, and an
 * optional tip. For male users the row shows the diamond cost with a diamond icon; for other users
 * it shows the crystal reward with no icon. One row at a time is drawn as selected, based on
 * selectedPosition.
 */
package lover;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.zy.gamapp.model.responseBean.LoverResponse;

public class ApplyMoneyAdapter extends BaseQuickAdapter<LoverResponse.ApplyMoney, BaseViewHolder> {

    /**
     * Starts at 0, so the first row is selected until setPosition is called; it is compared with
     * each row's binding adapter position.
     */
    public int selectedPosition;

    public void setPosition(int position){
        selectedPosition = position;
        // Rebinds every row, so the previously selected row loses its highlight as well.
        notifyDataSetChanged();
    }

    public ApplyMoneyAdapter() {
        super(R.layout.item_guard_apply_money);
    }

    @Override
    public void convert(BaseViewHolder holder, LoverResponse.ApplyMoney item) {
        String day = item.getDays()+"";
        String diamonds = item.getDiamond()+"";
        String quartz = item.getQuartz()+"";
        TextView tvDay = (TextView) holder.getView(R.id.day_tv);
        TextView tvDayValue = (TextView) holder.getView(R.id.day_value_tv);

        if (TextUtils.isEmpty(item.getTips())){
            // Both branches set visibility, so a recycled row does not keep the previous item's
            // tip.
            holder.setGone(R.id.favorable_tv, true);
        }else{
            holder.setGone(R.id.favorable_tv, false);
            holder.setText(R.id.favorable_tv, item.getTips());
        }

        if (UserInfo.getInstance().isMan()){
            // Highlights the day number inside the text: for 30 days, "30" within "守护她30天" is
            // coloured #F7406B, and no click handler is attached.
            tvDay.setText(ColorTextUtils.setSignalSpanClick("守护她" + day + "天", day, "#F7406B", null));
            Drawable diamond = getContext().getResources().getDrawable(R.mipmap.zentetec_ic_diamond_blue);
            tvDayValue.setCompoundDrawablesWithIntrinsicBounds(diamond, null,null,null);
            tvDayValue.setText(diamonds+"钻石");
        }else{
            tvDay.setText(ColorTextUtils.setSignalSpanClick("成为守护" + day + "天", day, "#F7406B", null));
            // Clears any icon left on the reused view, so this branch shows text only.
            tvDayValue.setCompoundDrawablesWithIntrinsicBounds(null, null,null,null);
            tvDayValue.setText("获得水晶"+quartz);
        }

        LinearLayout ll = (LinearLayout) holder.getView(R.id.days_ll);
        // Selection is set in both branches because rows are recycled and would otherwise keep a
        // stale highlight.
        if (selectedPosition == holder.getBindingAdapterPosition()){
            ll.setSelected(true);
        }else{
            ll.setSelected(false);
        }

    }
}
