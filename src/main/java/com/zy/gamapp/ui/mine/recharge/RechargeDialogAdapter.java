/*
 * Binds recharge tiers for a dialog list using a single-selection scheme. A click goes to
 * onItemChecked, which restores the previous holder's unselected look, stores the new position,
 * item and holder, applies the selected look and calls the listener. Binding reselects a default
 * tier while nothing is chosen, or reselects the stored position, through the row's click
 * listener. setData replaces the list and rebinds every row while keeping selectedPosition.
 * getSelectedItem exposes the stored choice, which is null until a row is selected. The discount
 * and recommendation labels appear only when their text is non-empty.
 */
package com.zy.gamapp.ui.mine.recharge;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.zy.gamapp.base.BaseRecyclerAdapter;
import com.zy.gamapp.base.BaseViewHolder2;
import com.zy.gamlib.bean.RechargeResponse;

import java.util.List;

/**
 * 充值界面-弹窗 -适配器
 */
public class RechargeDialogAdapter extends BaseRecyclerAdapter<RechargeDialogAdapter.RechargeDialogViewHolder> {

    public List<RechargeResponse.RechargeConfigListBean> rechargeList;
    /**
     * -1 until a row is chosen; setData does not reset it, so an old position carries over to a
     * new list.
     */
    public int selectedPosition = -1;
    public Context context;
    public OnItemSelectListener listener;
    public RechargeDialogViewHolder selectedHolder;
    public RechargeResponse.RechargeConfigListBean selectedItem;

    public RechargeDialogAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RechargeDialogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recharge_list_dialog, parent, false);
        return new RechargeDialogViewHolder(view);
    }

    /**
     * 绑定事件/checked状态/空数据处理
     */
    @Override
    public void onBindViewHolder(RechargeDialogViewHolder holder, int position) {
        RechargeResponse.RechargeConfigListBean item = rechargeList.get(position);
        // Rebuilt on each bind so the captured position and holder match this row.
        holder.setItemClickListener(createClickListener(holder, position));
        holder.setPosition(position);
        // callOnClick invokes itemView's click listener just as a tap would, so when isDefault is
        // 1 with no selection yet, or at the stored position, every such bind reapplies the
        // selected styling and notifies the listener.
        if (item.getIsDefault() == 1 && selectedPosition == -1) {
            holder.bgLayout.setBackground(context.getDrawable(R.drawable.zentetec_bg_recharge_checked_item_dialog));
            holder.itemView.callOnClick();
        } else if (selectedPosition == position) {
            holder.bgLayout.setBackground(context.getDrawable(R.drawable.zentetec_bg_recharge_checked_item_dialog));
            holder.itemView.callOnClick();
        } else {
            // Only the background is reset here; a formerly selected holder gets its text colors
            // and price background back in onItemChecked.
            holder.bgLayout.setBackground(context.getDrawable(R.drawable.zentetec_bg_recharge_unchecked_item_dialog));
        }
        holder.numberTv.setText(String.valueOf(item.getRechargeAmount()));
        holder.priceTv.setText("￥ " + item.getRechargePrice());
        if (item.getContent() != null && !item.getContent().isEmpty()) {
            holder.discountTv.setText(item.getContent());
            holder.discountTv.setVisibility(View.VISIBLE);
        } else {
            // The text is cleared as well as hidden, so a recycled row keeps no old discount text.
            holder.discountTv.setText("");
            holder.discountTv.setVisibility(View.GONE);
        }
        if (item.getRecommendTag() != null && !item.getRecommendTag().isEmpty()) {
            holder.recommendTv.setText(item.getRecommendTag());
            holder.recommendTv.setVisibility(View.VISIBLE);
        } else {
            holder.recommendTv.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return rechargeList == null ? 0 : rechargeList.size();
    }

    public View.OnClickListener createClickListener(RechargeDialogViewHolder holder, int position) {
        return v -> onItemChecked(position, holder, v);
    }

    /**
     * 单机处理 -修改状态
     */
    private void onItemChecked(int position, RechargeDialogViewHolder holder, View view) {
        // There is nothing to restore before the first selection, when both fields are null.
        if (selectedHolder != null && selectedItem != null) {
            selectedHolder.bgLayout.setBackground(context.getDrawable(R.drawable.zentetec_bg_recharge_unchecked_item_dialog));
            selectedHolder.priceTv.setTextColor(context.getResources().getColor(R.color.recharge_price_unchecked));
            selectedHolder.priceTv.setBackgroundResource(R.drawable.zentetec_bg_recharge_price);
            selectedHolder.discountTv.setTextColor(context.getResources().getColor(R.color.recharge_price_content_unchecked));
        }
        selectedPosition = position;
        selectedItem = rechargeList.get(position);
        selectedHolder = holder;
        holder.bgLayout.setBackground(context.getDrawable(R.drawable.zentetec_bg_recharge_checked_item_dialog));
        // Selected look: white price text on the checked price background, plus the checked
        // discount color; the block above undoes each of these.
        selectedHolder.priceTv.setTextColor(context.getResources().getColor(R.color.white));
        selectedHolder.priceTv.setBackgroundResource(R.drawable.zentetec_bg_recharge_price_checked);
        selectedHolder.discountTv.setTextColor(context.getResources().getColor(R.color.recharge_price_content_checked));
        if (listener != null) {
            listener.onItemSelected(holder.itemView, position, selectedItem);//回调监听获取选中状态
        }
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    public void setData(List<RechargeResponse.RechargeConfigListBean> dataList) {
        this.rechargeList = dataList;
        // Every row is rebound, which can trigger the auto-select path in onBindViewHolder again.
        notifyDataSetChanged();
    }

    public RechargeResponse.RechargeConfigListBean getSelectedItem() {
        return selectedItem;
    }

    public interface OnItemSelectListener {
        void onItemSelected(View view, int position, RechargeResponse.RechargeConfigListBean item);
    }

    public static class RechargeDialogViewHolder extends BaseViewHolder2 {

        public TextView numberTv;
        public TextView priceTv;
        public TextView discountTv;//充值档位相关说明
        public TextView recommendTv;//推荐标签
        public ConstraintLayout bgLayout;

        public RechargeDialogViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        @Override
        public void onBind() {

        }

        public final void bindViews(View itemView) {
            numberTv = itemView.findViewById(R.id.number_tv);
            priceTv = itemView.findViewById(R.id.price_tv);
            discountTv = itemView.findViewById(R.id.tv_discounts);
            recommendTv = itemView.findViewById(R.id.tv_recommend_label);
            bgLayout = itemView.findViewById(R.id.rl_bg);
        }
    }
}
