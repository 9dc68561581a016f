/*
 * Binds recharge tiers to list rows and tracks a single selection. A row's click goes to
 * onItemChecked, which unstyles the previously selected holder and stores the new position, item
 * and holder in shared fields. It then restyles the new holder and notifies the optional listener.
 * onBindViewHolder reapplies that selection on rebind, and while nothing is selected it
 * auto-selects a tier flagged as default. Rows also show the amount, the price, and a
 * first-recharge or reward label.
 */
package com.zy.gamapp.ui.mine.recharge;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.zy.gamapp.base.BaseRecyclerAdapter;
import com.zy.gamapp.base.BaseViewHolder2;
import com.zy.gamlib.bean.RechargeResponse;

import java.util.List;

/**
 * 充值界面适配器
 */

public class RechargeActivityAdapter extends BaseRecyclerAdapter<RechargeActivityAdapter.RechargeActivityViewHolder> {

    public List<RechargeResponse.RechargeConfigListBean> rechargeList;
    /**
     * -1 means nothing has been chosen yet; while it holds, a default tier can claim the selection
     * during binding.
     */
    public int selectedPosition = -1;
    public Context context;
    public OnItemSelectListener listener;
    /**
     * The holder last styled as selected, kept so the next selection can restyle it back; with
     * recycling it may by then be showing another position.
     */
    public RechargeActivityViewHolder selectedHolder;
    public RechargeResponse.RechargeConfigListBean selectedItem;

    public RechargeActivityAdapter(Context context) {
        this.context = context;
    }


    @Override
    public RechargeActivityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recharge_list, parent, false);
        return new RechargeActivityViewHolder(view);
    }

    /**
     * 绑定事件/checked状态/空数据处理
     */
    @Override
    public void onBindViewHolder(RechargeActivityViewHolder holder, int position) {
        RechargeResponse.RechargeConfigListBean item = rechargeList.get(position);
        // The listener captures this position and holder, so it is rebuilt on every bind.
        holder.setItemClickListener(createClickListener(holder, position));
        holder.setPosition(position);
        if (item.isFirstRechargeFlag()) {
            holder.giftDiamondsTv.setVisibility(View.VISIBLE); //显示“首充赠送”标签
        } else {
            holder.giftDiamondsTv.setVisibility(View.GONE); //隐藏“首充赠送”标签
        }
        // callOnClick fires itemView's click listener as a tap would, so a tier with isDefault 1
        // is selected while selectedPosition is still -1, and a previously chosen position is
        // reselected whenever it is rebound.
        if (item.getIsDefault() == 1 && selectedPosition == -1) {
            holder.bgLayout.setBackground(context.getDrawable(R.drawable.zentetec_bg_recharge_checked_item));
            holder.itemView.callOnClick();
        } else if (selectedPosition == position) {
            holder.bgLayout.setBackground(context.getDrawable(R.drawable.zentetec_bg_recharge_checked_item));
            holder.itemView.callOnClick();
        } else {
            // Text colors are reset here too, because a recycled holder may still carry the
            // selected colors.
            holder.bgLayout.setBackground(context.getDrawable(R.drawable.zentetec_bg_recharge_unchecked_item));
            holder.numberTv.setTextColor(Color.BLACK);
            holder.priceTv.setTextColor(context.getResources().getColor(R.color.item_recharge_money_nor));
        }
        holder.numberTv.setText(String.valueOf(item.getRechargeAmount()));
        holder.priceTv.setText("￥ " + item.getRechargePrice());
        if (!TextUtils.isEmpty(item.getFirstRechargeReward())) {
            holder.giftDiamondsTv.setText(String.format("首充送%s钻石", item.getFirstRechargeReward()));
        }
        // A reward id takes priority: its tips text replaces the first-recharge wording set just
        // above, and the label is marked selected.
        if (!TextUtils.isEmpty(item.getRewardId())) {
            holder.giftDiamondsTv.setText(item.getTips());
            holder.giftDiamondsTv.setSelected(true);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before data arrives.
        return rechargeList == null ? 0 : rechargeList.size();
    }

    public View.OnClickListener createClickListener(RechargeActivityViewHolder holder, int position) {
        return v -> onItemChecked(position, holder, v);
    }

    /**
     * 单机处理 -修改状态
     */
    private void onItemChecked(int position, RechargeActivityViewHolder holder, View view) {
        // Both fields are null before the first selection, so there is nothing to unstyle then.
        if (selectedHolder != null && selectedItem != null) {
            selectedHolder.bgLayout.setBackground(context.getDrawable(R.drawable.zentetec_bg_recharge_unchecked_item));
            selectedHolder.numberTv.setTextColor(Color.BLACK);
            selectedHolder.priceTv.setTextColor(context.getResources().getColor(R.color.item_recharge_money_nor));
        }
        selectedPosition = position;
        selectedItem = rechargeList.get(position);
        selectedHolder = holder;
        holder.bgLayout.setBackground(context.getDrawable(R.drawable.zentetec_bg_recharge_checked_item));
        selectedHolder.numberTv.setTextColor(context.getResources().getColor(R.color.item_recharge_diamond));
        selectedHolder.priceTv.setTextColor(context.getResources().getColor(R.color.item_recharge_money));
        // The listener is optional; without one, the selection is only stored in the fields.
        if (listener != null) {
            listener.onItemSelected(holder.itemView, position, selectedItem);//回调监听获取选中状态
        }
    }

    public interface OnItemSelectListener {
        void onItemSelected(View view, int position, RechargeResponse.RechargeConfigListBean item);
    }


    public static class RechargeActivityViewHolder extends BaseViewHolder2 {

        public TextView numberTv;
        public TextView priceTv;
        public TextView giftDiamondsTv;
        public RelativeLayout bgLayout;

        public RechargeActivityViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        @Override
        public void onBind() {

        }

        public final void bindViews(View itemView) {
            numberTv = itemView.findViewById(R.id.number_tv);
            priceTv = itemView.findViewById(R.id.price_tv);
            giftDiamondsTv = itemView.findViewById(R.id.gift_diamonds_tv);
            bgLayout = itemView.findViewById(R.id.rl_bg);
        }
    }
}
