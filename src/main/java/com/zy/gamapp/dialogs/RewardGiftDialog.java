/*
 * Shows a centered popup with a three-column grid of gifts and hands the tapped gift back to the
 * caller. Gift data can arrive before or after the popup is created. setGiftData stores the list
 * in giftList, and initView feeds giftList to a new GiftAdapter when onCreate runs. A tap goes
 * through onItemClick, which reads the gift from the adapter's own data, passes it to the
 * OnGiftClickListener and closes the popup.
 */
package com.zy.gamapp.dialogs;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.CenterPopupView;
import com.zy.gamapp.model.responseBean.GiftListBean;
import com.zy.gamapp.utils.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

/**
 * 打赏礼物弹框
 */

public class RewardGiftDialog extends CenterPopupView {

    /**
     * 礼物集合
     */
    public List<GiftListBean> giftList = new ArrayList<>();

    /**
     * Stays null until initView runs in onCreate, which is why setGiftData and onItemClick check
     * it before use.
     */
    public GiftAdapter adapter;
    /**
     * 礼物点击监听
     */
    public OnGiftClickListener giftClickListener;

    public RewardGiftDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialogs_reward_gift;
    }

    /**
     * 创建初始化
     */
    @Override
    public void onCreate() {
        super.onCreate();
        initView();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        RecyclerView recyclerView = findViewById(R.id.rcvRewardGift);
        //以下为将RecyclerView显示效果实现为九宫格
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);//创建布局管理
        recyclerView.setLayoutManager(gridLayoutManager);//设置布局管理器
        adapter = new GiftAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setList(giftList);
        // The lambda's adapter argument is ignored; onItemClick reads from the adapter field,
        // which is the same instance set on this RecyclerView.
        adapter.setOnItemClickListener(this::onItemClick);
    }

    /**
     * 礼物列表点击事件
     *
     * @param adapter adapter
     * @param view    view
     * @param i       i
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        // With no listener set, the tap does nothing and the popup stays open.
        if (giftClickListener != null && this.adapter != null) {
            GiftListBean giftListBean = this.adapter.getData().get(i);
            giftClickListener.onGiftClick(giftListBean);
            dismiss();
        }
    }

    /**
     * 设置礼物数据
     *
     * @param list 礼物数据
     */
    public void setGiftData(List<GiftListBean> list) {
        this.giftList = list;
        // A null or empty list is stored but not pushed to an existing adapter. Before onCreate,
        // the stored list is what initView loads.
        if (this.giftList != null && this.giftList.size() > 0 && this.adapter != null) {
            this.adapter.setList(giftList);
        }
    }

    /**
     * 礼物列表适配器
     */
    public static class GiftAdapter extends BaseQuickAdapter<GiftListBean, BaseViewHolder> {

        public GiftAdapter() {
            super(R.layout.item_gift_reward);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, GiftListBean giftListBean) {
            // The diamond count becomes text through string concatenation, e.g. 50 becomes "50".
            holder.setText(R.id.tvBalance, "" + giftListBean.getDiamond());
            ImageLoader2.loadImage(holder.itemView, holder.getView(R.id.tvGift),
                    giftListBean.getStaticImgUrl());
        }
    }

    /**
     * 设置打赏礼物点击事件
     *
     * @param onRewardGiftClickListener 点击事件
     */
    public void setOnRewardGiftClickListener(
            OnGiftClickListener onRewardGiftClickListener) {
        this.giftClickListener = onRewardGiftClickListener;
    }

    /***
     * 礼物点击事件
     */
    public interface OnGiftClickListener {
        /**
         * 礼物点击
         *
         * @param giftListBean 礼物
         */
        void onGiftClick(GiftListBean giftListBean);
    }
}
