/*
 * Binds VIP price plans into item_buy_vip rows and highlights the chosen one. Before the user
 * picks a plan, selectedPosition is -1 and every plan whose isDefault is 1 is drawn as selected.
 * After setPosition, only the row at that index is highlighted. The tips, original price and
 * desc01 views are hidden whenever their text is empty.
 */
package vip;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.gamapp.model.responseBean.VipResponse;
import com.zy.gamlib.widgets.ShadowLayout;

public class VipPriceAdapter extends BaseQuickAdapter<VipResponse.VipPrice, BaseViewHolder> {

    /**
     * -1 means no user choice yet and lets the isDefault flag decide the highlight.
     */
    public int selectedPosition = -1;

    public VipPriceAdapter() {

        super(R.layout.item_buy_vip);

        addChildClickViewIds(R.id.savings_money_tv, R.id.item_view);

    }

    @Override
    public void convert(BaseViewHolder holder, VipResponse.VipPrice vipPrice) {
        ShadowLayout shadowLayout = holder.getView(R.id.shadow_container);
        ConstraintLayout itemView = holder.getView(R.id.item_view);
        // For plans with isDefault [0, 1, 0] and no choice, row 1 is highlighted. After
        // setPosition(2), only row 2 is highlighted, even though row 1 is still the default.
        if (selectedPosition == holder.getBindingAdapterPosition() || (selectedPosition == -1 && vipPrice.getIsDefault() == 1)) {
            itemView.setSelected(true);
            shadowLayout.setShadowColor(Color.parseColor("#99D4B884"));

            holder.setTextColor(R.id.vip_cycle_tv, Color.parseColor("#C78315"))
                    .setTextColor(R.id.symbol_tv, Color.parseColor("#C78315"))
                    .setTextColor(R.id.price_tv, Color.parseColor("#C78315"))
                    .setTextColor(R.id.original_price_tv, Color.parseColor("#C78315"))
                    .setTextColor(R.id.savings_money_tv, Color.parseColor("#975E00"));

            // The selected state is set on both the container and the savings text, so
            // state-dependent drawables on either view follow the highlight.
            holder.getView(R.id.savings_money_tv).setSelected(true);
        } else {
            shadowLayout.setShadowColor(Color.parseColor("#299F9F9F"));
            itemView.setSelected(false);

            // Every color is reset here because recycled holders may still carry the highlighted
            // style.
            holder.setTextColor(R.id.vip_cycle_tv, Color.parseColor("#000000"))
                    .setTextColor(R.id.symbol_tv, Color.parseColor("#000000"))
                    .setTextColor(R.id.price_tv, Color.parseColor("#000000"))
                    .setTextColor(R.id.original_price_tv, Color.parseColor("#9899A4"))
                    .setTextColor(R.id.savings_money_tv, Color.parseColor("#9899A4"));
            holder.getView(R.id.savings_money_tv).setSelected(false);

        }
        holder.setText(R.id.vip_cycle_tv, vipPrice.getTitle())
                .setText(R.id.price_tv, vipPrice.getSellingPrice())
                .setText(R.id.savings_money_tv, vipPrice.getDesc02());

        TextView extraGiftsTv = holder.getView(R.id.extra_gifts_tv);
        TextView priceLabelTv = holder.getView(R.id.price_label_tv);
        TextView originalPriceTv = holder.getView(R.id.original_price_tv);
        // Visibility is set in both branches for the same reason: a reused row may have been
        // hidden or shown by a previous plan.
        if (TextUtils.isEmpty(vipPrice.getTips())) {
            priceLabelTv.setVisibility(View.GONE);
        } else {
            priceLabelTv.setVisibility(View.VISIBLE);
            priceLabelTv.setText(vipPrice.getTips());
        }

        if (TextUtils.isEmpty(vipPrice.getOriginalPrice())) {
            originalPriceTv.setVisibility(View.GONE);
        } else {
            originalPriceTv.setVisibility(View.VISIBLE);
            originalPriceTv.setText(vipPrice.getOriginalPrice());
        }

        if (TextUtils.isEmpty(vipPrice.getDesc01())) {
            extraGiftsTv.setVisibility(View.GONE);
        } else {
            extraGiftsTv.setVisibility(View.VISIBLE);
            extraGiftsTv.setText(vipPrice.getDesc01());
        }

        // setFlags replaces all paint flags with strike-through alone, and it is applied on every
        // bind even when the view is hidden.
        originalPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

    }

    /**
     * A full refresh is needed so the previously highlighted row is redrawn in its plain style.
     */
    public void setPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
