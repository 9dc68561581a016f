/*
 * Bottom sheet that lists named rows, each with optional icons and a description, and reports the
 * tapped row's position to a listener before dismissing. Rows come from setBeanList, or from
 * setList, which wraps each string in a BottomBean with no icons. One of them must be called
 * before onCreate, because the adapter is filled only there. The highlighted row is held in the
 * static selectedPosition, so every instance shares it and it keeps its value after the popup
 * closes; setClickPosition changes it and redraws the list.
 */
package com.zy.gamapp.dialogs;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.zy.gamapp.model.BottomBean;
import com.zy.gamapp.utils.ImageModelKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:底部弹窗
 */
public class BaseBottomPopup extends BottomPopupView {
    public Context context;
    public OnItemClickListener itemClickListener;
    /**
     * -1 matches no adapter position, so no row is highlighted until setClickPosition is called.
     */
    public static int selectedPosition = -1;
    public BottomPopupAdapter adapter;
    public List<BottomBean> beanList;

    public List<String> nameList;


    public BaseBottomPopup(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getContext().getResources().getDrawable(R.drawable.zentetec_bg_divider));
        recyclerView.addItemDecoration(decoration);
        adapter = new BottomPopupAdapter();
        // A null or empty list leaves the adapter empty.
        if (beanList != null && beanList.size() > 0) {
            adapter.setList(beanList);
        }
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClicked);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.base_bottom_popup;
    }

    /**
     * The listener receives the position before dismiss runs, and the popup closes even when no
     * listener is set.
     */
    private void onItemClicked(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position);
        }
        dismiss();
    }

    /**
     * 记录选中的位置并刷新列表
     * @param position
     */
    public void setClickPosition(int position) {
        selectedPosition = position;
        // Before onCreate there is no adapter yet; the new position is still stored and applies
        // when the rows are first drawn.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void setBeanList(List<BottomBean> beanList) {
        this.beanList = beanList;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }


    /**
     * @param list String类型的list数据
     */
    public void setList(List<String> list) {
        // Reuses beanList and clears it, so a list passed earlier to setBeanList is emptied and
        // refilled with name-only beans; a null list throws in the loop.
        this.nameList = list;
        if (beanList == null) {
            beanList = new ArrayList<>();
        }
        beanList.clear();

        for (String name : list) {
            beanList.add(new BottomBean(name, null, null));
        }
    }

    public void setBottomPopupItemClickListener(BaseBottomPopup.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public static int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * @return 列表适配器
     */
    public BottomPopupAdapter getBaseBottomPopupAdapter() {
        return adapter;
    }


    public static class BottomPopupAdapter extends BaseQuickAdapter<BottomBean, BaseViewHolder> {
        public BottomPopupAdapter() {
            super(R.layout.item_base_bottom_popup);
        }

        /**
         * Binds one row. Both branches of each check write to the view, because recycled rows
         * would otherwise keep the previous row's state.
         */
        @Override
        public void convert(BaseViewHolder holder, BottomBean baseBottomPopupBean) {
            holder.setText(R.id.tv_click, baseBottomPopupBean.getName());
            // Hides the divider on the last row and shows it on every other row.
            if (holder.getBindingAdapterPosition() == getData().size() - 1) {
                holder.setGone(R.id.view, true);
            } else {
                holder.setGone(R.id.view, false);
            }

            // Compares the shared selection with this row's position: a match gets the main color
            // and every other row gets the black font color.
            if (getSelectedPosition() == holder.getAdapterPosition()) {
                holder.setTextColor(R.id.tv_click, getContext().getResources().getColor(R.color.main));
            } else {
                holder.setTextColor(R.id.tv_click, getContext().getResources().getColor(R.color.black_font_color));
            }

            // A null icon clears the view, so a recycled view does not keep the icon from an earlier row.
            if (baseBottomPopupBean.getLeftIcon() != null) {
                ImageModelKt.loadImage(getContext(),  holder.getView(R.id.left_icon_iv), baseBottomPopupBean.getLeftIcon());
            } else {
                holder.setImageDrawable(R.id.left_icon_iv, null);
            }

            if (baseBottomPopupBean.getRightIcon() != null) {
                ImageModelKt.loadImage(getContext(),  holder.getView(R.id.right_icon_iv), baseBottomPopupBean.getRightIcon());
            } else {
                holder.setImageDrawable(R.id.right_icon_iv, null);
            }

            // The description view is shown only when the text is non-empty, so rows without one
            // take no extra space.
            if (TextUtils.isEmpty(baseBottomPopupBean.getDescription())) {
                holder.setGone(R.id.description_tv, true);
            } else {
                holder.setGone(R.id.description_tv, false);
                holder.setText(R.id.description_tv, baseBottomPopupBean.getDescription());
            }
        }
    }
}
